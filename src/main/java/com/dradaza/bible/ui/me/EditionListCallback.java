/*
 * Handles the response to the request for the Bible edition list shown by MultiEditionActivity.
 * onStart and onFinish show and hide the activity's progress dialog, and onStartWithCache fills
 * the list from a cached response. onSuccess stores the fresh list and checks each edition against
 * the copy already downloaded. Where that copy has an older version code, it moves the reader off
 * the edition if it is current and deletes its local file, then refreshes the list. Failures show
 * the server message, or a generic busy message when there is none.
 */
package com.dradaza.bible.ui.me;

import com.dradaza.bible.utils.LanguageUtils;
import android.text.TextUtils;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.manager.BibleFileManager;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.entity.MultiEditionItemBean;
import com.dradaza.bible.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;

public final class EditionListCallback extends ApiCallback<ApiResponse<ArrayList<MultiEditionItemBean>>> {
    public final MultiEditionActivity editionActivity;

    public EditionListCallback(MultiEditionActivity activity) {
        editionActivity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        // No dialog or toast is touched once the activity is closing.
        if (editionActivity.isFinishing()) {
            return;
        }
        editionActivity.dialogHelper.dismiss();
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showMessage(editionActivity.currentActivity, R.string.service_busy_error);
        } else {
            ToastUtil.showMessage(editionActivity.currentActivity, msg);
        }
    }

    @Override
    public void onFinish() {
        editionActivity.dialogHelper.dismiss();
    }

    @Override
    public void onStart() {
        editionActivity.dialogHelper.show();
    }

    @Override
    public void onStartWithCache(ApiResponse<ArrayList<MultiEditionItemBean>> apiResponse) {
        editionActivity.editions = apiResponse.getData();
        MultiEditionActivity.refreshList(editionActivity);
    }

    @Override
    public void onSuccess(ApiResponse<ArrayList<MultiEditionItemBean>> apiResponse) {
        editionActivity.editions = apiResponse.getData();
        for (int i = 0; i < editionActivity.editions.size(); i++) {
            // The language's default download database is skipped, so it is never treated as
            // outdated or deleted.
            if (BibleDbHelper.getInstance().getDefaultDownloadDbName(LanguageUtils.getLanguage()).equals(BibleFileManager.buildFileName(editionActivity.editions.get(i).getEditionName(), LanguageUtils.getLanguage()))) {
                continue;
            }
            MultiEditionItemBean oldBean = BibleDbHelper.getInstance().getDownloadDbById(editionActivity.editions.get(i).getEditionId());
            // Only editions already downloaded (oldBean found) whose stored version code is lower
            // than the server's go on. For example, stored 3 against server 4 deletes the file,
            // while 4 against 4 keeps it.
            if (oldBean == null || oldBean.getVersionCode() >= editionActivity.editions.get(i).getVersionCode()) {
                continue;
            }
            // If the outdated edition is the one being read, the reader switches to the default
            // edition first, so it no longer points at the file deleted below.
            if (BibleDbHelper.getInstance().getCurrentBibleEdtionName().equals(oldBean.getEditionName())) {
                BibleDbHelper.getInstance().changeDataFile(editionActivity, BibleDbHelper.getInstance().getDefaultEditionId(), BibleDbHelper.getInstance().getDefaultEditionName(), LanguageUtils.getLanguage());
            }
            String oldPath = BibleFileManager.getBibleFilePath(oldBean.getEditionName(), LanguageUtils.getLanguage());
            if (new File(oldPath).exists()) {
                new File(oldPath).delete();
            }
        }
        MultiEditionActivity.refreshList(editionActivity);
    }
}
