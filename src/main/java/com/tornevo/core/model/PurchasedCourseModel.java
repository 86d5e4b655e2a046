package com.tornevo.core.model;

/** A purchased course as the backend sends it: its name and up to five feature lines. */
public class PurchasedCourseModel {
    private String courseName;
    /**
     * The features are five fixed fields rather than a list, and each is null when the backend
     * sends fewer lines.
     */
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    /** The price of extending the course's validity; "-1" when it can't be extended. */
    private String extendedValidityPrice;

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    /**
     * This is the only setter; every other field stays as the backend sent it.
     */
    public void setExtendedValidityPrice(String extendedValidityPrice) {
        this.extendedValidityPrice = extendedValidityPrice;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }
}
