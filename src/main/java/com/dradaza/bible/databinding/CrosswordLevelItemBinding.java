/*
 * Binds one crossword level cell. The item's difficulty decides how many of the three star views
 * show, and its isPass flag shows or hides the image view at binding slot 1. setItem stores the
 * bean and raises bit 1, and invalidateAll raises bit 2; both then request a rebind.
 * executeBindings later takes and clears the flags under the lock and pushes the visibilities to
 * the views. The layout's remaining views are looked up by id only so they can be handed to the
 * superclass.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.crossword.CrossWordItemBean;

public final class CrosswordLevelItemBinding extends CrossWordItemBinding {
    /**
     * Maps each looked-up view id to its slot in the bindings array. Slots 0 to 4 are absent
     * because those views carry binding tags and are found by tag instead.
     */
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout mboundView0;
    public long mDirtyFlags;

    public final ImageView mboundView1;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.quiz_item_layout, 5);
        sparseIntArray.put(R.id.level_name, 6);
        sparseIntArray.put(R.id.quiz_difficulty_layout, 7);
        sparseIntArray.put(R.id.iv_blur, 8);
        sparseIntArray.put(R.id.lock_icon, 9);
    }

    public CrosswordLevelItemBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots cover indices 0 to 9, and mapBindings fills them in one walk of the view tree.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private CrosswordLevelItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments must follow the superclass constructor's parameter order. A wrong index or
        // a view of another type throws ClassCastException while inflating.
        super(bindingComponent, view, (ImageView) bindings[8], (TextView) bindings[6], (ImageView) bindings[9],
                (RelativeLayout) bindings[5], (ImageView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[4]);
        this.mDirtyFlags = -1L;
        // View without bindings; cast only to check its type.
        LinearLayout difficultyLayout = (LinearLayout) bindings[7];
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        // Clearing each tag drops the binding marker that mapBindings used to find the view.
        frameLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.mboundView1 = imageView;
        imageView.setTag(null);
        this.vStarOne.setTag(null);
        this.vStarTwo.setTag(null);
        this.vStarThree.setTag(null);
        // Registering the binding on its root view lets DataBindingUtil.getBinding return this
        // instance later.
        view.setTag(R.id.dataBinding, this);
        // Raises the invalidate bit and schedules the first executeBindings, so the star
        // visibilities are applied even before any item is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int passVisibility;
        int starOneVisibility;
        int starTwoVisibility;
        int starThreeVisibility;
        // Reading and zeroing the flags in one locked step means a setItem that arrives during the
        // view updates raises fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CrossWordItemBean crossWordItemBean = this.mItem;
        passVisibility = 0;
        // Mask 3 covers bit 1 from setItem and bit 2 from invalidateAll, and either bit recomputes
        // everything.
        long itemDirtyFlags = dirtyFlags & 3;
        if (itemDirtyFlags != 0) {
            int isPass;
            int difficulty;
            // A null item behaves like difficulty 0 and isPass 0, so every star and the pass image
            // end up GONE.
            if (crossWordItemBean != null) {
                isPass = crossWordItemBean.isPass;
                difficulty = crossWordItemBean.difficulty;
            } else {
                isPass = 0;
                difficulty = 0;
            }
            // For difficulty 2, hasOneStar and hasTwoStars are true and hasThreeStars is false, so
            // stars one and two are VISIBLE and star three is GONE. Negative values show no stars,
            // and values above 3 still show three.
            boolean hasTwoStars = difficulty >= 2;
            boolean hasThreeStars = difficulty >= 3;
            boolean hasOneStar = difficulty >= 1;
            // Only the exact value 1 counts as passed; any other value hides the pass image.
            boolean passed = isPass == 1;
            if (itemDirtyFlags != 0) {
                if (hasTwoStars) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (hasThreeStars) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (hasOneStar) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (passed) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // 0 is View.VISIBLE, 8 is View.GONE
            if (hasTwoStars) {
                starTwoVisibility = 0;
            } else {
                starTwoVisibility = 8;
            }
            if (hasThreeStars) {
                starThreeVisibility = 0;
            } else {
                starThreeVisibility = 8;
            }
            if (hasOneStar) {
                starOneVisibility = 0;
            } else {
                starOneVisibility = 8;
            }
            if (!passed) {
                passVisibility = 8;
            }
        } else {
            // With no item or invalidate bit set, the view update below is skipped, so these
            // values only satisfy definite assignment.
            starOneVisibility = 0;
            starTwoVisibility = 0;
            starThreeVisibility = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setVisibility(passVisibility);
            this.vStarOne.setVisibility(starOneVisibility);
            this.vStarTwo.setVisibility(starTwoVisibility);
            this.vStarThree.setVisibility(starThreeVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each setItem
            // or invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending item bit. That costs nothing, because
            // bit 2 alone recomputes everything under mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(CrossWordItemBean crossWordItemBean) {
        // The bean is stored before the dirty bit is raised, so the pass that consumes the bit
        // reads this bean.
        this.mItem = crossWordItemBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property listeners with the generated property id, then schedules the rebind
        // that applies the new visibilities.
        notifyPropertyChanged(3);
        requestRebind();
    }
}
