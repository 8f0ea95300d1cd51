/*
 * Fetches quiz content on entry, saves it, and then hands off to QuizLoadDataObserver. onCreate
 * reads the version extras and starts loadQuizData on a background task, with a
 * QuizLoadCountDownTimer running in parallel. loadQuizData takes the main quiz list from a
 * request, falling back to the bundled JSON for the current language. If neither source has data,
 * it shows an error toast and finishes on the main thread. It then gets the discover list the same
 * way, unlocks a random share of it, appends it to the main list and saves the combined QuizBean.
 */
package com.dradaza.bible.ui.quiz2;

import com.dradaza.bible.utils.LanguageUtils;
import android.widget.Toast;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.home.HomeNewestRequest;
import com.dradaza.bible.api.request.home.HomeRandomRequest;
import com.dradaza.bible.databinding.ProgressTextBinding;
import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.manager.QuizBgmManager;
import com.dradaza.bible.ui.base.CommonActivity;
import com.dradaza.bible.utils.FileUtils;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;
import com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public class QuizLoadDataActivity extends CommonActivity {


    public static final int DEFAULT_INT = 0;

    /**
     * Both come from intent extras with a default of 1 and are stamped on the saved QuizBean.
     */
    public int version;
    public int discoverVersion;

    public boolean dataLoaded = false;

    public QuizRepositoryViewModel quizViewModel;
    public CountDownTimer countDownTimer;

    public ProgressTextBinding viewBinding;

    @Override
    public View createBodyView() {
        viewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_quiz_load_data_layout_2, null, false, null);
        return viewBinding.getRoot();
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        version = getIntent().getIntExtra("version", 1);
        discoverVersion = getIntent().getIntExtra("discover_version", 1);

        quizViewModel = ViewModelProviderHelper.getActivityViewModelProvider(this).get(QuizRepositoryViewModel.class);

        dataLoaded = false;
        quizViewModel.hasQuizFile();

        TaskService.getInstance().doBackTask(() -> loadQuizData(this));

        countDownTimer = new QuizLoadCountDownTimer(this).start();

        int curMode = Utils.getCurrentMode();
        if (curMode == 1) {
            viewBinding.getRoot().setBackgroundResource(R.drawable.bg_quiz);
        } else {
            viewBinding.getRoot().setBackgroundResource(R.drawable.bg_quiz_dark);
        }
    }

    /**
     * Runs off the main thread: it waits on both requests and the asset reads, and touches the UI
     * only through runInMainThread.
     */
    public static void loadQuizData(QuizLoadDataActivity activity) {
        Objects.requireNonNull(activity);

        ApiResponse<ArrayList<QuizItemBean>> response = null;
        QuizItemListTypeToken token = new QuizItemListTypeToken();

        response = activity.commonHelper.executeRequest(new HomeRandomRequest(1),
                token.getType());
        QuizBgmManager.ensureQuizBgmsDownloaded();

        // Fall back to the bundled quiz content when the request fails
        if (response == null || response.getData() == null) {
            try {
                String content = FileUtils.readTextInputStream(App.instance.getAssets().open("quiz/" + LanguageUtils.getLanguage() + "/quizcontent.json"));
                QuizItemListTypeTokenTwo twoToken = new QuizItemListTypeTokenTwo();
                response = (ApiResponse<ArrayList<QuizItemBean>>) JsonPaserUtil.parserJson2Object(content, twoToken.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached with no data from either the request or the asset; the return skips saving, so
        // nothing partial is stored.
        if (response == null || response.getData() == null) {
            TaskService.getInstance().runInMainThread(() -> {
                Toast.makeText(activity, R.string.errorhint, Toast.LENGTH_SHORT).show();
                activity.finish();
            });
            return;
        }

        // Checked before saveQuiz runs, so the flag tells the observer whether a quiz file existed
        // before this save.
        boolean noQuizFile = !activity.quizViewModel.hasQuizFile();

        QuizBean quizBean = new QuizBean();
        quizBean.version = activity.version;
        quizBean.language = LanguageUtils.getLanguage();
        quizBean.list = response.getData();

        QuizItemListTypeTokenThree token3 = new QuizItemListTypeTokenThree();
        ApiResponse<ArrayList<QuizItemBean>> response3 = activity.commonHelper.executeRequest(new HomeNewestRequest(1),
                token3.getType());

        // The discover list uses the same request-then-asset fallback, reading quizdiscover.json
        // instead.
        if (response3 == null || response3.getData() == null) {
            try {
                String content = FileUtils.readTextInputStream(App.instance.getAssets().open("quiz/" + LanguageUtils.getLanguage() + "/quizdiscover.json"));
                QuizItemListTypeTokenFour twoToken4 = new QuizItemListTypeTokenFour();
                response3 = (ApiResponse<ArrayList<QuizItemBean>>) JsonPaserUtil.parserJson2Object(content, twoToken4.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ArrayList<QuizItemBean> list = null;

        // A missing or empty discover list adds nothing and leaves discover_version unset.
        if (response3 == null || response3.getData() == null || response3.getData().size() == 0) {
            list = new ArrayList<>();
        } else {
            list = response3.getData();
            // Unlock a random third of the discover quizzes
            int count = list.size() / 3;
            int lockedCount = 0;
            for (QuizItemBean item : list) {
                if (item.isUnLocked != 1) {
                    lockedCount++;
                }
            }
            // Example: 10 discover items with 2 locked give count = min(10 / 3, 2) = 2. Capping
            // count at the locked total keeps the loop below from running forever.
            count = Math.min(count, lockedCount);

            int unlockCount = 0;

            Random rd = new Random();
            // Random picks may repeat, so the loop runs until count distinct locked items are
            // unlocked. The test comes after the body, so one pick happens even when count is 0;
            // with one or two items, a locked item can still be unlocked.
            do {
                QuizItemBean bean = list.get(rd.nextInt(list.size()));
                if (bean.isUnLocked != 1) {
                    bean.isUnLocked = 1;
                    unlockCount++;
                }

            } while (count > unlockCount);
        }


        if (list.size() > 0) {
            // Discover items are appended after the main quizzes in the same list.
            quizBean.list.addAll(list);
            quizBean.discover_version = activity.discoverVersion;
        }

        activity.quizViewModel.saveQuiz(quizBean).subscribe(new QuizLoadDataObserver(activity, noQuizFile));

    }

}
