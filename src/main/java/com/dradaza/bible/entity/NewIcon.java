/*
 * Describes one bottom bar item. It holds int resource ids for a title, normal and dark icons,
 * each with a selected variant, three text colors and an int tag. The constructor always sets the
 * colors to the bottom bar color resources, and copyFrom can overwrite one item's values with
 * another's.
 */
package com.dradaza.bible.entity;

import com.bible.holybible.nkjv.dailyverse.R;

public class NewIcon {
    private int color;
    private int colorDart;
    private int colorSelect;
    private int icon;
    private int iconDark;
    private int iconDarkSelect;
    private int iconSelect;
    private int tag;
    private int title;

    /**
     * Callers supply only the title, the four icon variants and the tag. color, colorSelect and
     * colorDart are always set to the fixed bottom bar color resources, with colorDart holding the
     * night color.
     */
    public NewIcon(int title, int icon, int iconSelect, int iconDark, int iconDarkSelect, int tag) {
        this.color = R.color.bottom_bar_item_color;
        this.colorSelect = R.color.bottom_bar_item_select_color;
        this.colorDart = R.color.bottom_bar_item_night_color;
        this.title = title;
        this.icon = icon;
        this.iconSelect = iconSelect;
        this.iconDark = iconDark;
        this.iconDarkSelect = iconDarkSelect;
        this.tag = tag;
    }

    /**
     * Copies all nine fields, colors included, so this object takes on the other item's full look
     * and tag without a new instance being made. The argument must not be null.
     */
    public final void copyFrom(NewIcon newIcon) {
        this.title = newIcon.title;
        this.icon = newIcon.icon;
        this.iconSelect = newIcon.iconSelect;
        this.iconDark = newIcon.iconDark;
        this.iconDarkSelect = newIcon.iconDarkSelect;
        this.color = newIcon.color;
        this.colorSelect = newIcon.colorSelect;
        this.colorDart = newIcon.colorDart;
        this.tag = newIcon.tag;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getColorDart() {
        return this.colorDart;
    }

    public final int getColorSelect() {
        return this.colorSelect;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getIconDark() {
        return this.iconDark;
    }

    public final int getIconDarkSelect() {
        return this.iconDarkSelect;
    }

    public final int getIconSelect() {
        return this.iconSelect;
    }

    public final int getTag() {
        return this.tag;
    }

    public final int getTitle() {
        return this.title;
    }
}
