package com.dradaza.bible.viewmodel.quiz;

import android.app.Application;

import androidx.lifecycle.p;
import androidx.room.c0;

import com.facebook.login.s;
import com.facebook.r;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.j;
import com.google.android.exoplayer2.analytics.t;
import com.google.gson.Gson;
import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.entity.quiz.QuizQuestionItemBean;
import com.dradaza.bible.utils.AppUtils;
import com.dradaza.bible.utils.FileUtils;
import com.dradaza.bible.utils.RxUtils.RxSchedulersHelper;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.viewmodel.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.internal.operators.single.SingleMap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class QuizRepositoryViewModel extends BaseViewModel {
    public QuizRepositoryViewModel(Application application) {
        super(application);
        new p<>();
    }

    // level 0 keeps every item, level 2 keeps only level-0 items, any other value keeps the rest
    public final ArrayList<QuizItemBean> filterByLevel(ArrayList<QuizItemBean> arrayList, int level) {
        // Returns the caller's own list, not a copy, so changes to the result also change the
        // input.
        if (level == 0) {
            return arrayList;
        }
        ArrayList<QuizItemBean> filter = new ArrayList<>();
        Iterator<QuizItemBean> it = arrayList.iterator();
        while (it.hasNext()) {
            QuizItemBean eachBean = it.next();
            if (level == 2) {
                if (eachBean.level == 0) {
                    filter.add(eachBean);
                }
            } else if (eachBean.level != 0) {
                filter.add(eachBean);
            }
        }
        return filter;
    }

    public final Single<HashMap<String, QuizItemBean>> loadItemMap() {
        return Single.b(new c0(this, 18))
                .a(RxSchedulersHelper.io_main());
    }

    /**
     * Always succeeds. A missing, unreadable or malformed challenge file yields an empty map,
     * never an error. If Gson parses empty text to null, temp.size() throws and the catch swallows
     * it.
     */
    public static void emitItemMap(QuizRepositoryViewModel self, SingleEmitter callable) {
        HashMap<String, QuizItemBean> itemMap = new HashMap<>();
        String itemDataJson;
        try {
            itemDataJson = FileUtils.readTextFile(new File(self.getChallengeFilePath()));
            HashMap temp = new Gson().fromJson(itemDataJson, new QuizItemMapTypeToken().getType());
            // Only a non-empty parse is copied into the map that is emitted.
            if (temp.size() > 0) {
                itemMap.putAll(temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        callable.onSuccess(itemMap);
    }

    /**
     * Checks only that the file exists; an empty or corrupt quiz.json still counts as present.
     */
    public final boolean hasQuizFile() {
        if (new File(getQuizFilePath()).exists()) {
            return true;
        }
        return false;
    }

    public final Single<QuizBean> loadQuizBean() {
        return Single.b(new s(this,17))
                .a(RxSchedulersHelper.io_main());
    }

    /**
     * Every question with isRight == 1 is worth 10 points, summed over all items. For example,
     * items with 4, 2 and 0 right answers give 60. Items that are null or have a null list add
     * nothing.
     */
    public final int getTotalScore() {
        int total = 0;
        try {
            String str = FileUtils.readTextFile(new File(getChallengeFilePath()));
            HashMap<String, QuizItemBean> itemMap = new Gson().fromJson(str, new QuizProgressTypeToken().getType());
            if (itemMap.size() > 0) {
                Set<String> keys = itemMap.keySet();
                String key;
                for (Iterator<String> it = keys.iterator(); it.hasNext(); ) {
                    key = it.next();
                    QuizItemBean item = itemMap.get(key);
                    int score = 0;
                    if (item != null && item.list != null) {
                        if (item.list.size() != 0) {
                            Iterator<QuizQuestionItemBean> it2 = item.list.iterator();
                            while (it2.hasNext()) {
                                score += (it2.next().isRight==1) ? 10 : 0;
                            }
                        }
                    }
                    total += score;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return total;
    }

    public final Single<QuizItemBean> findQuizItem(long pos, QuizBean quizBean) {
        return new SingleMap<>(loadItemMap(), new t(this, pos, quizBean))
                .a(RxSchedulersHelper.io_main());
    }

    /**
     * No scheduler is set here; threading comes from loadQuizBean.
     */
    public final Single<QuizItemBean> getQuizItemByLevel(int level) {
        return new SingleMap<>(loadQuizBean(), new QuizItemLevelMapper(level));
    }

    /**
     * Per-level counter stored under "quiz_item_fail_count_" plus the level; it is 0 until
     * incremented.
     */
    public final int getFailCount(int level) {
        return SPUtil.getInstant().get("quiz_item_fail_count_" + level, 0).intValue();
    }

    /**
     * Creates the quiz directory if it is absent, even when the caller only reads.
     */
    public final String getChallengeFilePath() {
        String dir = AppUtils.getCacheRootDirPath(context) + "/files/quiz/";
        File comment = new File(dir);
        if (!comment.exists()) {
            comment.mkdirs();
        }
        return dir + "quiz_challenge.json";
    }

    /**
     * Same directory as the challenge file; only the file name differs.
     */
    public final String getQuizFilePath() {
        String dir = AppUtils.getCacheRootDirPath(context) + "/files/quiz/";
        File comment = new File(dir);
        if (!comment.exists()) {
            comment.mkdirs();
        }
        return dir + "quiz.json";
    }

    public final Single<Boolean> isCompleted() {
        return new SingleMap<>(loadItemMap(), new r(this, 17))
                .a(RxSchedulersHelper.io_main());
    }

    public final Single<Boolean> saveQuiz(QuizBean quizBean) {
        return new SingleMap<>(loadQuizBean(), new i(this,quizBean,6))
                .a(RxSchedulersHelper.io_main());
    }

    public final Single<QuizItemBean> updateItem(QuizItemBean itemBean) {
        return new SingleMap<>(loadItemMap(), new j(this, itemBean, 8))
                .a(RxSchedulersHelper.io_main());
    }

    public final Single<QuizBean> loadQuizFor(QuizItemBean itemBean) {
        return loadQuizBean().c(new com.google.android.datatransport.runtime.scheduling.persistence.p(this, itemBean, 7));
    }

    /**
     * The key format must match getFailCount so both use the same counter.
     */
    public final void incrementFailCount(int level) {
        int count = SPUtil.getInstant().get("quiz_item_fail_count_" + level, 0).intValue();
        SPUtil.getInstant().save("quiz_item_fail_count_" + level, count + 1);
    }

    /**
     * The count never goes below zero. For example, a stored 0 with increment false saves 0 again.
     */
    public final void updateSkipCount(boolean increment) {
        int count = SPUtil.getInstant().get("quiz_skip_count", 0).intValue();
        if (increment) {
            count++;
        } else {
            count--;
        }
        if (count < 0)
            count = 0;
        SPUtil.getInstant().save("quiz_skip_count", count);
    }

    public final int getSkipCount() {
        return SPUtil.getInstant().get("quiz_skip_count", 0).intValue();
    }
}
