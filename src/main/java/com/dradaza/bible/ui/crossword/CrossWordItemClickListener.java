/*
 * Handles a tap on one crossword level row, picking one of three outcomes from the item's state
 * and the lock-mode flag. A passed level asks for confirmation in a dialog before anything else
 * happens. A locked level in lock mode only shows a toast. Any other level opens the detail screen
 * with the item as its game data.
 */
package com.dradaza.bible.ui.crossword;

import android.content.Intent;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.crossword.CrossWordItemBean;
import com.dradaza.bible.ui.community.DialogClickListener;
import com.dradaza.bible.ui.DialogDismissClickListener;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.utils.ToastUtil;

import java.util.Objects;

public final class CrossWordItemClickListener implements View.OnClickListener {
    /**
     * Value of the remote "cross_word_lock_model" flag captured when the row was built; without it
     * no level is ever blocked by its lock state.
     */
    public final boolean lockModelEnable;
    public final CrossWordItemBean item;
    public final CrossWordHomeActivity activity;

    public CrossWordItemClickListener(CrossWordHomeActivity crossWordHomeActivity, CrossWordItemBean crossWordItemBean, boolean z) {
        this.activity = crossWordHomeActivity;
        this.item = crossWordItemBean;
        this.lockModelEnable = z;
    }

    @Override
    public final void onClick(View view) {
        final CrossWordHomeActivity crossWordHomeActivity = this.activity;
        final CrossWordItemBean crossWordItemBean = this.item;
        final boolean z = this.lockModelEnable;
        int i = CrossWordHomeActivity.DEFAULT_FLAG;
        Objects.requireNonNull(crossWordHomeActivity);
        // The passed check runs first, so a passed level shows the repeat dialog even if it is
        // also marked locked.
        if (crossWordItemBean.isPass == 1) {
            final CommonTitleMessageDialog commonTitleMessageDialog = new CommonTitleMessageDialog();
            commonTitleMessageDialog.message = crossWordHomeActivity.getString(R.string.quiz_repeat_start_tips);
            // The left button gets the activity, dialog and item, and the right button only closes
            // the dialog.
            commonTitleMessageDialog.leftClickListener = new DialogClickListener(crossWordHomeActivity, commonTitleMessageDialog, crossWordItemBean, 1);
            commonTitleMessageDialog.titleRes = R.string.yes;
            commonTitleMessageDialog.rightClickListener = new DialogDismissClickListener(commonTitleMessageDialog, 2);
            commonTitleMessageDialog.positiveTextRes = R.string.no_text;
            commonTitleMessageDialog.showDialog(crossWordHomeActivity.getSupportFragmentManager());
        } else if (crossWordItemBean.isUnLocked != 1 && z) {
            ToastUtil.showMessage(crossWordHomeActivity.currentActivity, crossWordHomeActivity.getString(R.string.quiz_lock_tips), 1);
        } else {
            Intent intent = new Intent(crossWordHomeActivity, CrossWordDetailActivity.class);
            // The detail screen reads the level back from "extra_game_data".
            intent.putExtra("extra_game_data", crossWordItemBean);
            crossWordHomeActivity.startActivity(intent);
        }
    }
}
