/*
 * Binds a crossword quiz row and shows its points, rank and user count as formatted strings.
 * setCrossWord stores the bean and raises one dirty bit, and invalidateAll raises another. Either
 * bit makes executeBindings read the bean's three ints once and format them through string
 * resources. The results are then set on the count, difficulty and status TextViews. With no bean
 * the three numbers stay 0, and the strings are still formatted and set.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.crossword.CrossWordBean;

public final class QuizListBinding extends CrosswordItemBinding {
  /**
   * Ids fill slots 4 to 7; slots 1 to 3 are the three bound TextViews, found through their layout
   * tags, and slot 0 is the root NestedScrollView.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.fl_icon, 4);
    sViewIds.put(R.id.iv_my_icon, 5);
    sViewIds.put(R.id.iv_icon_top, 6);
    sViewIds.put(R.id.quiz_list, 7);
  }

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll() sets it to 4.
   */
  public long mDirtyFlags = -1L;

  public QuizListBinding(DataBindingComponent bindingComponent, View root) {
    // 8 slots, 0 through 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
  }

  // Receives the views collected from the layout, indexed as in sViewIds
  private QuizListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the superclass parameter order: slot 4 (fl_icon) first, the three bound
    // TextViews from slots 1 to 3 in the middle, then slot 7 (quiz_list) before slot 3.
    super(bindingComponent, root, (FrameLayout) bindings[4], (ImageView) bindings[6],
        (ImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[2],
        (LinearLayout) bindings[7], (TextView) bindings[3]);
    ((NestedScrollView) bindings[0]).setTag(null);
    // Clears the binding lookup tags on the three TextViews that executeBindings writes.
    this.count.setTag(null);
    this.crosswordDifficult.setTag(null);
    this.status.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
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
        // 0x4 is the full-rebind bit and setCrossWord uses 0x2. executeBindings() checks both through the mask
        // 0x6.
        this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final void setCrossWord(CrossWordBean CrossWord) {
    // Stored before the flag is raised, so any pass that sees the 0x2 bit also reads this bean.
    this.mCrossWord = CrossWord;
    synchronized (this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    // Passing null is allowed; the next bind then shows all three values as 0.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = this.mDirtyFlags;
        // Reads and clears under the lock; a setCrossWord during the pass raises 0x2 again and
        // gets its own rebind.
        this.mDirtyFlags = 0;
    }
    // Read once, so a bean set during the pass does not mix with this one.
    CrossWordBean crossWord = this.mCrossWord;
    int crossWordPoints = 0;
    java.lang.String footerTextAndroidStringQuizUseUsersTipsCrossWordUserCount = null;
    java.lang.String titleTextAndroidStringPointNumCrossWordPoints = null;
    java.lang.String subtitleTextAndroidStringPointRankCrossWordRank = null;
    int crossWordRank = 0;
    int crossWordUserCount = 0;

        if ((dirtyFlags & 0x6) != 0) {

            // With a null bean, points, rank and user count keep their 0 defaults.
            if (crossWord != null) {
                // read crossWord.points
                crossWordPoints = crossWord.points;
                // read crossWord.rank
                crossWordRank = crossWord.rank;
                // read crossWord.userCount
                crossWordUserCount = crossWord.userCount;
            }

            // The int goes in as the format argument; for example, points 120 gives
            // R.string.point_num formatted with 120, shown in count.
            titleTextAndroidStringPointNumCrossWordPoints = count.getResources().getString(R.string.point_num, crossWordPoints);
            subtitleTextAndroidStringPointRankCrossWordRank = crosswordDifficult.getResources().getString(R.string.point_rank, crossWordRank);
            footerTextAndroidStringQuizUseUsersTipsCrossWordUserCount = status.getResources().getString(R.string.quiz_use_users_tips, crossWordUserCount);
        }
        // Same mask as above, so the strings set here are never the unfilled nulls.
        if ((dirtyFlags & 0x6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count,
                    titleTextAndroidStringPointNumCrossWordPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crosswordDifficult,
                    subtitleTextAndroidStringPointRankCrossWordRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status,
                    footerTextAndroidStringQuizUseUsersTipsCrossWordUserCount);
        }
  }
}
