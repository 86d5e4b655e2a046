package app.zoom.attendees;

/** One row of TextItemAdapter: the text it shows. */
public class CourseApiVersions {
    /**
     * Starts null until a row's text is assigned.
     */
    public String text;
}
