/*
 * Redraws the countdown label of ReadTeamAdDialog from its secondsLeft field, e.g. 5 shows "5s",
 * and does nothing once the dialog has no activity.
 */
package com.dradaza.bible.ui.dialog;

public final class ReadTeamCountdownRunnable implements Runnable {
	// 团队广告对话框
    public final ReadTeamAdDialog dialog;

    public ReadTeamCountdownRunnable(ReadTeamAdDialog readTeamAdDialog) {
        this.dialog = readTeamAdDialog;
    }

    @Override
	// 更新倒数文本
    public final void run() {
        if (this.dialog.getActivity() == null) {
            return;
        }
		// 刷新文本
		// 剩余秒数
        this.dialog.binding.dialogText.setText(this.dialog.secondsLeft + "s");
    }
}
