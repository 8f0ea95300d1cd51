/*
 * Click listener that closes the ReadTeamAdDialog it was built with, whatever view it is attached
 * to.
 */
package com.dradaza.bible.ui.dialog;

import android.view.View;

public final class ReadTeamDismissClickListener implements View.OnClickListener {
	// 团队广告对话框
    public final ReadTeamAdDialog dialog;

    public ReadTeamDismissClickListener(ReadTeamAdDialog readTeamAdDialog) {
        this.dialog = readTeamAdDialog;
    }

    @Override
    public final void onClick(View view) {
		// 关闭
        this.dialog.dismiss();
    }

}
