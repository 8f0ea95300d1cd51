/*
 * Holds the views of a user detail screen: name and subtitle texts, a RoundImageView avatar in its
 * container, an info layout, a RecyclerView with an empty-state text, and the nested
 * IconRowBinding for titleLayout.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.views.RoundImageView;

public abstract class UserDetailBinding extends ViewDataBinding {

    public final TextView nameText;
    public final FrameLayout avatarContainer;
    public final TextView subtitleText;
    public final RoundImageView avatarImage;
    public final LinearLayout infoLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    /**
     * A nested binding rather than a view, so the included layout's own views are reached through
     * it.
     */
    public final IconRowBinding titleLayout;
    public UserDetailBinding(Object bindingComponent, View root, TextView nameText, FrameLayout avatarContainer, TextView subtitleText, RoundImageView avatarImage, LinearLayout infoLayout, RecyclerView recyclerView, TextView emptyText, IconRowBinding titleLayout) {
        // The 1 reserves one observable-field slot in ViewDataBinding, unlike the 0 used by the
        // view-only holders in this package.
        super(bindingComponent, root, 1);
        this.nameText = nameText;
        this.avatarContainer = avatarContainer;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.titleLayout = titleLayout;
    }

}
