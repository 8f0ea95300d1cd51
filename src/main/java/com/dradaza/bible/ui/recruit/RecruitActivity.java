/*
 * Shows a recruitment form, sets its labels, checkboxes and submit button in a bold or regular
 * font, and on submit copies the three text fields and the checked contribution options into a
 * RecruitEditorRequest that is queued through the inherited commonHelper. RecruitRequestCallback
 * receives this activity, shows and dismisses tipDialog around the request, and closes the screen
 * on success.
 */
package com.dradaza.bible.ui.recruit;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.dradaza.bible.api.request.RecruitEditorRequest;
import com.dradaza.bible.databinding.FeedbackFormBinding;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.dialog.LoadingDialog;
import com.dradaza.bible.utils.font.TimelessBoldFont;
import com.dradaza.bible.utils.font.TimelessFont;

public class RecruitActivity extends BaseActivity {
    public FeedbackFormBinding feedbackFormBinding;
    /**
     * Created in onCreate before the click listener exists, so it is ready when
     * RecruitRequestCallback shows it at the start of a request.
     */
    public LoadingDialog tipDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All later view access goes through this binding, so it must be set before the typefaces
        // and listener below.
        this.feedbackFormBinding = (FeedbackFormBinding) DataBindingUtil.setContentView(this, R.layout.activity_recruit);
        this.tipDialog = new LoadingDialog(this);
        this.feedbackFormBinding.tvFirst.setTypeface(TimelessBoldFont.getInstance());
        this.feedbackFormBinding.tvThird.setTypeface(TimelessBoldFont.getInstance());
        this.feedbackFormBinding.tvSecond.setTypeface(TimelessBoldFont.getInstance());
        this.feedbackFormBinding.tvFifth.setTypeface(TimelessBoldFont.getInstance());
        this.feedbackFormBinding.tvFourth.setTypeface(TimelessFont.getInstance());
        this.feedbackFormBinding.btnSubmit.setTypeface(TimelessBoldFont.getInstance());
        this.feedbackFormBinding.cbFirst.setTypeface(TimelessFont.getInstance());
        this.feedbackFormBinding.cbSecond.setTypeface(TimelessFont.getInstance());
        this.feedbackFormBinding.cbThird.setTypeface(TimelessFont.getInstance());
        this.feedbackFormBinding.btnSubmit.setOnClickListener(v -> {
            RecruitEditorRequest request = new RecruitEditorRequest();
            request.name = feedbackFormBinding.etThird.getText().toString();
            request.email = feedbackFormBinding.etSecond.getText().toString();
            request.affiliation = feedbackFormBinding.etFirst.getText().toString();
            java.util.ArrayList<String> contribute = new java.util.ArrayList<>();
            // Iteration order is first, third, second, and that fixes the order in the joined
            // string: with cbFirst and cbSecond checked the result is "<cbFirst text>,<cbSecond
            // text>".
            for (CheckBox box : new CheckBox[]{feedbackFormBinding.cbFirst, feedbackFormBinding.cbThird, feedbackFormBinding.cbSecond}) {
                if (box.isChecked()) {
                    contribute.add(box.getText().toString());
                }
            }
            // With no box checked the list is empty and join yields an empty string rather than
            // null.
            request.contribute = TextUtils.join(",", contribute);
            // Each tap queues a new request with its own callback; nothing here stops a second
            // submit while one is pending.
            commonHelper.enqueue(request, new RecruitRequestCallback(this));
        });
    }
}
