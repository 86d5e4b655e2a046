package com.belrozo.annotate;

/** The annotation session on a share: none until an annotation starts. */
public class ZmAnnotationMgr {
    private static ZmAnnotationInstance instance;

    /**
     * Null until an instance is set, so callers must check it.
     */
    public static ZmAnnotationInstance getInstance() {
        return instance;
    }
}
