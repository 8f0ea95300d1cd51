/*
 * Binds a row of five mapped views to fixed values rather than to variables: a formatted day
 * string, a right-arrow icon, two typefaces named by string resources, and null avatar and
 * subtitle values. The constructor maps the views and calls invalidateAll, which sets dirtyFlags
 * under the instance lock and requests a rebind. executeBindings later reads and clears those
 * flags and writes the views.
 */
package com.dradaza.bible.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.RoundImageView;
import com.dradaza.bible.views.databinding.BindingAdapter;

public final class DailyVerseItemBinding extends RoundImageItemBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;

    public DailyVerseItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: slot 0 is the root layout, and slots 4, 1, 3 and 2 go to
        // the superclass in its parameter order, not in slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private DailyVerseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[4],
                (RoundImageView) bindings[1],
                (TextView) bindings[3],
                (ImageView) bindings[2]);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.subtitleText.setTag(null);
        this.arrowIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0l;
        // The flags are copied to a local and zeroed in one locked step, so an invalidation that
        // arrives during the view work below is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable arrowDrawable = null;
        String stringValue = null;
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the arrow drawable and
        // the day string, formatted with 0, are loaded here.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x4L;
            }
            arrowDrawable = AppCompatResources.getDrawable(this.arrowIcon.getContext(), R.drawable.icon_right_arrow);
            stringValue = this.nameText.getResources().getString(R.string.day_f, 0);
        }
        // bit 0x2 is only set by invalidateAll()
        if ((dirtyFlags & 0x2L) != 0) {
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.nameText, this.nameText.getResources().getString(R.string.font_timeless));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_timeless_bold));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, stringValue);
            BindingAdapter.loadImage(this.avatarImage, null);
            TextViewBindingAdapter.setText(this.subtitleText, null);
            this.arrowIcon.setImageDrawable(arrowDrawable);
        }
    }

}
