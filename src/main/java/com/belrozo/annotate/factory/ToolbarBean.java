package com.belrozo.annotate.factory;

import com.belrozo.annotate.enums.ToolbarViewName;
import com.belrozo.annotate.enums.ToolbarViewType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One entry of the annotation toolbar: its name, how it is drawn, its icon and label resources
 * (-1 for none), a tag and whether it is selected.
 */
public final class ToolbarBean {
    public final ToolbarViewName name;
    public final ToolbarViewType type;
    public final int icon;
    public final int label;
    public Object tag;
    public boolean selected;

    /**
     * The default-argument form: bit 16 of mask leaves tag null and bit 32 leaves selected false.
     */
    public ToolbarBean(ToolbarViewName name, ToolbarViewType type, int icon, int label, Object tag, boolean selected, int mask, DefaultConstructorMarker marker) {
        this.name = name;
        this.type = type;
        this.icon = icon;
        this.label = label;
        // Bit 16 drops a given tag: mask 16 with tag "x" stores null.
        this.tag = (mask & 16) != 0 ? null : tag;
        // Bit 32 forces false, mask 48 clears both, and other bits change nothing here.
        this.selected = (mask & 32) == 0 && selected;
    }
}
