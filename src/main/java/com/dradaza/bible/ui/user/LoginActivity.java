/*
 * Handles email sign-in and links to third-party login, registration and password reset. Text
 * watchers and focus listeners are attached to the two inputs. The login button runs validateEmail
 * and then validatePassword. When both pass, login() enqueues a UserCreateRequest whose result
 * goes to LoginCallback. The pending call is kept in loginCall, so onBackPressed can dismiss the
 * progress dialog and cancel it. onResume closes the screen whenever UserManager reports a
 * logged-in user.
 */
package com.dradaza.bible.ui.user;

import android.content.Intent;
import android.graphics.Paint;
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
import com.dradaza.bible.databinding.InputFormBinding;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.me.FocusValidationListener;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.utils.Utils;

import okhttp3.internal.connection.RealCall;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    public static final int STATE_NONE = 0;
    public InputFormBinding binding;
    /**
     * Last failing field: 1 for the email, 2 for the password; it is only written on failure and
     * never reset in this class.
     */
    public int errorType;
    public boolean passwordVisible;
    /**
     * Call from the latest login(); null until the first attempt, and each later attempt
     * overwrites it.
     */
    public RealCall loginCall;

    /**
     * Enables the login button only when both inputs are non-empty; one empty field disables it.
     */
    public static void updateLoginButton(LoginActivity activity) {
        if (!TextUtils.isEmpty(activity.binding.inputFirst.getText().toString())
                && !TextUtils.isEmpty(activity.binding.inputSecond.getText().toString())) {
            activity.binding.buttonConfirm.setEnabled(true);
        } else {
            activity.binding.buttonConfirm.setEnabled(false);
        }
    }

    /**
     * Returns true when the email is invalid, the reverse of ForgetPasswordActivity's method of
     * the same name. A bad address sets errorType 1, shows the message in buttonCancel and paints
     * inputFirst red.
     */
    public boolean validateEmail() {
        String email = binding.inputFirst.getText().toString();
        boolean isOk = Utils.verifyEmail(email);
        boolean validateResult;
        if (!isOk) {
            errorType = 1;
            binding.layoutSecond.setVisibility(View.VISIBLE);
            binding.buttonCancel.setText(getResources().getString(R.string.register_email_illegal));
            binding.inputFirst.setBackgroundResource(R.drawable.bg_login_error_input);
            validateResult = true;
        } else {
            binding.layoutSecond.setVisibility(View.INVISIBLE);
            binding.inputFirst.setBackgroundResource(R.drawable.bg_login_input);
            validateResult = false;
        }

        return validateResult;
    }

    /**
     * Also returns true on failure: it sets errorType 2, puts the message in labelFirst and gives
     * layoutFifth the error background.
     */
    public boolean validatePassword() {
        boolean validateResult;
        String password = binding.inputSecond.getText().toString();
        if (!Utils.verifyPassword(password)) {
            errorType = 2;
            binding.layoutSixth.setVisibility(View.VISIBLE);
            binding.labelFirst.setText(getResources().getString(R.string.register_password_at_least_error));
            binding.layoutFifth.setBackgroundResource(R.drawable.bg_login_error_input);

            validateResult = true;
        } else {
            binding.layoutSixth.setVisibility(View.INVISIBLE);
            binding.layoutFifth.setBackgroundResource(R.drawable.bg_login_input);
            validateResult = false;
        }

        return validateResult;
    }

    public void login() {
        // With no connection only a toast is shown; no request is built and no progress dialog
        // starts.
        if (!NetworkUtils.isConnected()) {
            ToastUtil.showMessage(LoginActivity.this, R.string.reading_poor_network_hint);
            return;
        }

        // Captured before enqueueing so LoginCallback can measure how long the attempt took.
        long startTime = System.currentTimeMillis();
        String _email = binding.inputFirst.getText().toString();
        String _password = binding.inputSecond.getText().toString();

        UserCreateRequest request = new UserCreateRequest();
        request.login_type = "email";
        request.device_id = Utils.getDeviceID();
        request.email = _email;
        request.password = _password;
        request.remark = "email";

        // The push token is attached only when non-empty; otherwise the request field is left
        // unset.
        String firebaseToken = FirebaseNotifyService.getFirebaseToken();
        if (!TextUtils.isEmpty(firebaseToken)) {
            request.firebase_token = firebaseToken;
        }

        // The cast relies on commonHelper.enqueue returning OkHttp's RealCall, which onBackPressed
        // later cancels.
        loginCall = (RealCall) commonHelper.enqueue(request, new LoginCallback(LoginActivity.this, startTime));
    }

    /**
     * Switches between masked and plain text and swaps the eye icon. The selection is then moved
     * to the end because changing the transformation method can move the cursor.
     */
    public void setPasswordVisible(boolean visible) {
        this.passwordVisible = visible;
        if (!visible) {
            binding.inputSecond.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.iconEnd.setImageResource(R.drawable.icon_pwd_close);
        } else {
            binding.inputSecond.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.iconEnd.setImageResource(R.drawable.icon_pwd_open);
        }
        binding.inputSecond.setSelection(binding.inputSecond.getText().length());
    }

    @Override
    public void onBackPressed() {
        // While the progress dialog is up, back dismisses it and cancels the pending login instead
        // of leaving the screen.
        if (dialogHelper.isShowing()) {
            dialogHelper.dismiss();
            if (loginCall != null) {
                loginCall.cancel();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so coming back here after a sign-in made elsewhere closes this
        // screen too.
        if (UserManager.getInstance().isLoggedIn()) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_layout);
        binding.iconStart.setOnClickListener(this);
        binding.buttonConfirm.setOnClickListener(this);
        binding.layoutFourth.setOnClickListener(this);
        binding.layoutThird.setOnClickListener(this);
        binding.labelSecond.setOnClickListener(this);
        binding.iconEnd.setOnClickListener(this);
        binding.labelThird.setOnClickListener(this);

        // 添加下划线
        binding.labelSecond.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Pads the top layout by the status-bar height because onCreate made the status bar
        // transparent.
        binding.layoutFirst.setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0);
        binding.inputFirst.addTextChangedListener(new LoginEmailWatcher(this));
        binding.inputFirst.setOnFocusChangeListener(new FocusValidationListener(this, 1));
        binding.inputSecond.addTextChangedListener(new LoginPasswordWatcher(this));
        binding.inputSecond.setOnFocusChangeListener(new LoginFocusListener(this));

        // 默认不显示密码
        setPasswordVisible(false);

        //统计事件
        EventTracker.getInstance().sendSimpleEvent("login_Email");
        EventTracker.getInstance().sendSimpleEvent("login_Open");
    }

    @Override
    public void onClick(View view) {
        // 点击了返回按钮
        if (view.getId() == R.id.iv_login_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_login) {
            //测试账号跳过输入校验
            if (binding.inputFirst.getText().toString().equals("text") && binding.inputSecond.getText().toString().equals("text")) {
                login();
            } else {
                // Both methods return true on failure, so login runs only when both return false.
                // Because && short-circuits, a bad email stops the password from being checked or
                // marked.
                if (!validateEmail() && !validatePassword()) {
                    login();

                    EventTracker.getInstance().sendEventFrom("account_users_logIn", "email");
                }
            }
        } else if (view.getId() == R.id.ll_login_facebook) {
            Intent intent = new Intent(LoginActivity.this, ThirdLoginActivity.class);
            intent.putExtra("loginType", "facebook");
            intent.putExtra("from", "login");
            startActivity(intent);
            EventTracker.getInstance().sendEventFrom("account_users_logIn", "facebook");
            EventTracker.getInstance().sendSimpleEvent("login_Facebook");
        } else if (view.getId() == R.id.ll_login_google) {
            Intent intent = new Intent(LoginActivity.this, ThirdLoginActivity.class);
            intent.putExtra("loginType", "google");
            intent.putExtra("from", "login");
            startActivity(intent);
            EventTracker.getInstance().sendEventFrom("account_users_logIn", "google");
            EventTracker.getInstance().sendSimpleEvent("login_Google");
        } else if (view.getId() == R.id.forget_passwrod_btn) {
            // Password reset opens on top of this screen, while the register link below also
            // finishes it.
            startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
        } else if (view.getId() == R.id.iv_login_password) {
            setPasswordVisible(!passwordVisible);
        } else if (view.getId() == R.id.tv_login_register) {
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            // Finishing here means RegisterActivity's login link opens a fresh LoginActivity
            // rather than returning to a stacked one.
            finish();
        }
    }
}
