package com.dradaza.bible.views.businessview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A view made of one binding layout: the subclass names the layout, which is inflated into this view and bound
 * on creation; the subclass then works on mContentViewBinding.
 */
public abstract class BaseBusinessView<B extends ViewDataBinding> extends FrameLayout {
    protected B mContentViewBinding;

    public BaseBusinessView(Context context) {
        this(context, null);
    }

    public BaseBusinessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBusinessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContentViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getContentLayoutId(), this, true);
    }

    public abstract int getContentLayoutId();
}
