package com.tornevo.core.model.testSeriesModels;

import java.util.List;

/** The test-series categories (exams) the backend lists. */
public class TestSeriesCategoriesResponse {
    public List<Category> data;

    /**
     * One category: an id and the name it is listed under.
     */
    public static class Category {
        public String id;
        public String name;
    }
}
