package com.tornevo.core.model;

import java.util.List;

/** The backend's answer with the user's details (one user). */
public class GeneralResponse {
    /**
     * This is a list even though one user is expected. Check that it is non-null and non-empty
     * before reading the first entry.
     */
    public List<User> data;

    /** The user's profile as the backend keeps it. */
    public static class User {
        public String id;
        public String name;
        public String phone;
        public String email;
        public String username;
        public String password;
        public String district;
        public String infoOne;
        public String infoTwo;
        public String infoThree;
        public String infofour;
        public String infofive;
        public String state;
        public String aadharImage;
        public String aadharStatus;

        /** A profile not filled in yet: no name and no e-mail. */
        public boolean isBlank() {
            // A profile is blank only when both fields are null or whitespace, so a name alone or
            // an e-mail alone is enough.
            return (name == null || name.trim().isEmpty()) && (email == null || email.trim().isEmpty());
        }
    }
}
