package com.tornevo.core.model;

/** A study material (a PDF) of a course: its prices, whether it is free or bought, and its file. */
public class StudyModel {
    private String title;
    private String pdfLink;
    private String saveFlag;
    /**
     * The flags stay as the backend's text rather than booleans, so compare them as strings.
     */
    private String freeStatus;
    private String purchasedStatus;
    /**
     * Both prices are text, so parse them before comparing.
     */
    private String mrp;
    private String price;

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }
}
