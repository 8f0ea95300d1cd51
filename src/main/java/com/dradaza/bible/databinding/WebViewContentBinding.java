package com.dradaza.bible.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds title, subtitle and content TextViews, a LinearLayout and a WebView for a concrete
 * subclass; the constructor stores them and registers no observed fields.
 */
public abstract class WebViewContentBinding extends ViewDataBinding {

    public final TextView tvTitle;

    public final LinearLayout llContainer;

    public final TextView tvSubtitle;
    public final TextView tvContent;

    public final WebView webContent;

    /**
     * tvSubtitle and tvContent are adjacent and of one type, so swapping them compiles but binds
     * each field to the other's view.
     */
    public WebViewContentBinding(Object _bindingComponent, View _root,
                                 TextView tvTitle,
                                 LinearLayout llContainer,
                                 TextView tvSubtitle,
                                 TextView tvContent,
                                 WebView webContent
    ) {
        super(_bindingComponent, _root, 0);

        this.tvTitle = tvTitle;

        this.llContainer = llContainer;

        this.tvSubtitle = tvSubtitle;
        this.tvContent = tvContent;

        this.webContent = webContent;
    }

}
