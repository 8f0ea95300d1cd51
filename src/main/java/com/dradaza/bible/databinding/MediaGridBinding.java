/*
 * Abstract data-binding base that exposes two FrameLayouts, three icons, three TextViews and a
 * RecyclerView grid as final fields. Subclass bindings supply the views in the constructor's
 * parameter order. Several parameters share a type, so passing two of them in swapped order would
 * wire the wrong fields with no compile error. With a local field count of 0, ViewDataBinding
 * registers no observables for it.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MediaGridBinding extends ViewDataBinding {

    public final FrameLayout leftLayout;
    public final FrameLayout rightLayout;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final RecyclerView gridList;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public MediaGridBinding(
            final Object bindingComponent,
            final View root,
            final FrameLayout leftLayout,
            final FrameLayout rightLayout,
            final ImageView firstIcon,
            final ImageView secondIcon,
            final ImageView thirdIcon,
            final RecyclerView gridList,
            final TextView firstText,
            final TextView secondText,
            final TextView thirdText) {
        super(bindingComponent, root, 0);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.gridList = gridList;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
