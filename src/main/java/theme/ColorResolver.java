/*
 * Turns a color resource into a Compose color value, resolved against the context's theme; callers
 * share one instance.
 */
package theme;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorResolver {

    public final long resolveColor(Context context, int colorRes) {
        return ColorKt.Color(context.getResources().getColor(colorRes, context.getTheme()));
    }

    public static final ColorResolver instance = new ColorResolver();

}
