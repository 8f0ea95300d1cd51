/*
 * Declares the share screen's fields loosely, with four typed as plain View and titleLayout as
 * Object, and takes the local field count from the caller. ShareBindingImpl stores an
 * IconRowBinding in titleLayout and casts it back each time it uses it.
 */
package com.dradaza.bible.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShareBinding extends ViewDataBinding {
    public final View adLayout;
    public final View contentText;
    public final View contentTitleText;
    public final View shareButton;
    public final Object titleLayout;

    public ShareBinding(Object obj, View view, int i, View adLayout, View contentText, View contentTitleText, View shareButton, Object titleLayout) {
        super(obj, view, i);
        this.adLayout = adLayout;
        this.contentText = contentText;
        this.contentTitleText = contentTitleText;
        this.shareButton = shareButton;
        this.titleLayout = titleLayout;
    }
}
