/*
 * Holds a SurveyDialog and its SurveyAdapter as a SurveyAdapter.SurveyListener; the class itself
 * overrides no listener methods.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.ui.adapter.SurveyAdapter;

public final class SurveyDialogOptionListener implements SurveyAdapter.SurveyListener {
	// 问卷对话框
    public final SurveyDialog dialog;
	// 关联的适配器
    public final SurveyAdapter adapter;

    public SurveyDialogOptionListener(SurveyDialog surveyDialog, SurveyAdapter surveyAdapter) {
        this.dialog = surveyDialog;
        this.adapter = surveyAdapter;
    }

}
