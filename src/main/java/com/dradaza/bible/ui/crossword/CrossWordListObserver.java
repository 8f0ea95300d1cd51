/*
 * Receives the loaded crossword data, stores it on the home activity and rebuilds one clickable
 * row per level. The remote lock-mode flag is read once and handed to every row and its click
 * listener. The first time rows are built, they are hidden and the first six are faded in one
 * after another. The last of those carries a listener that makes every row opaque when it ends.
 */
package com.dradaza.bible.ui.crossword;

import android.view.View;
import android.widget.LinearLayout;

import com.dradaza.bible.databinding.CrosswordItemBinding;
import com.dradaza.bible.entity.crossword.CrossWordBean;
import com.dradaza.bible.entity.crossword.CrossWordItemBean;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.views.businessview.crossword.CrossWordItemLayout;
import com.dradaza.bible.RemoteConfigManager2;

import java.util.Objects;

public final class CrossWordListObserver extends SimpleSingleObserver {
    public final CrossWordHomeActivity activity;

    public CrossWordListObserver(CrossWordHomeActivity crossWordHomeActivity) {
        this.activity = crossWordHomeActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        CrossWordBean crossWordBean = (CrossWordBean) obj;
        CrossWordHomeActivity crossWordHomeActivity = this.activity;
        // The bean is stored and bound even when its list is empty, but then the rows below are
        // not rebuilt and any earlier rows stay in place.
        crossWordHomeActivity.crossWordBean = crossWordBean;
        ((CrosswordItemBinding) crossWordHomeActivity.binding).setCrossWord(crossWordBean);
        CrossWordBean crossWordBean2 = this.activity.crossWordBean;
        if (crossWordBean2 != null && crossWordBean2.list != null && crossWordBean2.list.size() != 0) {
            Objects.requireNonNull(RemoteConfigManager2.getInstance());
            final boolean c = RemoteConfigManager2.remoteConfig.getBoolean("cross_word_lock_model");
            ((CrosswordItemBinding) this.activity.binding).infoLayout.removeAllViews();
            for (int i = 0; i < this.activity.crossWordBean.list.size(); i++) {
                CrossWordItemBean crossWordItemBean = this.activity.crossWordBean.list.get(i);
                final CrossWordItemLayout crossWordItemLayout = new CrossWordItemLayout(this.activity);
                crossWordItemLayout.updateView(i, crossWordItemBean, c);
                // -1 is MATCH_PARENT, so each row spans the full width at 56dp high, with a 6dp
                // gap above it.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, MetricsUtils.dp2px(this.activity, 56.0f));
                layoutParams.topMargin = MetricsUtils.dp2px(this.activity, 6.0f);
                ((CrosswordItemBinding) this.activity.binding).infoLayout.addView(crossWordItemLayout, layoutParams);
                crossWordItemLayout.setOnClickListener(new CrossWordItemClickListener(this.activity, crossWordItemBean, c));
            }
            CrossWordHomeActivity crossWordHomeActivity2 = this.activity;
            // hasAnimated makes the fade-in run only once per activity; rows built by later loads
            // keep their default full opacity.
            if (!crossWordHomeActivity2.hasAnimated) {
                crossWordHomeActivity2.hasAnimated = true;
                int childCount = ((CrosswordItemBinding) crossWordHomeActivity2.binding).infoLayout.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    ((CrosswordItemBinding) this.activity.binding).infoLayout.getChildAt(i2).setAlpha(0.0f);
                }
                // Only up to six rows animate. With 10 rows, rows 0 to 5 fade in with delays of
                // 500 to 3000 ms, and rows 6 to 9 stay hidden until the last fade ends at 3500 ms.
                int min = Math.min(6, childCount);
                for (int i3 = 0; i3 < min; i3++) {
                    View childAt = ((CrosswordItemBinding) this.activity.binding).infoLayout.getChildAt(i3);
                    // Only the last animated row gets the runnable that attaches the opacity-reset
                    // listener.
                    if (i3 == min - 1) {
                        childAt.post(new LastItemFadeInRunnable(this.activity, childAt, i3));
                    } else {
                        childAt.post(new ItemFadeInRunnable(childAt, i3));
                    }
                }
            }
        }
    }
}
