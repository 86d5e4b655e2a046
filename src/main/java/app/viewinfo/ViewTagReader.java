/*
 * Reads a View's private mKeyedTags SparseArray by reflection and copies it into a JSONObject. The
 * Field is looked up in the static initializer, and again on the first read if that lookup failed.
 * Each tag key becomes a resource name through StreamCloser.resourceName, or "#" plus the key in
 * hex when no resource is found.
 */
package app.viewinfo;

import app.io.StreamCloser;

import android.content.res.Resources;
import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ViewTagReader {

    /**
     * Cached reflective handle, left null if the field does not exist on this platform.
     */
    public static Field keyedTagsField;

    static {
        try {
            Field field = View.class.getDeclaredField("mKeyedTags");
            keyedTagsField = field;
            field.setAccessible(true);
        } catch (NoSuchFieldException ignored) {
        }
    }

    // Reads the view's keyed tags through reflection, keyed by resource name where one exists.
    public static JSONObject readKeyedTags(View view) {
        JSONObject result = null;
        SparseArray keyedTags;
        try {
            if (keyedTagsField == null) {
                Field field = View.class.getDeclaredField("mKeyedTags");
                keyedTagsField = field;
                field.setAccessible(true);
            }
            keyedTags = (SparseArray) keyedTagsField.get(view);
            // Returns null, not an empty object, when the field cannot be read or the view has no
            // keyed tags, so callers must handle null.
            if (keyedTags == null || keyedTags.size() <= 0) {
                return result;
            }
            result = new JSONObject();
        } catch (Exception ignored) {
            return result;
        }

        // Any other exception inside the loop stops it and returns the tags gathered so far.
        try {
            int count = keyedTags.size();
            for (int i = 0; i < count; i++) {
                view.getContext();
                Resources resources = view.getResources();
                int key = keyedTags.keyAt(i);
                String name;
                try {
                    name = StreamCloser.resourceName(resources, key);
                } catch (Resources.NotFoundException e) {
                    // For example, key 0x7f0a0012 with no matching resource becomes "#7f0a0012".
                    name = "#" + Integer.toHexString(key);
                }
                try {
                    // A value that JSONObject.put rejects is skipped, so one bad tag does not stop
                    // the rest.
                    result.put(name, keyedTags.valueAt(i));
                } catch (JSONException ignored) {
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }
}
