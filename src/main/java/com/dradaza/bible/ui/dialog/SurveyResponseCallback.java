/*
 * API callback that dismisses the SurveyDialog once the request succeeds; only success is handled
 * in this class.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;

public final class SurveyResponseCallback extends ApiCallback<ApiResponse> {
    public final SurveyDialog dialog;

    public SurveyResponseCallback(SurveyDialog surveyDialog) {
        this.dialog = surveyDialog;
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        dialog.dismiss();
    }

}
