package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

/**
 * Binding for the home topic layout. Only the content layout has an expression, so a single dirty
 * bit is tracked.
 */
public final class HomeTopicBinding extends SettingsBinding {
    public long mDirtyFlags;
    public final LinearLayout contentLayout;

    public HomeTopicBinding(DataBindingComponent bindingComponent, View view) {
        // 17 slots: index 0 is the root ScrollView, 1 is the content layout, and 2 to 16 come from
        // sViewsWithIds below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private HomeTopicBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (LinearLayout) views[14], (LinearLayout) views[9], (LinearLayout) views[11], (LinearLayout) views[6], (LinearLayout) views[2], (RecyclerView) views[4], (TextView) views[15], (TextView) views[16], (TextView) views[10], (TextView) views[5], (TextView) views[12], (TextView) views[13], (TextView) views[8], (TextView) views[3]);
        // invalidateAll() below overwrites this with 1, the only bit executeBindings() reads.
        this.mDirtyFlags = -1;
        ((ScrollView) views[0]).setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) views[1];
        this.contentLayout = linearLayout;
        linearLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock before any work starts. A invalidateAll() from another
        // thread during the update then marks the binding dirty again instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll(). The value for the content layout is the sum of two helper
        // results, one given 15.0f, and it is recomputed on each pass.
        if ((dirtyFlags & 1) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.contentLayout, com.blankj.utilcode.util.BarUtils.getStatusBarHeight() + com.blankj.utilcode.util.SizeUtils.dp2px(15.0f));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Maps view ids to slots in the array mapBindings fills. Slot numbers must stay in step with
     * the indices cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_topic_layout, 2);
        sparseIntArray.put(R.id.tv_words_title, 3);
        sparseIntArray.put(R.id.rv_words, 4);
        sparseIntArray.put(R.id.tv_plan_title, 5);
        sparseIntArray.put(R.id.ll_select_plan, 6);
        sparseIntArray.put(R.id.iv_select_plan, 7);
        sparseIntArray.put(R.id.tv_select_plan, 8);
        sparseIntArray.put(R.id.ll_plan_list, 9);
        sparseIntArray.put(R.id.tv_games_title, 10);
        sparseIntArray.put(R.id.ll_quiz_enter, 11);
        sparseIntArray.put(R.id.tv_quiz_enter, 12);
        sparseIntArray.put(R.id.tv_quiz_enter_hint, 13);
        sparseIntArray.put(R.id.ll_crossword_enter, 14);
        sparseIntArray.put(R.id.tv_crossword_enter, 15);
        sparseIntArray.put(R.id.tv_crossword_enter_hint, 16);
    }
}
