package androidx.core.view;

import java.util.WeakHashMap;

/** Stand-in for AndroidX's internal per-view map that view-compat code reads before a view's values. */
public class Z_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
