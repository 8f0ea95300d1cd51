package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewStubProxy;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a settings screen for a concrete subclass. These are FrameLayouts for the
 * icon, top, message and exit areas, image views for the user icon, message dot and exit, two
 * plain Views, title and message TextViews, three LinearLayouts, and a ViewStubProxy. The
 * constructor stores the arguments as given and registers no observed fields.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

    public final FrameLayout flIcon;
    public final View viewDivider;

    /**
     * layoutSettings wraps a ViewStub. Its views and binding exist only once the stub is inflated,
     * so code using them has to allow for the stub not being inflated yet.
     */
    public final ViewStubProxy layoutSettings;

    public final ImageView ivUserIcon;

    public final LinearLayout llFirst;

    public final LinearLayout llSecond;
    public final FrameLayout flMoreMessage;

    public final View viewDot;
    public final FrameLayout flMoreExit;

    public final LinearLayout llUnlock;

    public final FrameLayout flTop;
    public final ImageView ivMessageDot;

    public final ImageView ivMoreExit;

    public final TextView tvTitle;

    public final TextView tvMessage;

    /**
     * The order interleaves the types. A View parameter accepts any widget, so viewDivider and
     * viewDot are the easiest to pass in the wrong place without a compile error.
     */
    public SettingsBaseBinding(Object _bindingComponent, View _root,
                               FrameLayout flIcon,
                               View viewDivider,
                               ViewStubProxy layoutSettings,
                               ImageView ivUserIcon,
                               LinearLayout llFirst,
                               LinearLayout llSecond,
                               FrameLayout flMoreMessage,
                               View viewDot,
                               FrameLayout flMoreExit,
                               LinearLayout llUnlock,
                               FrameLayout flTop,
                               ImageView ivMessageDot,
                               ImageView ivMoreExit,
                               TextView tvTitle,
                               TextView tvMessage
    ) {
        super(_bindingComponent, _root, 0);

        this.flIcon = flIcon;
        this.viewDivider = viewDivider;
        this.layoutSettings = layoutSettings;

        this.ivUserIcon = ivUserIcon;

        this.llFirst = llFirst;

        this.llSecond = llSecond;
        this.flMoreMessage = flMoreMessage;
        this.viewDot = viewDot;
        this.flMoreExit = flMoreExit;
        this.llUnlock = llUnlock;
        this.flTop = flTop;
        this.ivMessageDot = ivMessageDot;

        this.ivMoreExit = ivMoreExit;

        this.tvTitle = tvTitle;

        this.tvMessage = tvMessage;
    }
}
