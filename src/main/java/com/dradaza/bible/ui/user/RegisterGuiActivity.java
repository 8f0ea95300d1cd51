/*
 * Serves as the entry screen for signing in or registering. onCreate binds the layout, sends
 * clicks from five views to onClick, turns the terms, privacy and content-policy phrases inside
 * the signup notice into spans, and logs open events. onClick starts Google or Facebook sign-in
 * through ThirdLoginActivity, email registration, or LoginActivity, but only when the agreement
 * checkbox is ticked; otherwise bottomLayout shakes. onResume closes the screen once UserManager
 * reports a logged-in user.
 */
package com.dradaza.bible.ui.user;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.SizeUtils;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.databinding.CheckableItemBinding;
import com.dradaza.bible.debugtool.ViewClickListener;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.base.BaseActivity;

public class RegisterGuiActivity extends BaseActivity implements View.OnClickListener {
    public static final int INITIAL_STATE = 0;
    public CheckableItemBinding binding;

    /**
     * Loads R.anim.shake_anim, forces its duration to 500 ms, and plays it on bottomLayout to
     * point the user at the unticked agreement.
     */
    public final void shakeAgreementHint() {
        Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
        shakeAnimation.setDuration(500);
        binding.bottomLayout.startAnimation(shakeAnimation);
    }

    /**
     * Dispatches on the clicked view's id; an id that matches none of the branches is ignored.
     */
    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        } else if (view.getId() == R.id.ll_login_google) {
            // Each sign-in path starts with this same gate: without a ticked checkbox, nothing is
            // started or tracked.
            if (!binding.checkBox.isChecked()) {
                shakeAgreementHint();
                return;
            }
            // loginType selects the provider in ThirdLoginActivity, and from decides which failure
            // event it logs; this screen sends "login" for both providers.
            Intent intent = new Intent(this, ThirdLoginActivity.class);
            intent.putExtra("loginType", "google");
            intent.putExtra("from", "login");
            startActivity(intent);
            EventTracker.getInstance().sendEventFrom("account_users_logIn", "google");
        } else if (view.getId() == R.id.ll_login_facebook) {
            if (!binding.checkBox.isChecked()) {
                shakeAgreementHint();
                return;
            }
            Intent intent = new Intent(this, ThirdLoginActivity.class);
            intent.putExtra("loginType", "facebook");
            intent.putExtra("from", "login");
            startActivity(intent);
            EventTracker.getInstance().sendEventFrom("account_users_logIn", "facebook");
        } else if (view.getId() == R.id.ll_Login_email) {
            if (!binding.checkBox.isChecked()) {
                shakeAgreementHint();
                return;
            }
            Intent intent = new Intent(this, RegisterActivity.class);
            startActivity(intent);
            EventTracker.getInstance().sendEventFrom("account_users_logIn", "email");
        } else if (view.getId() == R.id.enter_btn) {
            if (!binding.checkBox.isChecked()) {
                shakeAgreementHint();
                return;
            }
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Making the status bar transparent lets the layout draw under it; the top margin set
        // below makes up for that.
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);


        // DataBindingUtil.setContentView inflates the layout and returns its binding, which every
        // later line and onClick rely on.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registergui_layout);
        binding.iconImage.setOnClickListener(this);
        binding.rowLayout.setOnClickListener(this);
        binding.leftLayout.setOnClickListener(this);
        binding.rightLayout.setOnClickListener(this);
        binding.labelText.setOnClickListener(this);
        binding.labelText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Pushes iconImage below the status bar. The margin is 15 dp in pixels plus the status bar
        // height: for example, 45 px + 63 px = 108 px at 3x density with a 63 px bar.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.iconImage.getLayoutParams();
        lp.topMargin = SizeUtils.dp2px(15.0F) + com.blankj.utilcode.util.BarUtils.getStatusBarHeight();

        String message = getResources().getString(R.string.my_signup_terms);
        String clickTerm = getResources().getString(R.string.terms_of_service);
        String clickPrivacy = getResources().getString(R.string.privacy_policy);
        String clickContent = getResources().getString(R.string.content_policy);
        SpannableString spannableString = new SpannableString(message);

        // Positions are found on lowercased copies, so case differences between the notice and the
        // phrase strings still match; indexOf gives -1 when a phrase is absent, and only the first
        // occurrence is used.
        int clickItem1 = message.toLowerCase().indexOf(clickTerm.toLowerCase());
        int clickItem2 = message.toLowerCase().indexOf(clickPrivacy.toLowerCase());
        int clickItem3 = message.toLowerCase().indexOf(clickContent.toLowerCase());
        if (clickItem1 >= 0) {
            // The span covers the phrase exactly: a phrase found at index 20 with length 16 spans
            // 20 up to 36, exclusive at both ends so text inserted at the edges stays outside.
            spannableString.setSpan(new TermsOfServiceSpan(this, clickTerm), clickItem1,
                    clickItem1 + clickTerm.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (clickItem2 >= 0) {
            spannableString.setSpan(new PrivacyPolicySpan(this, clickPrivacy), clickItem2,
                    clickItem2 + clickPrivacy.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (clickItem3 >= 0) {
            spannableString.setSpan(new UserAgreementSpan(this, clickContent), clickItem3,
                    clickItem3 + clickContent.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.valueText.setTextIsSelectable(true);
        // LinkMovementMethod is what delivers taps on the text to clickable spans.
        binding.valueText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.valueText.setText(spannableString);

        // Tapping anywhere in checkContainer flips the checkbox, so the touch target is larger
        // than the box itself.
        binding.checkContainer.setOnClickListener(v -> binding.checkBox.setChecked(!binding.checkBox.isChecked()));
        binding.valueText.setOnClickListener(new ViewClickListener(this, 18));

        EventTracker.getInstance().sendSimpleEvent("Register_Open");
        EventTracker.getInstance().sendSimpleEvent("login_Open");
    }

    @Override
    public final void onResume() {
        super.onResume();

        UserManager userManager = UserManager.getInstance();
        // Finishes the screen whenever a user is logged in, so coming back here after a completed
        // sign-in closes it.
        if (userManager.isLoggedIn()) {
            finish();
        }
    }
}
