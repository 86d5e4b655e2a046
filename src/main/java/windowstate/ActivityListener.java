package windowstate;

import android.app.Activity;
import androidx.core.util.Consumer;
import windowlayout.LayoutInfo;

/** One activity's layout listener and the last layout it was told. */
public class ActivityListener {
    public final Activity activity;
    public final Consumer<LayoutInfo> callback;
    /**
     * Null until set; not final, so it can be replaced as layouts arrive.
     */
    public LayoutInfo lastInfo;

    public ActivityListener(Activity activity, Consumer<LayoutInfo> callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
