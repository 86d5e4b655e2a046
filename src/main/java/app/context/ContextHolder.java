/*
 * Pairs an Android Context with an empty list created at construction. The owner field is not set
 * by the constructor and starts null.
 */
package app.context;

import android.content.Context;

import java.util.ArrayList;

public final class ContextHolder {

    public final Context context;
    public final ArrayList children;
    public ContextOwner owner;

    public ContextHolder(Context ctx) {
        this.context = ctx;
        this.children = new ArrayList();
    }
}
