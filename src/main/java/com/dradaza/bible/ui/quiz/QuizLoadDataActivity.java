/*
 * Fetches quiz data, merges level and discover quizzes into one QuizBean and saves it, while a
 * countdown timer runs on screen. onCreate reads the versions from the intent and starts
 * loadQuizData on a background thread. Each list tries a network request first and falls back to
 * the asset JSON for the current language. The save result goes to QuizLoadCompleteObserver along
 * with whether a quiz file existed before. If the level list cannot be obtained at all, an error
 * toast is shown and the screen closes.
 */
package com.dradaza.bible.ui.quiz;

import com.dradaza.bible.utils.LanguageUtils;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.home.HomeNewestRequest;
import com.dradaza.bible.api.request.home.HomeRandomRequest;
import com.dradaza.bible.databinding.ProgressTextBinding2;
import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.manager.QuizBgmManager;
import com.dradaza.bible.ui.base.CommonActivity;
import com.dradaza.bible.utils.FileUtils;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;
import com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel;

import java.util.ArrayList;
import java.util.Random;

public class QuizLoadDataActivity extends CommonActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * version:   quiz level version
     * discover_version: quiz discover version
     */
    public int version;
    public int discoverVersion;
    public ProgressTextBinding2 binding16;
    public static final int DEFAULT_FLAG = 0;
    public QuizRepositoryViewModel quizViewModel;
    public boolean loadFinished = false;
    public CountDownTimer countdownTimer;

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final View createBodyView() {
        binding16 = (ProgressTextBinding2) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_quiz_load_data_layout, null, false, null);
        return binding16.getRoot();
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both versions default to 1 when the caller passes none; version is stored in the saved
        // QuizBean, and discoverVersion is stored only when discover items exist.
        this.version = this.getIntent().getIntExtra("version", 1);
        this.discoverVersion = this.getIntent().getIntExtra("discover_version", 1);
        quizViewModel = ViewModelProviderHelper.getActivityViewModelProvider(this).get(QuizRepositoryViewModel.class);
        loadFinished = false;
        quizViewModel.hasQuizFile();
        // The requests in loadQuizData block, so they run off the main thread.
        TaskService.getInstance().doBackTask(() -> {
            loadQuizData(QuizLoadDataActivity.this);
        });
        countdownTimer = new QuizLoadCountDownTimer(this).start();
    }

    /**
     * Runs on a background thread; only the failure path posts back to the main thread.
     */
    public static void loadQuizData(QuizLoadDataActivity activity) {
        HomeRandomRequest request7 = new HomeRandomRequest(1);
        ApiResponse<ArrayList<QuizItemBean>> response = activity.commonHelper.executeRequest(request7, new QuizItemListTypeToken().getType());
        // QuizBgmManager.ensureQuizBgmsDownloaded runs on this background thread whatever the
        // request returned.
        QuizBgmManager.ensureQuizBgmsDownloaded();
        // A null response or null data falls back to quiz/<language>/quizcontent.json in the app
        // assets. A read or parse error leaves response null and leads to the error path.
        if (response == null || response.getData() == null) {
            try {
                String cache = FileUtils.readTextInputStream(App.instance.getAssets().open("quiz/" + LanguageUtils.getLanguage() + "/quizcontent.json"));
                response = (ApiResponse<ArrayList<QuizItemBean>>) JsonPaserUtil.parserJson2Object(cache, new QuizItemListCacheTypeToken().getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (response != null && response.getData() != null) {
            // Read before saveQuiz, so it reflects whether a quiz file existed before this save.
            boolean isFirstEnter = !activity.quizViewModel.hasQuizFile();
            QuizBean quizBean = new QuizBean();
            quizBean.version = activity.version;
            quizBean.language = LanguageUtils.getLanguage();
            quizBean.list = response.getData();
            HomeNewestRequest request = new HomeNewestRequest(1);
            ApiResponse<ArrayList<QuizItemBean>> response2 = activity.commonHelper.executeRequest(request, new QuizItemListPageTypeToken().getType());
            // The same fallback applies to discover quizzes, using quizdiscover.json. Failure here
            // is not fatal and just yields an empty list.
            if (response2 == null || response2.getData() == null) {
                try {
                    String cache2 = FileUtils.readTextInputStream(App.instance.getAssets().open("quiz/" + LanguageUtils.getLanguage() + "/quizdiscover.json"));
                    response2 = (ApiResponse<ArrayList<QuizItemBean>>) JsonPaserUtil.parserJson2Object(cache2, new QuizItemListSyncTypeToken().getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A missing, null or empty discover list becomes an empty list, so the unlock block
            // and discover_version are skipped.
            ArrayList<QuizItemBean> list = response2 != null && response2.getData() != null && response2.getData().size() != 0 ? response2.getData() : new ArrayList<>();
            if (list.size() > 0) {
                // unlock about a third of the discover items at random
                int lockedLeft = 0;
                for (QuizItemBean b : list) {
                    if (b.isUnLocked != 1) {
                        lockedLeft++;
                    }
                }
                // Capping count at the number of still-locked items keeps the random loop from
                // running forever. For example, 10 items with 2 already unlocked gives min(3, 8) =
                // 3 more unlocks.
                int count = Math.min(list.size() / 3, lockedLeft);
                int idx = 0;
                Random r = new Random();
                do {
                    // Indexes are drawn with repetition, and hits on already unlocked items do not
                    // count, so the loop runs until count fresh items are unlocked.
                    int index = r.nextInt(list.size());
                    QuizItemBean itemBean = list.get(index);
                    boolean locked = false;
                    if (itemBean.isUnLocked == 1) {
                        locked = true;
                    } else {
                        itemBean.isUnLocked = 1;
                    }
                    if (!locked) {
                        idx++;
                    }
                    if (count <= idx) {
                        break;
                    }
                } while (true);
                // Discover items are appended after the level items in the same list.
                quizBean.list.addAll(list);
                quizBean.discover_version = activity.discoverVersion;
            }
            activity.quizViewModel.saveQuiz(quizBean).subscribe(new QuizLoadCompleteObserver(activity, isFirstEnter));
        } else {
            // The toast and finish run on the main thread because this method runs in the
            // background.
            TaskService.getInstance().runInMainThread(() -> {
                Toast.makeText(activity, R.string.errorhint, Toast.LENGTH_SHORT).show();
                activity.finish();
            });
        }
    }
}
