/*
 * Completes a switch to a newly chosen Bible edition after checking that the database in use holds
 * book and chapter data. With no data, it removes the edition's download record, reloads the Bible
 * database and redraws the list. It then shows a failure toast and sends a failure event.
 * Otherwise it saves the edition's version and addition texts and tracks a success event. Finally
 * it reports the chosen edition and user id to the server with a cached request whose callback is
 * null.
 */
package com.dradaza.bible.ui.me;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.MpUserRequest;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.dao.bible.BookChapter;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.entity.MultiEditionItemBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.utils.ToastUtil;

import java.util.List;

public final class EditionSwitchTask implements Runnable {
    public final MultiEditionActivity activity;
    public final MultiEditionItemBean edition;

    public EditionSwitchTask(MultiEditionActivity activity, MultiEditionItemBean edition) {
        this.activity = activity;
        this.edition = edition;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        List<BookChapter> bookChapters = DaoManager.getInstance().loadAllInBookChapter();
        // A null or empty chapter list means the switched-in data is unusable, so the download
        // record is dropped and the database reloaded.
        if (bookChapters == null || bookChapters.size() == 0) {
            BibleDbHelper.getInstance().removeDwonloadDb(edition.getEditionId());
            activity.reloadBibleDb();
            // The activity is checked a second time after the reload, because it may have begun
            // finishing in the meantime.
            if (activity.isFinishing()) {
                return;
            }
            activity.adapter.notifyDataSetChanged();
            ToastUtil.showMessage(activity.currentActivity, R.string.failed);
            EventTracker.getInstance().sendEventFrom("Bible_version_switchFail", edition.getEditionName());
            return;
        }
        BibleDbHelper.getInstance().setVersionInformation(edition.getEditionName(), edition.getShortName(), edition.getVersionInformation());
        BibleDbHelper.getInstance().setAdditionInformation(edition.getEditionName(), edition.getShortName(), edition.getAdditionInformation());
        EventTracker.getInstance().sendEventFrom("Bible_version_switchSuccess", edition.getEditionName());
        MpUserRequest request = new MpUserRequest();
        request.edition_id = edition.getEditionId();
        request.edition_name = edition.getEditionName();
        request.user_id = UserManager.getInstance().getUserId();
        activity.commonHelper.enqueueWithCache(request, ApiResponse.class, null);
    }
}
