/*
 * Gives typed access to a layout with a header image, a RecyclerView and three text views; a
 * concrete binding resolves these views and passes them in, and the 0 tells ViewDataBinding there
 * are no observable fields to track.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {

    public final ImageView headerImage;

    public final RecyclerView itemList;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public ImageListBinding(Object obj, View view, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.headerImage = imageView;
        this.itemList = recyclerView;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }
}
