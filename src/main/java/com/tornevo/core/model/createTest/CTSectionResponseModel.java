package com.tornevo.core.model.createTest;

import java.util.List;

/** The sections of a test series whose questions a created test draws on, each with how many it holds. */
public class CTSectionResponseModel {
    public List<Section> data;

    public static class Section {
        public String id;
        public String title;
        /**
         * How many questions the section holds, as the backend counts them.
         */
        public int questions;
    }
}
