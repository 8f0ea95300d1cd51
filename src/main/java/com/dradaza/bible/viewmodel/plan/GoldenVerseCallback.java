/*
 * Handles the golden-verse API reply for one plan day. It takes the first verse range returned,
 * looks it up in the local Bible database, adds the result to the day-keyed map cached in
 * preferences, and then publishes the cached entry for `position` to the view model's dayLiveData.
 * An empty or null reply returns before publishing anything. A failed database lookup skips the
 * cache write but still publishes whatever entry was cached earlier for that position.
 */
package com.dradaza.bible.viewmodel.plan;

import com.blankj.utilcode.util.GsonUtils;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.dao.bible.BookChapter;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.entity.plan.PlanGolden;
import com.dradaza.bible.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GoldenVerseCallback extends ApiCallback<ApiResponse<ArrayList<PlanGolden>>> {

    public final PlanDayViewModel viewModel;

    public final int position;

    public GoldenVerseCallback(PlanDayViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public void onSuccess(ApiResponse<ArrayList<PlanGolden>> planGoldenApiResponse) {
        // A null reply, null data or an empty list ends the callback here, so dayLiveData is not
        // updated at all.
        if (planGoldenApiResponse == null || planGoldenApiResponse.getData() == null || planGoldenApiResponse.getData().size() <= 0) {
            return;
        }

        // Only the first returned verse is used, even if the list holds more.
        PlanGolden golden = planGoldenApiResponse.getData().get(0);
        if (golden != null) {
            // The chapter number is passed as a string, and only the first matching chapter's id
            // is used for the verse range query.
            List<BookChapter> chapters = DaoManager.getInstance().queryInChapter(String.valueOf(golden.getChapter()));
            if (chapters != null && chapters.size() != 0) {
                ChapterContent content = DaoManager.getInstance()
                        .queryInSpaceOneContent(chapters.get(0).getId(), golden.getStartSpace(), golden.getEndSpace());
                if (content != null) {
                    // loadGoldenDays returns a new map filled from preferences, so the save below
                    // rewrites the whole cache with this day added or replaced.
                    Map<Integer, OneDay> map = viewModel.loadGoldenDays();
                    OneDay goldenDay = new OneDay();
                    goldenDay.setChapter(content.getChapter());
                    goldenDay.setSpace(content.getSpace());
                    goldenDay.setContent(content.getContent());
                    goldenDay.setFrom(content.getSentence());
                    Integer day = golden.getDay();
                    // An existing entry for the same day is overwritten, so each day holds at most
                    // one cached verse.
                    map.put(day, goldenDay);
                    // This key must match the one read in PlanDayViewModel.loadGoldenDays, or the
                    // entry just written will never be found.
                    SPUtil.getInstant().save("plan_share_golden", GsonUtils.toJson(map));
                }
            }
        }
        // The entry is read back from preferences by `position` used as the day key. A verse
        // fetched above is published only when its day equals `position`.
        OneDay oneDay = viewModel.getGoldenDay(position);
        if (oneDay != null) {
            // setValue, unlike postValue, must run on the main thread.
            viewModel.dayLiveData.setValue(oneDay);
        }

    }
}
