/*
 * Keeps direct references to one screen's views so callers reach them as fields instead of
 * searching the view tree. A subclass finds the views and passes them in, and the constructor
 * stores each in its final field. Three of those fields hold nested binding objects, whose own
 * fields lead to further views. The 0 passed to ViewDataBinding means no observable fields are
 * tracked.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The base of the binding NewsDetailBinding builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class PagerHomeBinding extends ViewDataBinding {
    public final ImageView audioPlay;
    public final CommentInputBaseBinding bottomEditLayout;
    public final FrameLayout bottomLayout;
    public final View bottomLine;
    public final ContentItemBaseBinding bottomOperateLayout;
    public final FrameLayout flAudioPlay;
    public final RecyclerView recyclerView;
    public final IconRowBinding titleLayout;

    /**
     * Parameters are positional, and a null argument leaves its final field null for the binding's
     * lifetime.
     */
    public PagerHomeBinding(Object bindingComponent, View view, ImageView audioPlay, CommentInputBaseBinding bottomEditLayout, FrameLayout bottomLayout, View bottomLine, ContentItemBaseBinding bottomOperateLayout, FrameLayout flAudioPlay, RecyclerView recyclerView, IconRowBinding titleLayout) {
        super(bindingComponent, view, 0);
        this.audioPlay = audioPlay;
        this.bottomEditLayout = bottomEditLayout;
        this.bottomLayout = bottomLayout;
        this.bottomLine = bottomLine;
        this.bottomOperateLayout = bottomOperateLayout;
        this.flAudioPlay = flAudioPlay;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
    }
}
