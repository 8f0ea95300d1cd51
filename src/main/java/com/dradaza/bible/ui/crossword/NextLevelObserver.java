/*
 * Receives the level list after a crossword is played and opens the level that follows the current
 * one in list order. The current detail screen is finished in every case.
 */
package com.dradaza.bible.ui.crossword;

import android.content.Intent;

import com.dradaza.bible.entity.crossword.CrossWordBean;
import com.dradaza.bible.entity.crossword.CrossWordItemBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class NextLevelObserver extends SimpleSingleObserver {
    public final CrossWordDetailActivity activity;

    public NextLevelObserver(CrossWordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        CrossWordBean crossWordBean = (CrossWordBean) obj;
        if (crossWordBean != null) {
            CrossWordItemBean crossWordItemBean = null;
            // Takes the entry right after the first one whose level equals the current level. With
            // levels 1, 2, 3 and current level 2, level 3 opens.
            for (int i = 0; i < crossWordBean.list.size(); i++) {
                // The i + 1 check rejects a match in the last position, so for current level 3
                // nothing is found.
                if (crossWordBean.list.get(i).level == this.activity.gameData.level && i + 1 < crossWordBean.list.size()) {
                    crossWordItemBean = crossWordBean.list.get(i + 1);
                    break;
                }
            }
            // No next level, either because the current one is last or its level is not in the
            // list, so only the current screen is closed.
            if (crossWordItemBean == null) {
                this.activity.finish();
                return;
            }
            CrossWordDetailActivity crossWordDetailActivity = this.activity;
            int i2 = CrossWordDetailActivity.NO_OP_CODE;
            Intent intent = new Intent(crossWordDetailActivity, CrossWordDetailActivity.class);
            intent.putExtra("extra_game_data", crossWordItemBean);
            // A fresh detail screen is started for the next level, and the current one is finished
            // after it rather than being reused.
            crossWordDetailActivity.startActivity(intent);
            this.activity.finish();
            return;
        }
        // A null result also just closes the detail screen.
        this.activity.finish();
    }
}
