package com.belrozo.annotate;

/** One annotation session and its drawing data. */
public class ZmAnnotationInstance {
    /** The session's drawing data: whether the user is drawing (edit mode). */
    public static class AnnoDataMgr {
        /**
         * Starts false.
         */
        private boolean editMode;

        public boolean isEditMode() {
            return editMode;
        }
    }

    /**
     * Made with the instance and never replaced.
     */
    private final AnnoDataMgr annoDataMgr = new AnnoDataMgr();

    public AnnoDataMgr getAnnoDataMgr() {
        return annoDataMgr;
    }
}
