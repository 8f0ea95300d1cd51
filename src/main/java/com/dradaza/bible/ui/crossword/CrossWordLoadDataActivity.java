/*
 * Loads the crossword levels before the home screen opens. onCreate starts loadCrossWordData on a
 * background task and starts a LoadProgressTimer. The loader tries the server first and falls back
 * to the JSON bundled for the current language. It then merges progress from the previously saved
 * data, writes the result to the view model's file path and reports the outcome to
 * LoadDataObserver. openHome is the exit to CrossWordHomeActivity, and its navigated flag makes
 * repeated calls navigate at most once.
 */
package com.dradaza.bible.ui.crossword;

import com.dradaza.bible.utils.LanguageUtils;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.crossword.CrosswordListRequest;
import com.dradaza.bible.databinding.ProgressTextBinding;
import com.dradaza.bible.entity.crossword.CrossWordBean;
import com.dradaza.bible.entity.crossword.CrossWordItemBean;
import com.dradaza.bible.ui.base.CommonActivity;
import com.dradaza.bible.utils.FileUtils;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.RxUtils.RxSchedulersHelper;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.crossword.CrossWordViewModel;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class CrossWordLoadDataActivity extends CommonActivity {

    public CountDownTimer countdownTimer;
    /**
     * Version written into the saved data. It comes from the intent and is 1 when absent.
     */
    public int version;
    /**
     * Set by openHome so that later calls return early.
     */
    public boolean navigated = false;

    public CrossWordViewModel viewModel;

    public ProgressTextBinding binding6;

    @Override
    public final View createBodyView() {
        binding6 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_quiz_load_data_layout_2, null, false, null);
        return binding6.getRoot();
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return false;
    }

    public static void loadCrossWordData(CrossWordLoadDataActivity activity) {
        // 网络请求
        CrosswordListRequest request = new CrosswordListRequest();
        Type listType = new CrossWordItemListTypeToken().getType();

        ApiResponse crossWords = activity.commonHelper.executeRequest(request, listType);

        // A null response or null data counts as a failed request. The asset path depends on the
        // language: en reads crossword/en/crossword.json. A read or parse error leaves crossWords
        // null.
        if (crossWords == null || crossWords.getData() == null) {
            // 网络请求失败，读取assets数据
            try {
                final String lang = LanguageUtils.getLanguage();
                InputStream is = App.instance.getAssets().open(String.format("crossword/%s/crossword.json", lang));
                String data = FileUtils.readTextInputStream(is);
                Type itemListType = new CrossWordItemListTypeTokenAlt().getType();
                crossWords = (ApiResponse) JsonPaserUtil.parserJson2Object(data, itemListType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // With no data from either source, loadFailed runs on the main thread and closes the
        // screen.
        if (crossWords == null || crossWords.getData() == null) {
            TaskService.getInstance().runInMainThread(() -> activity.loadFailed());
            return;
        }

        // 保存crossword数据
        final boolean isFile = !new File(activity.viewModel.getCrossWordFilePath()).exists();
        CrossWordBean crossWordBean = new CrossWordBean();
        crossWordBean.version = activity.version;
        crossWordBean.language = LanguageUtils.getLanguage();
        crossWordBean.list = (ArrayList) crossWords.getData();
        CrossWordViewModel viewModel = activity.viewModel;
        io.reactivex.Single<CrossWordBean> crossWordData = viewModel.getCrossWordBean();
        // Each new level takes isPass from the old entry with the same level number, and the
        // larger isUnLocked of the two: new 0 and old 1 gives 1. If the old list repeats a level,
        // the last match wins. Levels absent from the old data keep their fetched values.
        io.reactivex.functions.Function<CrossWordBean, Boolean> saveFunction = oldBean -> {
            // Progress on levels already in the old data is carried into the new list.
            if (oldBean.list != null) {
                for (CrossWordItemBean item : crossWordBean.list) {
                    for (CrossWordItemBean old : oldBean.list) {
                        if (old.level == item.level) {
                            item.isPass = old.isPass;
                            item.isUnLocked = Math.max(item.isUnLocked, old.isUnLocked);
                        }
                    }
                }
            }
            // The boolean result tells whether the JSON write succeeded.
            return FileIOUtils.writeFileFromString(viewModel.getCrossWordFilePath(), new Gson().toJson(crossWordBean));
        };
        // The map reads the old bean, merges it and writes the file. It is composed with
        // RxSchedulersHelper.io_main() before LoadDataObserver receives the write result.
        new io.reactivex.internal.operators.single.SingleMap<>(crossWordData, saveFunction)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new LoadDataObserver(activity, isFile));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        version = getIntent().getIntExtra("version", 1);

        viewModel = ViewModelProviderHelper.getActivityViewModelProvider(this).get(CrossWordViewModel.class);

        navigated = false;
        // The data load runs as a background task while the countdown timer starts on this thread.
        TaskService.getInstance().doBackTask(() -> loadCrossWordData(this));
        countdownTimer = new LoadProgressTimer(this).start();

        if (Utils.getCurrentMode() == 1) {
            binding6.getRoot().setBackgroundResource(R.drawable.bg_quiz);
        } else {
            binding6.getRoot().setBackgroundResource(R.drawable.bg_quiz_dark);
        }
    }

    // Neither the server nor the bundled assets gave any data
    private void loadFailed() {
        finish();
    }

    public static void openHome(CrossWordLoadDataActivity activity, final boolean isFirst) {
        // A stopped activity does not navigate and navigated stays false, so a later call can
        // still open the home screen. is_first_open carries isFirst to the home screen.
        if (activity.isStopped) return;
        if (activity.navigated) return;
        activity.navigated = true;
        Intent intent = new Intent(activity, CrossWordHomeActivity.class);
        intent.putExtra("is_first_open", isFirst);
        activity.startActivity(intent);
        activity.finish();
    }

}
