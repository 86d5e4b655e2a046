package com.tornevo.core.model;

/** The look a test is shown in, named by the test's uiType text. */
public enum TestUiTypes {
    /**
     * valueOf on unknown or differently cased uiType text throws rather than falling back to
     * DEFAULT.
     */
    DEFAULT, CTET, KVS, GATE, GPSC, RSSMSB, RRB
}
