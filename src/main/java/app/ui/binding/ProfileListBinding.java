/*
 * Holds a LinearLayout root for a profile list: a circular profile image, a title text, a
 * RecyclerView, a toolbar holder and a nested content binding stored as include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.dispatch2.ActivityContextHolder;
import app.async.ContentBinding;

public final class ProfileListBinding implements ViewBinding {
    public final CircleImageView imgProfileUser;
    public final ContentBinding include;
    public final ActivityContextHolder includeToolbar;
    public final TextView profileTitle;
    public final RecyclerView recyclerViewProfile;
    public final LinearLayout rootView;

    /**
     * Each argument goes to the field of the same name. getRoot returns only the root, so nested
     * views are reached through these fields.
     */
    public ProfileListBinding(LinearLayout rootView2, CircleImageView imgProfileUser2, ActivityContextHolder includeToolbar2, RecyclerView recyclerViewProfile2, TextView profileTitle2, ContentBinding include2) {
        this.rootView = rootView2;
        this.imgProfileUser = imgProfileUser2;
        this.includeToolbar = includeToolbar2;
        this.recyclerViewProfile = recyclerViewProfile2;
        this.profileTitle = profileTitle2;
        this.include = include2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
