package app.ui.binding;

import android.view.View;

/** A player screen's watermark overlay: the view that fades in and out over the video. */
public final class PlayerOverlayBinding {
    public final Overlay overlay;

    public PlayerOverlayBinding(View animatedView) {
        // Made once here, so overlay.animatedView is always the view passed in.
        this.overlay = new Overlay(animatedView);
    }

    public static final class Overlay {
        public final View animatedView;

        public Overlay(View animatedView) {
            this.animatedView = animatedView;
        }
    }
}
