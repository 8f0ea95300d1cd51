package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Includes the title layout directly under the root, and its pending state counts toward hasPendingBindings().
 */
public final class LanguageSelectBinding extends LanguageSelectBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1;

    static {
        // The include's parent is index 0, the root, and the title binding takes index 1 of the
        // eleven slots.
        includedLayouts.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.select_language_layout, 2);
        viewIdIndex.put(R.id.language_text, 3);
        viewIdIndex.put(R.id.select_language_btn, 4);
        viewIdIndex.put(R.id.select_language_container_layout, 5);
        viewIdIndex.put(R.id.tv_language_hint, 6);
        viewIdIndex.put(R.id.tv_select_bible_version, 7);
        viewIdIndex.put(R.id.select_bible_version_line, 8);
        viewIdIndex.put(R.id.multiedition_recyclerview, 9);
        viewIdIndex.put(R.id.bottom_tips, 10);
    }

    public LanguageSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots. Index 0 is the root, 1 is the included title binding, and 2 to 10 come
        // from viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdIndex));
    }

    // Hands the views mapped from the layout to the base class fields.
    private LanguageSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions follow the base constructor. tv_select_bible_version at index 7 is passed
        // last, as bibleVersionHint.
        super(bindingComponent, root, (TextView) bindings[3], (RecyclerView) bindings[9], (View) bindings[8], (TextView) bindings[4], (FlexboxLayout) bindings[5], (LinearLayout) bindings[2], (IconRowBinding) bindings[1], (TextView) bindings[6], (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The included title layout is bound as part of this binding.
        ViewDataBinding titleLayout = this.titleLayout;
        if (titleLayout != null) {
            setContainedBinding(titleLayout);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs after titleLayout is assigned, since invalidateAll() calls into it.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no own flags set, the result comes from the included layout.
        return this.titleLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 (bit 1) is this class's full-refresh mark, as in PointDetailBinding.
            this.dirtyFlags = 2;
        }
        // The included layout is invalidated as well, so one invalidateAll() call covers both.
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared before titleLayout.e() runs.
        executeBindingsOn(this.titleLayout);
    }
}
