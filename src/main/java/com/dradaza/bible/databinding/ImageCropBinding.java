/*
 * Holds references to a crop view, its container, a preview image and a hint text for a layout
 * whose binding logic lives in a subclass. The constructor stores each view once and passes 0 to
 * ViewDataBinding, so no local fields are observed.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.ImageCropView;

public abstract class ImageCropBinding extends ViewDataBinding {
    public final ImageCropView cropView;

    public final FrameLayout flCropContainer;

    public final ImageView ivCropPreview;

    public final TextView tvCropHint;

    public ImageCropBinding(Object obj, View view, ImageCropView cropView,
                            FrameLayout flCropContainer, ImageView ivCropPreview, TextView tvCropHint) {
        super(obj, view, 0);
        this.cropView = cropView;

        this.flCropContainer = flCropContainer;

        this.ivCropPreview = ivCropPreview;

        this.tvCropHint = tvCropHint;
    }
}
