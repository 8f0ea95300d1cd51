package com.dradaza.bible.entity;

/**
 * Holds four int content settings with no range checks. A new config holds the reading defaults:
 * the day theme, font 0, spacing 0 and the font dialog's 16 sp step.
 */
public class Config {

    private int contentFont;

    private int contentMode = 1;

    private int contentSize = 16;

    private int contentSpace;

    public final int getContentFont() {
        return this.contentFont;
    }

    public final int getContentMode() {
        return this.contentMode;
    }

    public final int getContentSize() {
        return this.contentSize;
    }

    public final int getContentSpace() {
        return this.contentSpace;
    }

    public final void setContentFont(int contentFont) {
        this.contentFont = contentFont;
    }

    public final void setContentMode(int contentMode) {
        this.contentMode = contentMode;
    }

    public final void setContentSize(int contentSize) {
        this.contentSize = contentSize;
    }

    public final void setContentSpace(int contentSpace) {
        this.contentSpace = contentSpace;
    }
}
