/*
 * Presents a full-screen white subscription offer for removing ads. onViewCreated wires the
 * buttons and turns the privacy and terms phrases in the description into spans. It also creates
 * the BillingManager2 from the host activity and, unless source is home or my, starts a six-second
 * countdown on a background task. The remove-ad click requires a logged-in user, then launches the
 * subscription purchase and dismisses on success. onDismiss ends the billing connection through
 * the same manager.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.ScrollContentBinding;
import com.dradaza.bible.manager.BillingManager2;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.user.RegisterGuiActivity;
import com.dradaza.bible.utils.TaskService;

public class RemoveAdDialog extends DialogFragment implements View.OnClickListener {

    public ScrollContentBinding binding;
    public BillingManager2 billingManager;
    /**
     * Read once in onViewCreated: home or my skip the countdown, and any other value, null
     * included, runs it.
     */
    public String source;

    /**
     * Set to false on every click.
     */
    public boolean canDismiss = true;
    public int secondsLeft = 6;

    @Override
    public final void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);

        // Paints the window white and sizes it MATCH_PARENT both ways, so the offer fills the
        // screen.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
                this.getResources().getColor(R.color.color_white)));
        this.getDialog().getWindow().setLayout(-1, -1);
    }

    @Override
    public final void onClick(@NonNull View view) {
        this.canDismiss = false;

        if (view.getId() == R.id.remove_ad_btn) {
            // Without a login the registration screen opens and the click ends there. The purchase
            // only launches for a logged-in user, who must tap again after signing in.
            boolean logged = UserManager.getInstance().isLoggedIn();
            if (!logged) {
                // yêu cầu đăng nhập
                startActivity(new Intent(this.getActivity(), RegisterGuiActivity.class));
            }

            if (!logged) return;

            // subs is the Play Billing product type for subscriptions. billingManager is built in
            // onViewCreated before any click can arrive.
            this.billingManager.launchPurchase(
                    "com.bibliasagrada.removeads.1month",  // SKU
                    "subs",                                // loại
                    new BillingManager2.PayCallback() {
                        @Override
                        public final void onPaySuccess() {
                            // Exceptions from dismiss, such as when the fragment's state is
                            // already saved, are swallowed so a late payment result cannot crash
                            // the host.
                            try {
                                RemoveAdDialog.this.dismiss();
                            } catch (Exception ignored) {
                            }
                        }

                        // A cancelled purchase leaves the dialog open.
                        @Override
                        public final void onPayCancelled() {
                        }
                    });
        }

        this.canDismiss = false;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_remove_ad_layout, container, true, null);
        return binding.getRoot();
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Null when the view was never created, because the manager is only built in
        // onViewCreated.
        BillingManager2 billingManager = this.billingManager;
        if (billingManager != null) {
            billingManager.endConnection();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.backBtn.setOnClickListener(new RemoveAdDismissListener(this));
        binding.removeAdBtn.setOnClickListener(this);

        String hint = getResources().getString(R.string.subscription_remove_ad_description);
        String privacyPolicy = getResources().getString(R.string.subscription_membership_privacy_policy);
        String term = getResources().getString(R.string.subscription_membership_term_of_service);

        SpannableString spannable = new SpannableString(hint);

        // indexOf finds the first occurrence, and -1 (phrase missing) skips that span. Example: in
        // the text Read our Privacy Policy with the phrase Privacy Policy, the index is 9 and the
        // span covers 9 to 23.
        final int privacyPolicyIndex = hint.indexOf(privacyPolicy);
        final int termIndex = hint.indexOf(term);

        if (privacyPolicyIndex >= 0) {
            spannable.setSpan(new PrivacyPolicySpan(this, privacyPolicy),
                    privacyPolicyIndex,
                    privacyPolicyIndex + privacyPolicy.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (termIndex >= 0) {
            spannable.setSpan(new TermsOfServiceSpan(this),
                    termIndex,
                    termIndex + term.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.provisionView.setTextIsSelectable(true);
        // LinkMovementMethod dispatches taps to clickable spans in the text; without it the spans
        // would not react.
        binding.provisionView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.provisionView.setText(spannable);

        // The cast requires the host activity to be a BaseActivity.
        this.billingManager = new BillingManager2((BaseActivity) this.getActivity());

        // Nếu source là "home" hoặc "my", thì bỏ countdown
        if ("home".equals(source) || "my".equals(source)) {
            // Opened from home or my, the back button shows at once and no countdown runs.
            binding.backBtn.setVisibility(View.VISIBLE);
            binding.closeDuringTime.setVisibility(View.INVISIBLE);
        } else {
            TaskService.getInstance().doBackTask(new Runnable() {
                @Override
                public final void run() {
                    // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND, so the waiting loop runs
                    // below UI priority.
                    android.os.Process.setThreadPriority(10);

                    // Starts at six. The loop below counts 5, 4 (posting ShowButtonRunnable), 3,
                    // 2, 1, 0, one second apart, then posts HideButtonDismissRunnable. It stops
                    // early once getActivity returns null.
                    secondsLeft = 6;
                    binding.closeDuringTime.setVisibility(View.VISIBLE);
                    binding.backBtn.setVisibility(View.INVISIBLE);

                    TaskService.getInstance().runInMainThread(
                            new CountdownTextUpdater(RemoveAdDialog.this));

                    while (secondsLeft >= 1 && getActivity() != null) {
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                            // An interrupt is only logged and the step still counts down.
                            e.printStackTrace();
                        }

                        secondsLeft--;
                        if (secondsLeft == 4) {
                            TaskService.getInstance().runInMainThread(
                                    new ShowButtonRunnable(RemoveAdDialog.this));
                        }
                        TaskService.getInstance().runInMainThread(
                                new CountdownLabelUpdater(RemoveAdDialog.this));
                    }
                    TaskService.getInstance().runInMainThread(
                            new HideButtonDismissRunnable(RemoveAdDialog.this));
                }
            });
        }

        binding.scrollview.setOnTouchListener(new RemoveAdTouchListener(this));
    }

    @Override
    public final int getTheme() {
        // Supplies the full_dialog style for the dialog this fragment creates.
        return R.style.full_dialog;
    }
}
