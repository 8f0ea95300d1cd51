/*
 * Displays a survey whose title, question and answer options come from a remote-config JSON string
 * for the current language. When that string is empty, it uses four bundled string resources
 * instead. The options become SurveyAdapter rows in a vertical RecyclerView, and a
 * SurveyDialogOptionListener holding this dialog and the adapter is attached as the adapter's
 * listener. Creating the view also stores the current survey version from RemoteConfigManager2
 * under "survey_last_version" in SPUtil.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.utils.LanguageUtils;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;
import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.databinding.ImageListBinding;
import com.dradaza.bible.entity.Survey;
import com.dradaza.bible.ui.adapter.SurveyAdapter;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SurveyDialog extends DialogFragment {

    public ImageListBinding binding;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the dialog exists, so getDialog() is available here. The transparent
        // background and MATCH_PARENT size let the inflated layout fill the screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_surver , container, true, null);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Survey survey = null;
        // Throws NullPointerException if the manager instance is null, before its static
        // remoteConfig is read.
        Objects.requireNonNull(RemoteConfigManager2.getInstance());
        // For a language code "en" the key becomes "android_survey_view_content_en", so each
        // language has its own remote entry.
        String key = String.format("android_survey_view_content_%s", LanguageUtils.getLanguage());
        String s = RemoteConfigManager2.remoteConfig.getString(key);
        LogUtils.i("android_survey_view_content = " + s);
        // TextUtils.isEmpty treats both null and "" as missing, which selects the bundled fallback
        // survey.
        if (TextUtils.isEmpty(s)) {
            survey = new Survey();
            survey.title = App.instance.getString(R.string.survey_title);
            survey.question = App.instance.getString(R.string.survey_question);
            ArrayList<String> options = new ArrayList<>();
            options.add(App.instance.getString(R.string.survey_option1));
            options.add(App.instance.getString(R.string.survey_option2));
            options.add(App.instance.getString(R.string.survey_option3));
            options.add(App.instance.getString(R.string.survey_option4));
            survey.options = options;
        } else {
            // The JSON has to map onto Survey's title, question and options fields.
            survey = com.blankj.utilcode.util.GsonUtils.fromJson(s, Survey.class);
        }
        binding.thirdText.setText(survey.title);
        binding.secondText.setText(survey.question);

        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        SurveyAdapter surveyAdapter = new SurveyAdapter();
        surveyAdapter.listener = new SurveyDialogOptionListener(this, surveyAdapter);
        binding.itemList.setAdapter(surveyAdapter);
        List<String> options = survey.options;
        surveyAdapter.options.clear();
        for (String str : options){
            // Each string is wrapped in the adapter's inner SurveyOption class, which needs an
            // adapter instance, hence surveyAdapter.new.
            surveyAdapter.options.add(surveyAdapter.new SurveyOption(str));
        }
        // One full refresh after the bulk insert, since items were added directly to the adapter's
        // list.
        surveyAdapter.notifyDataSetChanged();
        // Both the first text and the header image close the dialog.
        binding.firstText.setOnClickListener(v -> dismiss());
        binding.headerImage.setOnClickListener(v -> dismiss());
        // Runs each time the view is created, so the version is recorded as shown whether or not
        // an option is picked.
        SPUtil.getInstant().save("survey_last_version", RemoteConfigManager2.getInstance().getSurveyVersion());
    }

}
