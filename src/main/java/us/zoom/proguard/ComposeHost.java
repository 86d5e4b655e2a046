package us.zoom.proguard;

import androidx.appcompat.app.AppCompatActivity;

/** The host of the compose pages: the activity they are drawn in, which can also close them. */
public interface ComposeHost {
    /**
     * Typed as an AppCompatActivity, so its support fragment manager and action bar are reachable.
     */
    AppCompatActivity getAttachedActivity();

    void requestClosePage();
}
