package com.tornevo.core.model;

/** The kinds of tab the server may put in the bottom navigation; value is the type the server sends. */
public enum BottomNavType {
    HOME,
    SHORTS,
    FEED,
    SPECIAL_CLASS,
    MY_COURSES,
    MY_PURCHASES,
    DOWNLOADS,
    FREE_COURSE,
    HELP,
    WHATSAPP_HELP,
    PROFILE,
    MY_ZONE,
    NOTIFICATIONS,
    SUBSCRIPTIONS,
    FOLDER_SUBSCRIPTIONS,
    BOTTOM_FOLDER_FILTER_COURSE,
    BOTTOM_FOLDER_LEVEL_COURSE,
    HELP_CHAT,
    MARKET,
    TIMETABLE,
    MY_DOUBTS,
    CODE_LAB_LINK,
    CODE_LAB_HELP,
    BROADCAST,
    COURSES,
    JOB_ALERTS,
    MY_ATTEMPTS,
    WEB_VIEW,
    TEST_SERIES,
    DOUBT_BUDDY;

    public final String value;

    /**
     * value is always the constant's name. Renaming a constant therefore changes the type string
     * that is compared with the server's.
     */
    BottomNavType() {
        value = name();
    }
}
