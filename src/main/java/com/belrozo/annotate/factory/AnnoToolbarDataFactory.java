/*
 * Supplies the fixed, ordered entry list for an annotation toolbar: eleven icon buttons of type
 * SHAPE_ICON, then a divider, then a close button of type IMAGEVIEW. Each ToolbarBean pairs a
 * ToolbarViewName and ToolbarViewType with a resource id for its visual and a string resource id
 * for its accessibility label, and the list keeps the order in which the entries are built.
 */
package com.belrozo.annotate.factory;

import kotlin.collections.CollectionsKt;

import com.belrozo.annotate.enums.ToolbarViewName;
import com.belrozo.annotate.enums.ToolbarViewType;

import java.util.ArrayList;

import us.zoom.videomeetings.R;

public final class AnnoToolbarDataFactory {
    public static final int $stable = 0;
    /**
     * Single shared instance; the private constructor below leaves this as the only way to reach
     * obtainFullData.
     */
    public static final AnnoToolbarDataFactory INSTANCE = new AnnoToolbarDataFactory();

    private AnnoToolbarDataFactory() {
    }

    /**
     * Builds a new ArrayList on every call, so a caller may add, remove or reorder entries without
     * affecting later calls. The pickColorBtn entry passes a color resource rather than a drawable
     * in the visual slot, and the divider passes -1 for both resource ids.
     */
    public final ArrayList<ToolbarBean> obtainFullData() {
        return CollectionsKt.arrayListOf(new ToolbarBean[]{new ToolbarBean(ToolbarViewName.selectBtn, ToolbarViewType.SHAPE_ICON, R.drawable.zm_ic_anno_toolbar_action_default, R.string.zm_whiteboard_accessibility_select_289013, null, false, 48, null), new ToolbarBean(ToolbarViewName.textBtn, ToolbarViewType.SHAPE_ICON, R.drawable.zm_ic_anno_toolbar_text_default, R.string.zm_whiteboard_accessibility_text_289013, null, false, 48, null), new ToolbarBean(ToolbarViewName.penBtn, ToolbarViewType.SHAPE_ICON, R.drawable.zm_ic_anno_toolbar_pen, R.string.zm_whiteboard_accessibility_draw_289013, null, false, 48, null), new ToolbarBean(ToolbarViewName.stampBtn, ToolbarViewType.SHAPE_ICON, R.drawable.zm_ic_anno_toolbar_checkmark, R.string.zm_anno_accessibility_stamp_toolbar_484713, null, false, 48, null), new ToolbarBean(ToolbarViewName.spotLightBtn, ToolbarViewType.SHAPE_ICON, R.drawable.zm_ic_anno_toolbar_spotlight, R.string.zm_btn_spotlight, null, false, 48, null), new ToolbarBean(ToolbarViewName.eraserBtn, ToolbarViewType.SHAPE_ICON, R.drawable.zm_ic_anno_toolbar_eraser, R.string.zm_whiteboard_accessibility_erase_289013, null, false, 48, null), new ToolbarBean(ToolbarViewName.pickColorBtn, ToolbarViewType.SHAPE_ICON, R.color.zm_annotate_bar_color, R.string.zm_btn_color, null, false, 48, null), new ToolbarBean(ToolbarViewName.undoBtn, ToolbarViewType.SHAPE_ICON, R.drawable.zm_ic_anno_toolbar_undo, R.string.zm_whiteboard_accessibility_undo_289013, null, false, 48, null), new ToolbarBean(ToolbarViewName.redoBtn, ToolbarViewType.SHAPE_ICON, R.drawable.zm_ic_anno_toolbar_redo, R.string.zm_whiteboard_accessibility_redo_289013, null, false, 48, null), new ToolbarBean(ToolbarViewName.deleBtn, ToolbarViewType.SHAPE_ICON, R.drawable.zm_ic_anno_toolbar_delete, R.string.zm_btn_delete, null, false, 48, null), new ToolbarBean(ToolbarViewName.saveBtn, ToolbarViewType.SHAPE_ICON, R.drawable.zm_ic_anno_toolbar_save, R.string.zm_wb_share_save_289013, null, false, 48, null), new ToolbarBean(ToolbarViewName.divider, ToolbarViewType.DIVIDER, -1, -1, null, false, 48, null), new ToolbarBean(ToolbarViewName.closeBtn, ToolbarViewType.IMAGEVIEW, R.drawable.zm_anno_toolbar_close_selector, R.string.zm_certificate_btn_close_253547, null, false, 48, null)});
    }
}
