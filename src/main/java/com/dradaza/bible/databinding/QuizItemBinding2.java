/*
 * Binds one quiz level row and sets the visibility of its icons from a QuizItemBean. setQuizItem
 * stores the bean and sets bit 0x1, and invalidateAll sets bit 0x2. Either bit makes
 * executeBindings read difficulty, isPass and isUnLocked, then apply five visibilities. The root
 * RelativeLayout is slot 0 and the lock icon, kept by this class, is slot 1. Slots 2 to 5, also
 * found by their tags, go to QuizItemBinding.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.quiz.QuizItemBean;

public final class QuizItemBinding2 extends QuizItemBinding {

    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags = -1L;
    public final ImageView lockIcon;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the level name and the difficulty layout have ids; slots 0 to 5 are reached through
        // their binding tags.
        sparseIntArray.put(R.id.level_name, 6);
        sViewsWithIds.put(R.id.quiz_difficulty_layout, 7);
    }

    public QuizItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private QuizItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[6],
                (ImageView) bindings[5],
                (RelativeLayout) bindings[0],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4]);
        this.coverImage.setTag(null);
        // This class keeps the lock icon rather than the base. The icon is visible only when
        // isPass is 1.
        this.lockIcon = (ImageView) bindings[1];
        this.lockIcon.setTag(null);
        this.itemLayout.setTag(null);
        this.checkIcon.setTag(null);
        this.playIcon.setTag(null);
        // Tags are cleared only after every reference is taken, because mapBindings needed them to
        // place the views.
        this.arrowIcon.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; executeBindings treats it like a bean change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setQuizItem(QuizItemBean QuizItem) {
        this.quizItem = QuizItem;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        
        requestRebind();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public final void executeBindings() {
        // Takes and clears the flags together under the lock, so a change that arrives during the
        // update marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuizItemBean quizItem = this.quizItem;
        int coverImageVisibility = View.VISIBLE;
        int playIconVisibility;
        int arrowIconVisibility;
        int checkIconVisibility;
        int lockIconVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            int difficulty;
            int isPass;
            int isUnLocked;
            // A null bean is treated as difficulty 0, not passed and locked.
            if (quizItem != null) {
                difficulty = quizItem.difficulty;
                isPass = quizItem.isPass;
                isUnLocked = quizItem.isUnLocked;
            } else {
                isUnLocked = 0;
                difficulty = 0;
                isPass = 0;
            }

            // Example: difficulty 2, isPass 0 and isUnLocked 1 leave the check and play icons
            // visible and hide the arrow, lock and cover image. A null bean leaves only the cover
            // image visible.
            boolean difficultyAtLeast2 = difficulty >= 2;
            boolean difficultyAtLeast3 = difficulty >= 3;
            boolean difficultyAtLeast1 = difficulty >= 1;
            // isPass and isUnLocked count as true only when they equal exactly 1; any other value
            // is false.
            boolean passed = isPass == 1;
            boolean unlocked = isUnLocked == 1;

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= difficultyAtLeast2 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= difficultyAtLeast3 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= difficultyAtLeast1 ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= passed ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= unlocked ? 0x80L : 0x40L;
            }

            playIconVisibility = difficultyAtLeast2 ? View.VISIBLE : View.GONE;
            arrowIconVisibility = difficultyAtLeast3 ? View.VISIBLE : View.GONE;
            checkIconVisibility = difficultyAtLeast1 ? View.VISIBLE : View.GONE;
            lockIconVisibility = passed ? View.VISIBLE : View.GONE;
            // The cover image starts VISIBLE and is hidden only for an unlocked level.
            if (unlocked) {
                coverImageVisibility = View.GONE;
            }
        } else {
            // These values only fill the locals; the views below change only when bit 0x1 or 0x2
            // was set.
            checkIconVisibility = View.VISIBLE;
            lockIconVisibility = View.VISIBLE;
            playIconVisibility = View.VISIBLE;
            arrowIconVisibility = View.VISIBLE;
        }

        // Views are touched only when the bean changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            this.coverImage.setVisibility(coverImageVisibility);
            this.lockIcon.setVisibility(lockIconVisibility);
            this.checkIcon.setVisibility(checkIconVisibility);
            this.playIcon.setVisibility(playIconVisibility);
            this.arrowIcon.setVisibility(arrowIconVisibility);
        }
    }
}
