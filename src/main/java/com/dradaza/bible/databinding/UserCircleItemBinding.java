/*
 * Abstract base for a user circle item. It holds the avatar, name, time, content and action views
 * plus a UserCircleCoverView. A subclass constructor supplies them already mapped, and they are
 * stored in final fields. No local field observers are registered.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.UserCircleCoverView;

public abstract class UserCircleItemBinding extends ViewDataBinding {
    public final LinearLayout   actionLayout;
    public final UserCircleCoverView userCircleView;
    public final TextView       timeView;
    public final ImageView      avatarView;
    public final RelativeLayout contentLayout;
    public final TextView       nameView;

    /**
     * Parameter order is avatar, name, content, time, action, cover view. nameView and timeView
     * are both TextView, so swapping them compiles but fills the wrong fields.
     */
    public UserCircleItemBinding(Object bindingComponent, View view, ImageView avatarView, TextView nameView, RelativeLayout contentLayout, TextView timeView, LinearLayout actionLayout, UserCircleCoverView userCircleView) {
        super(bindingComponent, view, 0);
        this.avatarView   = avatarView;
        this.nameView     = nameView;
        this.contentLayout = contentLayout;
        this.timeView     = timeView;
        this.actionLayout = actionLayout;
        this.userCircleView = userCircleView;
    }
}
