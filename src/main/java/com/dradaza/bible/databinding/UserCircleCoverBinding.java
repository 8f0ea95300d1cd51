/*
 * Abstract data binding base that holds three UserCircleCoverView references supplied by a
 * subclass; the constructor passes 0 to ViewDataBinding as its count of observed local fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.UserCircleCoverView;

public abstract class UserCircleCoverBinding extends ViewDataBinding {
    public final UserCircleCoverView avatarOne;
    public final UserCircleCoverView avatarThree;
    public final UserCircleCoverView avatarTwo;

    public UserCircleCoverBinding(Object bindingComponent, View root, UserCircleCoverView avatarOne, UserCircleCoverView avatarTwo, UserCircleCoverView avatarThree) {
        super(bindingComponent, root, 0);
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
    }
}
