/*
 * Shows a full-screen, non-cancelable prompt asking whether the user likes the app, and provides
 * the Builder that the click listeners reuse for later steps. showIfNeeded checks a stored flag,
 * fills the Builder with a personalized message and like/dislike listeners, shows the first dialog
 * and sets the flag. Each listener changes the same Builder's message and buttons, calls build()
 * and show() for the next step, and reports the answer through reportLike, reportFeedback or
 * reportStoreEvaluate. Those three methods share the Builder's ApiClient, and each sends an
 * EvaluationRequest with only one answer field set.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.EvaluationRequest;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.databinding.PlanItemInfoBinding;
import com.dradaza.bible.entity.Config;
import com.dradaza.bible.entity.UserInfo;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.Utils;

public final class InviteFeedbackDialog extends Dialog {
    /**
     * User id sent in evaluation requests when no user is logged in.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Binding of dialog_invite_feedback_layout; the constructor inflates it before any Builder
     * code writes to it.
     */
    public PlanItemInfoBinding binding;

    /**
     * Mutable holder for the next dialog's message, button texts and listeners. Listeners
     * overwrite these fields and call build() again, so one Builder serves every step of the
     * prompt chain.
     */
    public static final class Builder {

        public String message;

        public String positiveText;
        public DialogInterface.OnClickListener positiveListener;

        public String negativeText;
        public DialogInterface.OnClickListener negativeListener;

        public Context context;
        public LoadingDialog helper;

        /**
         * One client shared by all three report methods.
         */
        public ApiClient apiClient;

        public Builder(Context context) {
            this.context = context;
            helper = new LoadingDialog(context);
            apiClient = new ApiClient(this.context);
        }

        /**
         * Resolves the string resource right away, stores the listener and returns this so calls
         * can be chained.
         */
        public Builder setPositiveButton(int textId, OnClickListener listener) {
            this.positiveText = context.getText(textId).toString();
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, OnClickListener listener) {
            this.negativeText = context.getText(textId).toString();
            this.negativeListener = listener;
            return this;
        }

        /**
         * Each call creates a new dialog from the Builder's current fields. The positive text goes
         * on subtitleText and the negative text on titleText, and each click passes the new dialog
         * plus the clicked view's id as the which argument.
         */
        public InviteFeedbackDialog build() {
            InviteFeedbackDialog dialog = new InviteFeedbackDialog(context);
            dialog.binding.actionText.setText(message);
            dialog.binding.subtitleText.setText(positiveText);
            dialog.binding.subtitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set the button does nothing, and the dialog is not
                    // dismissed either.
                    if (null != positiveListener) {
                        positiveListener.onClick(dialog, v.getId());
                    }
                }
            });
            dialog.binding.titleText.setText(negativeText);
            dialog.binding.titleText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (null != negativeListener) {
                        negativeListener.onClick(dialog, v.getId());
                    }
                }
            });

            // Chooses the day or night background from the stored read_config JSON, where
            // contentMode 1 selects the day drawable. show() later sets the background again from
            // Utils.getCurrentMode().
            Config config = Utils.jsonToObject(SPUtil.getInstant().get("read_config", ""), Config.class);
            if (config.getContentMode() == 1) {
                dialog.binding.contentLayout.setBackgroundResource(R.drawable.bg_day_dialog);
            } else {
                dialog.binding.contentLayout.setBackgroundResource(R.drawable.bg_night_dialog);
            }
            return dialog;
        }

        /**
         * Sends is_store_evaluate as a string ("1" or "0" from the rate listeners) along with the
         * current edition and user id. enqueueWithCache is given a null callback, so the response
         * is not handled here.
         */
        public void reportStoreEvaluate(int value) {
            EvaluationRequest request = new EvaluationRequest();
            request.edition_id = BibleDbHelper.getInstance().getCurrentBibleEditionId();
            request.user_id = (UserManager.getInstance().isLoggedIn()) ? UserManager.getInstance().getUserId() : DEFAULT_VALUE;
            request.is_store_evaluate = value + "";
            apiClient.enqueueWithCache(request, ApiResponse.class, null);
        }

        /**
         * Same request shape as reportStoreEvaluate, but only is_feedback is set.
         */
        public void reportFeedback(int value) {
            EvaluationRequest request = new EvaluationRequest();
            request.edition_id = BibleDbHelper.getInstance().getCurrentBibleEditionId();
            request.user_id = (UserManager.getInstance().isLoggedIn()) ? UserManager.getInstance().getUserId() : DEFAULT_VALUE;
            request.is_feedback = value + "";
            apiClient.enqueueWithCache(request, ApiResponse.class, null);
        }

        /**
         * Same request shape again, with only is_like set.
         */
        public void reportLike(int value) {
            EvaluationRequest request = new EvaluationRequest();
            request.edition_id = BibleDbHelper.getInstance().getCurrentBibleEditionId();
            request.user_id = (UserManager.getInstance().isLoggedIn()) ? UserManager.getInstance().getUserId() : DEFAULT_VALUE;
            request.is_like = value + "";
            apiClient.enqueueWithCache(request, ApiResponse.class, null);
        }
    }

    /**
     * Uses the full-screen style and inflates the layout without a parent. Because
     * setCancelable(false) turns off back-press and outside-touch cancelling, the user leaves
     * through the buttons.
     */
    public InviteFeedbackDialog(Context context) {
        super(context, R.style.dialog_fullscreen);
        this.binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.dialog_invite_feedback_layout, null, false, null);
        setContentView(this.binding.getRoot());
        setCancelable(false);
    }

    @Override
    public void show() {
        // Colors are applied after super.show(). Mode 1 uses the day background, divider and
        // high-emphasis text colors, and any other value uses the dark variants.
        super.show();

        if (Utils.getCurrentMode() == 1) {
            this.binding.contentLayout.setBackgroundResource(R.drawable.bg_day_dialog);

            this.binding.actionText.setTextColor(
                    ColorAndMarketUtils.getColor(R.color.color_high_emphasis));

            this.binding.divider.setBackgroundResource(R.drawable.bg_dialog_line);

            this.binding.titleText.setTextColor(
                    ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        } else {
            this.binding.contentLayout.setBackgroundResource(R.drawable.bg_night_dialog);

            this.binding.actionText.setTextColor(
                    ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));

            this.binding.divider.setBackgroundResource(R.drawable.bg_dialog_line_dark);

            this.binding.titleText.setTextColor(
                    ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
    }

    /**
     * Returns false without showing anything once the stored flag is true. Otherwise it shows the
     * first prompt, logs two events, saves the flag and returns true.
     */
    public static boolean showIfNeeded(Activity activity) {
        boolean showed = SPUtil.getInstant().get("invite_feedback_isshowed", Boolean.FALSE);
        if (showed) {
            return false;
        }
        Builder builder = new Builder(activity);
        String userName = "";
        if(UserManager.getInstance().isLoggedIn()) {
            userName = UserManager.getInstance().getUserName();
        }
        // The user name is inserted with a trailing comma, so a name X becomes "X,". An empty
        // string is inserted when the user is logged out or the name is empty.
        builder.message = String.format(builder.context.getString(R.string.invite_feedback_like_message), TextUtils.isEmpty(userName) ? "" : userName + ",");
        builder.setPositiveButton(R.string.yes_i_like, new LikeClickListener(builder));
        builder.setNegativeButton(R.string.no, new DislikeClickListener(builder));
        InviteFeedbackDialog dialog = builder.build();
        dialog.show();
        EventTracker.getInstance().sendSimpleEvent("Global_askForRating");
        EventTracker.getInstance().sendSimpleEvent("Comments_Pop");
        // The flag is saved only after show() and the events, so an exception before this point
        // leaves the prompt eligible to show again.
        SPUtil.getInstant().save("invite_feedback_isshowed", Boolean.TRUE);
        return true;

    }
}
