package us.zoom.proguard;

import android.content.Context;

/** An entry of an app page's action sheet. */
public interface IActionSheetAction {
    /** The text the sheet shows for it. */
    String getLabel(Context context);
}
