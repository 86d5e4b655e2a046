package com.belrozo.annotate.factory;

import collections.ListFactory;

import com.belrozo.annotate.enums.ToolbarViewName;
import com.belrozo.annotate.enums.ToolbarViewType;

import java.util.ArrayList;

import us.zoom.videomeetings.AppResources;

public final class AnnoToolbarDataFactory {
    /**
     * Always 0; the class holds no mutable state.
     */
    public static final int $stable = 0;
    public static final AnnoToolbarDataFactory INSTANCE = new AnnoToolbarDataFactory();

    private AnnoToolbarDataFactory() {
    }

    /**
     * Builds a new mutable list on each call, so callers may reorder or trim it without affecting
     * others. Order here is toolbar display order: tools first, then edit actions, then a divider
     * before close.
     */
    public final ArrayList<ToolbarBean> obtainFullData() {
        // Every entry passes null, false and mask 48 for its last three arguments, leaving those
        // fields at defaults. The divider uses -1 for icon and label because it has neither;
        // pickColorBtn passes a color resource, not a drawable, in the icon slot.
        return ListFactory.arrayListOf(new ToolbarBean[]{new ToolbarBean(ToolbarViewName.selectBtn, ToolbarViewType.SHAPE_ICON, AppResources.drawable.zm_ic_anno_toolbar_action_default, AppResources.string.zm_whiteboard_accessibility_select_289013, null, false, 48, null), new ToolbarBean(ToolbarViewName.textBtn, ToolbarViewType.SHAPE_ICON, AppResources.drawable.zm_ic_anno_toolbar_text_default, AppResources.string.zm_whiteboard_accessibility_text_289013, null, false, 48, null), new ToolbarBean(ToolbarViewName.penBtn, ToolbarViewType.SHAPE_ICON, AppResources.drawable.zm_ic_anno_toolbar_pen, AppResources.string.zm_whiteboard_accessibility_draw_289013, null, false, 48, null), new ToolbarBean(ToolbarViewName.stampBtn, ToolbarViewType.SHAPE_ICON, AppResources.drawable.zm_ic_anno_toolbar_checkmark, AppResources.string.zm_anno_accessibility_stamp_toolbar_484713, null, false, 48, null), new ToolbarBean(ToolbarViewName.spotLightBtn, ToolbarViewType.SHAPE_ICON, AppResources.drawable.zm_ic_anno_toolbar_spotlight, AppResources.string.zm_btn_spotlight, null, false, 48, null), new ToolbarBean(ToolbarViewName.eraserBtn, ToolbarViewType.SHAPE_ICON, AppResources.drawable.zm_ic_anno_toolbar_eraser, AppResources.string.zm_whiteboard_accessibility_erase_289013, null, false, 48, null), new ToolbarBean(ToolbarViewName.pickColorBtn, ToolbarViewType.SHAPE_ICON, AppResources.color.zm_annotate_bar_color, AppResources.string.zm_btn_color, null, false, 48, null), new ToolbarBean(ToolbarViewName.undoBtn, ToolbarViewType.SHAPE_ICON, AppResources.drawable.zm_ic_anno_toolbar_undo, AppResources.string.zm_whiteboard_accessibility_undo_289013, null, false, 48, null), new ToolbarBean(ToolbarViewName.redoBtn, ToolbarViewType.SHAPE_ICON, AppResources.drawable.zm_ic_anno_toolbar_redo, AppResources.string.zm_whiteboard_accessibility_redo_289013, null, false, 48, null), new ToolbarBean(ToolbarViewName.deleBtn, ToolbarViewType.SHAPE_ICON, AppResources.drawable.zm_ic_anno_toolbar_delete, AppResources.string.zm_btn_delete, null, false, 48, null), new ToolbarBean(ToolbarViewName.saveBtn, ToolbarViewType.SHAPE_ICON, AppResources.drawable.zm_ic_anno_toolbar_save, AppResources.string.zm_wb_share_save_289013, null, false, 48, null), new ToolbarBean(ToolbarViewName.divider, ToolbarViewType.DIVIDER, -1, -1, null, false, 48, null), new ToolbarBean(ToolbarViewName.closeBtn, ToolbarViewType.IMAGEVIEW, AppResources.drawable.zm_anno_toolbar_close_selector, AppResources.string.zm_certificate_btn_close_253547, null, false, 48, null)});
    }
}
