package androidx.viewpager.widget;

/** Stand-in for the view pager's package-private page record: b is the page's position. */
public class g_2 {
    public int b;
}
