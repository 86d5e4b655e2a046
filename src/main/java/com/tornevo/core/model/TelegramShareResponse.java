package com.tornevo.core.model;

/** The backend's answer to telegram/fetchTelegramLink. */
public class TelegramShareResponse {
    /**
     * Data is null when the body has none, so check it before calling getInviteLink.
     */
    private TelegramShare data;

    public TelegramShare getData() {
        return data;
    }
}
