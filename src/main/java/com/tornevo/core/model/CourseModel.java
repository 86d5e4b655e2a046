package com.tornevo.core.model;

/** A course as the backend lists it. */
public class CourseModel implements java.io.Serializable {
    private String id;
    private String courseSlug;
    private String courseName;
    /**
     * Price and expiryDate are strings, so parse them before comparing or computing.
     */
    private String price;
    private String expiryDate;
    private String folderWiseCourse;
    /** The plans the course is sold on; its plan picker offers them. */
    private java.util.List<CourseSubscriptionModel> subscriptionPlans;
    /** The course's teacher, whose courses get/course_by_teacher_id lists. */
    @com.google.gson.annotations.SerializedName("teacher_id")
    private String teacherId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseSlug() {
        return courseSlug;
    }

    public void setCourseSlug(String courseSlug) {
        this.courseSlug = courseSlug;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /** The last day of access, "yyyy-MM-dd". */
    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * Keep the yyyy-MM-dd form when setting this, as the getter documents.
     */
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public void setFolderWiseCourse(String folderWiseCourse) {
        this.folderWiseCourse = folderWiseCourse;
    }

    public java.util.List<CourseSubscriptionModel> getSubscriptionPlans() {
        // This never returns null. A missing list yields a fresh empty one each call, so adding to
        // it stores nothing.
        return subscriptionPlans == null ? new java.util.ArrayList<>() : subscriptionPlans;
    }

    /**
     * There is no setter, so this keeps whatever the body gave.
     */
    public String getTeacherId() {
        return teacherId;
    }
}
