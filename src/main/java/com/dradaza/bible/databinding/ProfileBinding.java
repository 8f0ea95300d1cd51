/*
 * Holds references to the thirteen views of a profile header: avatar and container, an info layout
 * with name, bio and badge, followers, following and posts texts in a stats container, and an
 * action layout with edit and share texts. The fields are final and set once in the constructor,
 * so a binding always points at the views it was built with. Because the superclass observes no
 * fields, screens set text and images themselves.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final FrameLayout avatarContainer;
    public final LinearLayout infoLayout;
    public final TextView nameText;
    public final TextView bioText;
    public final ImageView badgeIcon;
    public final TextView followersText;
    public final TextView followingText;
    public final FrameLayout statsContainer;
    public final TextView postsText;
    public final LinearLayout actionLayout;
    public final TextView editText;
    public final TextView shareText;
    public ProfileBinding(Object bindingComponent, View root, ImageView avatarImage, FrameLayout avatarContainer, LinearLayout infoLayout, TextView nameText, TextView bioText, ImageView badgeIcon, TextView followersText, TextView followingText, FrameLayout statsContainer, TextView postsText, LinearLayout actionLayout, TextView editText, TextView shareText) {
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.avatarContainer = avatarContainer;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.bioText = bioText;
        this.badgeIcon = badgeIcon;
        this.followersText = followersText;
        this.followingText = followingText;
        this.statsContainer = statsContainer;
        this.postsText = postsText;
        this.actionLayout = actionLayout;
        this.editText = editText;
        this.shareText = shareText;
    }

}
