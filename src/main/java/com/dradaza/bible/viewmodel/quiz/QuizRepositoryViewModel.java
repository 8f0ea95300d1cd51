/*
 * Keeps quiz state in two JSON files under the app cache folder. quiz.json holds the QuizBean with
 * every level item, and quiz_challenge.json maps yyyy-MM-dd day strings to the item played that
 * day. Reads are RxJava Singles that read and parse a file. Other Singles chain on loadQuizBean or
 * loadItemMap, change the result and rewrite the whole file. Fail and skip counters are kept in
 * SPUtil preferences instead of the files.
 */
package com.dradaza.bible.viewmodel.quiz;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileIOUtils;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

public final class QuizRepositoryViewModel extends BaseViewModel {
    public QuizRepositoryViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }

    // level 0 keeps every item, level 2 keeps only level-0 items, any other value keeps the rest
    public final ArrayList<QuizItemBean> filterByLevel(ArrayList<QuizItemBean> arrayList, int level) {
        if (level == 0) {
            // Returns the caller's list itself, not a copy; the other levels build a new list.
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

    /**
     * Emits the parsed challenge map, or an empty map when the file can't be read or parsed, so
     * failures never reach subscribers as errors.
     */
    public final Single<HashMap<String, QuizItemBean>> loadItemMap() {
        return Single.<HashMap<String, QuizItemBean>>create(emitter -> emitItemMap(this, emitter))
                .compose(RxSchedulersHelper.io_main());
    }

    /**
     * Static helper called by the Single.create lambda. It calls onSuccess after the try/catch,
     * even after a failure, so the subscriber still gets a map.
     */
    public static void emitItemMap(QuizRepositoryViewModel self, SingleEmitter callable) {
        HashMap<String, QuizItemBean> itemMap = new HashMap<>();
        String itemDataJson;
        try {
            itemDataJson = FileUtils.readTextFile(new File(self.getChallengeFilePath()));
            // Gson returns null for empty input, so a blank file fails at size() and, like a read
            // error, falls into the catch.
            HashMap temp = new Gson().fromJson(itemDataJson, new QuizItemMapTypeToken().getType());
            if (temp.size() > 0) {
                itemMap.putAll(temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        callable.onSuccess(itemMap);
    }

    /**
     * getQuizFilePath also creates the quiz folder if it is missing, so this check has that side
     * effect.
     */
    public final boolean hasQuizFile() {
        if (new File(getQuizFilePath()).exists()) {
            return true;
        }
        return false;
    }

    public final Single<QuizBean> loadQuizBean() {
        return Single.<QuizBean>create(emitter -> {
            QuizBean quizBean = null;
            try {
                quizBean = new Gson().fromJson(FileUtils.readTextFile(new File(getQuizFilePath())), QuizBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Substitutes a new QuizBean when reading or parsing fails, so downstream maps get a
            // non-null bean.
            emitter.onSuccess(quizBean == null ? new QuizBean() : quizBean);
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * Each question with isRight == 1, across all saved days, scores 10. For example, two days
     * with 3 and 1 right answers total 40. A read or parse failure returns 0.
     */
    public final int getTotalScore() {
        int total = 0;
        try {
            String str = FileUtils.readTextFile(new File(getChallengeFilePath()));
            HashMap<String, QuizItemBean> itemMap = new Gson().fromJson(str, new QuizProgressTypeToken().getType());
            if (itemMap != null && itemMap.size() > 0) {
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return total;
    }

    public final Single<QuizItemBean> findQuizItem(long pos, QuizBean quizBean) {
        return new SingleMap<>(loadItemMap(), (HashMap<String, QuizItemBean> itemMap) -> {
            // A played day comes from the challenge file; otherwise the day picks one of the
            // daily-challenge items in turn.
            QuizItemBean item = itemMap.get(dayKey(pos));
            if (item == null && quizBean != null && quizBean.list != null) {
                ArrayList<QuizItemBean> daily = new ArrayList<>();
                for (QuizItemBean each : quizBean.list) {
                    if (each.isDailyChallenge == 1) {
                        daily.add(each);
                    }
                }
                if (daily.size() > 0) {
                    // pos / 86400000 counts whole days since the epoch, so the choice rotates once
                    // a day. For example, day 5 with 3 daily items picks index 5 % 3 = 2. This
                    // index counts UTC days, while dayKey uses the default time zone.
                    item = daily.get((int) ((pos / 86400000L) % daily.size()));
                }
            }
            return item;
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * Resolves to the first item in quiz.json with the given level, through QuizItemLevelMapper.
     */
    public final Single<QuizItemBean> getQuizItemByLevel(int level) {
        return new SingleMap<>(loadQuizBean(), new QuizItemLevelMapper(level));
    }

    /**
     * The counter is stored per level under its own preferences key and defaults to 0.
     */
    public final int getFailCount(int level) {
        return SPUtil.getInstant().get("quiz_item_fail_count_" + level, 0).intValue();
    }

    /**
     * Creates the quiz folder under the app cache root on each call if it is missing, so the
     * returned path's parent exists.
     */
    public final String getChallengeFilePath() {
        String dir = AppUtils.getCacheRootDirPath(getApplication()) + "/files/quiz/";
        File comment = new File(dir);
        if (!comment.exists()) {
            comment.mkdirs();
        }
        return dir + "quiz_challenge.json";
    }

    public final String getQuizFilePath() {
        String dir = AppUtils.getCacheRootDirPath(getApplication()) + "/files/quiz/";
        File comment = new File(dir);
        if (!comment.exists()) {
            comment.mkdirs();
        }
        return dir + "quiz.json";
    }

    /**
     * Formats in the default locale and time zone; the yyyy-MM-dd string is the key for each day
     * in the challenge map.
     */
    private static String dayKey(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /**
     * True only when today's entry exists and has isPass == 1; an unreadable file gives an empty
     * map and so false.
     */
    public final Single<Boolean> isCompleted() {
        return new SingleMap<>(loadItemMap(), (HashMap<String, QuizItemBean> itemMap) -> {
            QuizItemBean today = itemMap.get(dayKey(System.currentTimeMillis()));
            return today != null && today.isPass == 1;
        }).compose(RxSchedulersHelper.io_main());
    }

    public final Single<Boolean> saveQuiz(QuizBean quizBean) {
        return new SingleMap<>(loadQuizBean(), (QuizBean oldBean) -> {
            // Progress on levels already in the old file is carried into the new data.
            if (oldBean.list != null && quizBean.list != null) {
                for (QuizItemBean item : quizBean.list) {
                    for (QuizItemBean old : oldBean.list) {
                        // Items match on both id and level. isPass is taken from the old item,
                        // while isUnLocked keeps the larger value, so the merge never relocks a
                        // level.
                        if (old.id == item.id && old.level == item.level) {
                            item.isPass = old.isPass;
                            item.isUnLocked = Math.max(item.isUnLocked, old.isUnLocked);
                        }
                    }
                }
            }
            // The Single emits the boolean result of the file write.
            return FileIOUtils.writeFileFromString(getQuizFilePath(), new Gson().toJson(quizBean));
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * Stores the item under today's day key, replacing any earlier play today. It then rewrites
     * the whole challenge file and emits the same item.
     */
    public final Single<QuizItemBean> updateItem(QuizItemBean itemBean) {
        return new SingleMap<>(loadItemMap(), (HashMap<String, QuizItemBean> itemMap) -> {
            itemMap.put(dayKey(System.currentTimeMillis()), itemBean);
            FileIOUtils.writeFileFromString(getChallengeFilePath(), new Gson().toJson(itemMap));
            return itemBean;
        }).compose(RxSchedulersHelper.io_main());
    }

    public final Single<QuizBean> loadQuizFor(QuizItemBean itemBean) {
        return loadQuizBean().map(quizBean -> {
            // The played level is marked passed and the next level in the list is unlocked;
            // discover items (level 0) unlock nothing.
            if (quizBean.list != null) {
                for (int i = 0; i < quizBean.list.size(); i++) {
                    QuizItemBean item = quizBean.list.get(i);
                    if (item.id == itemBean.id && item.level == itemBean.level) {
                        item.isPass = itemBean.isPass;
                        item.rightCount = itemBean.rightCount;
                        // Unlocks only the item right after the match, and only when both the
                        // played and the next item have non-zero levels. For example, with levels
                        // [1, 2, 0], playing index 0 unlocks index 1, but playing index 1 unlocks
                        // nothing.
                        if (item.level != 0 && i + 1 < quizBean.list.size() && quizBean.list.get(i + 1).level != 0) {
                            quizBean.list.get(i + 1).isUnLocked = 1;
                        }
                    }
                }
            }
            // Saves the updated bean inside the map step; the write result is ignored and the bean
            // is emitted.
            FileIOUtils.writeFileFromString(getQuizFilePath(), new Gson().toJson(quizBean));
            return quizBean;
        });
    }

    /**
     * Read-then-save on the per-level key; the first failure stores 1.
     */
    public final void incrementFailCount(int level) {
        int count = SPUtil.getInstant().get("quiz_item_fail_count_" + level, 0).intValue();
        SPUtil.getInstant().save("quiz_item_fail_count_" + level, count + 1);
    }

    /**
     * Shared skip counter, raised or lowered by one and held at 0 or above, so a decrement at 0
     * stays 0.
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
