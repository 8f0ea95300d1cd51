package com.dradaza.bible.entity;

/**
 * Holds four int content settings with no range checks. Unset fields read 0, which looks like a
 * real value.
 */
public class Config {

    private int contentFont;

    private int contentMode;

    private int contentSize;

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
