package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A course's group invite link. */
public class TelegramShare {
    /**
     * This maps the body's invite_link key, so renaming the field keeps the mapping.
     */
    @SerializedName("invite_link")
    private String inviteLink;

    public String getInviteLink() {
        return inviteLink;
    }
}
