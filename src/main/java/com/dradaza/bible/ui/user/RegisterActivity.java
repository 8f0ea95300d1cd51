/*
 * Collects a name, an email and a password and checks them in that order. It then enqueues a
 * UserCreateRequest handled by RegisterCallback; other buttons open third-party sign-in or the
 * login screen. Each field has its own text watcher and focus listener, and a keyboard listener is
 * attached through FullScreenInputNoting. As in LoginActivity, the validate methods return true on
 * failure and record errorType. registerCall keeps the pending request so back can cancel it.
 */
package com.dradaza.bible.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.NetworkUtils;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.FirebaseNotifyService;
import com.dradaza.bible.api.request.user.UserCreateRequest;
import com.dradaza.bible.databinding.AccountFormBinding;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.FullScreenInputNoting;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.utils.Utils;

import okhttp3.internal.connection.RealCall;

/**
 * Email registration screen. The request reuses UserCreateRequest with user_name set, and onResume
 * closes the screen once logged in.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    public static final int STATE_NONE = 0;
    public AccountFormBinding binding;
    /**
     * Last failing field: 3 for the name, 2 for the email, 1 for the password; it is set only on
     * failure.
     */
    public int errorType;
    public boolean passwordVisible;
    /**
     * Pending request from the latest register tap; null before the first one.
     */
    public RealCall registerCall;

    /**
     * Enables the register button (titleText) only when the name, email and password are all
     * non-empty.
     */
    public static void updateRegisterButton(RegisterActivity activity) {
        if (!TextUtils.isEmpty(activity.binding.cityEdit.getText().toString())
                && !TextUtils.isEmpty(activity.binding.addressEdit.getText().toString())
                && !TextUtils.isEmpty(activity.binding.countryEdit.getText().toString())) {
            activity.binding.titleText.setEnabled(true);
        } else {
            activity.binding.titleText.setEnabled(false);
        }
    }

    /**
     * Returns true when the email is invalid: it sets errorType 2, puts the message in addressText
     * and gives addressEdit a red background. A valid address hides bottomView and restores the
     * normal background.
     */
    public boolean validateEmail() {
        String email = binding.addressEdit.getText().toString();
        boolean isOk = Utils.verifyEmail(email);
        boolean validateResult;
        if (!isOk) {
            errorType = 2;
            binding.bottomView.setVisibility(View.VISIBLE);
            binding.addressText.setText(getResources().getString(R.string.register_email_illegal));
            binding.addressEdit.setBackgroundResource(R.drawable.bg_login_error_input);
            validateResult = true;
        } else {
            binding.bottomView.setVisibility(View.INVISIBLE);
            binding.addressEdit.setBackgroundResource(R.drawable.bg_login_input);
            validateResult = false;
        }

        return validateResult;
    }

    /**
     * Only emptiness is checked, so any non-empty name, even a single space, passes.
     */
    public boolean validateName() {
        boolean validateResult;
        String name = binding.cityEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            errorType = 3;
            binding.formLayout.setVisibility(View.VISIBLE);
            binding.cityText.setText(getResources().getString(R.string.register_name_empty));
            binding.cityEdit.setBackgroundResource(R.drawable.bg_login_error_input);

            validateResult = true;
        } else {
            binding.formLayout.setVisibility(View.INVISIBLE);
            binding.cityEdit.setBackgroundResource(R.drawable.bg_login_input);
            validateResult = false;
        }
        return validateResult;
    }

    /**
     * Returns true when Utils.verifyPassword rejects the text; the error background goes on
     * countryView rather than on the edit field.
     */
    public boolean validatePassword() {
        boolean validateResult;
        String password = binding.countryEdit.getText().toString();
        if (!Utils.verifyPassword(password)) {
            errorType = 1;
            binding.topLayout.setVisibility(View.VISIBLE);
            binding.countryText.setText(getResources().getString(R.string.register_password_at_least_error));
            binding.countryView.setBackgroundResource(R.drawable.bg_login_error_input);

            validateResult = true;
        } else {
            binding.topLayout.setVisibility(View.INVISIBLE);
            binding.countryView.setBackgroundResource(R.drawable.bg_login_input);
            validateResult = false;
        }

        return validateResult;
    }

    /**
     * Same masking toggle as LoginActivity, here for countryEdit with addressIcon as the eye; the
     * cursor is put back at the end after the switch.
     */
    public void setPasswordVisible(boolean visible) {
        this.passwordVisible = visible;
        if (!visible) {
            binding.countryEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.addressIcon.setImageResource(R.drawable.icon_pwd_close);
        } else {
            binding.countryEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.addressIcon.setImageResource(R.drawable.icon_pwd_open);
        }
        binding.countryEdit.setSelection(binding.countryEdit.getText().length());
    }

    @Override
    public void onBackPressed() {
        // Back while the progress dialog shows dismisses it and cancels registerCall instead of
        // closing the screen.
        if (dialogHelper.isShowing()) {
            dialogHelper.dismiss();
            if (registerCall != null) {
                registerCall.cancel();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserManager.getInstance().isLoggedIn()) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent; addressView is then padded by the bar's height so the
        // content starts below it.
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_layout);
        binding.countryIcon.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.cityView.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        binding.addressIcon.setOnClickListener(this);

        binding.addressView.setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0);
        binding.cityEdit.addTextChangedListener(new RegisterConfirmWatcher(this));
        binding.addressEdit.addTextChangedListener(new RegisterEmailWatcher(this));
        binding.countryEdit.addTextChangedListener(new RegisterNameWatcher(this));
        binding.cityEdit.setOnFocusChangeListener(new RegisterFirstFieldFocusListener(this));
        binding.addressEdit.setOnFocusChangeListener(new RegisterSecondFieldFocusListener(this));
        binding.countryEdit.setOnFocusChangeListener(new RegisterThirdFieldFocusListener(this));
        // Attached once in onCreate; the listener is given this activity.
        FullScreenInputNoting.assistActivity(this, new RegisterKeyboardListener(this));

        // Fields start masked, which also sets the closed-eye icon.
        setPasswordVisible(false);

        //统计事件
        EventTracker.getInstance().sendSimpleEvent("Register_EmailOpen");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_register_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_register) {
            // Checks the name, then the email, then the password. Each returns true on failure and
            // && stops at the first one, so only one error shows per tap.
            if (!validateName() && !validateEmail() && !validatePassword()) {
                // When offline only a toast appears, but the email login event below is still sent
                // because it sits after this if/else.
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.showMessage(RegisterActivity.this, R.string.reading_poor_network_hint);
                } else {
                    UserCreateRequest registerRequest = new UserCreateRequest();
                    registerRequest.login_type = "email";
                    registerRequest.device_id = Utils.getDeviceID();
                    registerRequest.user_name = binding.cityEdit.getText().toString();
                    registerRequest.email = binding.addressEdit.getText().toString();
                    registerRequest.password = binding.countryEdit.getText().toString();
                    registerRequest.remark = "email";

                    String firebaseToken = FirebaseNotifyService.getFirebaseToken();
                    if (!TextUtils.isEmpty(firebaseToken)) {
                        registerRequest.firebase_token = firebaseToken;
                    }

                    // Start time handed to RegisterCallback, taken just before enqueueing.
                    long startTime = System.currentTimeMillis();
                    registerCall = (RealCall) commonHelper.enqueue(registerRequest, new RegisterCallback(RegisterActivity.this, startTime));
                }

                EventTracker.getInstance().sendEventFrom("account_users_logIn", "email");
            }
        } else if (view.getId() == R.id.ll_regsiter_facebook) {
            Intent intent = new Intent(RegisterActivity.this, ThirdLoginActivity.class);
            intent.putExtra("loginType", "facebook");
            // The from extra here is "regist", where LoginActivity passes "login", so
            // ThirdLoginActivity receives a different value depending on the screen that opened
            // it.
            intent.putExtra("from", "regist");
            startActivity(intent);
            EventTracker.getInstance().sendEventFrom("account_users_logIn", "facebook");
            EventTracker.getInstance().sendSimpleEvent("Register_FacebookOpen");
        } else if (view.getId() == R.id.ll_register_google) {
            Intent intent = new Intent(RegisterActivity.this, ThirdLoginActivity.class);
            intent.putExtra("loginType", "google");
            intent.putExtra("from", "regist");
            startActivity(intent);
            EventTracker.getInstance().sendEventFrom("account_users_logIn", "google");
            EventTracker.getInstance().sendSimpleEvent("Register_GoogleOpen");
        } else if (view.getId() == R.id.tv_register_login) {
            // Opens login and finishes this screen; LoginActivity's register link does the same,
            // so these links never stack the two screens.
            startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
            finish();
        } else if (view.getId() == R.id.iv_register_password) {
            setPasswordVisible(!passwordVisible);
        }
    }
}
