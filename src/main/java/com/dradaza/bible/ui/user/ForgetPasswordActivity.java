/*
 * Runs a two-step password reset on one form layout. The send-code button validates the email and
 * enqueues an email verification request. The confirm button has two steps. While leftLayout is
 * visible it checks the email and the entered code, then enqueues a code check carrying userId.
 * Otherwise it checks the two new passwords and enqueues a password update. Every validation
 * failure writes to one shared error row (titleLayout and titleText), so each passing check hides
 * it again. Each response goes to its own callback object, which receives this activity.
 */
package com.dradaza.bible.ui.user;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.request.user.EmailVerificationRequest;
import com.dradaza.bible.api.request.user.VerificationCodeRequest;
import com.dradaza.bible.api.request.user.VerificationUpdateRequest;
import com.dradaza.bible.databinding.FormEditBinding;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.Utils;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {
    public static final int STATE_NONE = 0;
    /**
     * Set by onCreate from the data-binding layout; every other method reads views through it, so
     * none of them may run before onCreate.
     */
    public FormEditBinding binding;
    /**
     * Millisecond timestamp that onResume compares against a 60000 ms window; at its initial 0 the
     * window has always passed, so the first resume enables errorText.
     */
    public long lastSendTime = 0;

    /**
     * Static helper that paints the email underline with the error drawable and shows the message
     * in the shared error row; validateEmail calls it on failure.
     */
    public static void showError(ForgetPasswordActivity activity, String errorMessage) {
        activity.binding.footerDivider.setBackgroundResource(R.drawable.image_edittext_line_error);
        activity.binding.titleLayout.setVisibility(View.VISIBLE);
        activity.binding.titleText.setText(errorMessage);
    }

    /**
     * Returns true when Utils.verifyEmail accepts the text, resetting the underline and hiding the
     * error row; on false the row shows the illegal-email message. Both the send-code path and the
     * first confirm step call this first.
     */
    public boolean validateEmail() {
        String email = binding.titleEdit.getText().toString();
        boolean isOk = Utils.verifyEmail(email);
        if (isOk) {
            binding.footerDivider.setBackgroundResource(R.drawable.image_edittext_line_normal);
            binding.titleLayout.setVisibility(View.INVISIBLE);
        } else {
            showError(this, getResources().getString(R.string.register_email_illegal));
        }

        return isOk;
    }

    /**
     * Stretches the banner to the screen width and places closeIcon over the transparent band
     * found in the banner bitmap's middle column. Requires avatarView to hold a BitmapDrawable, or
     * the cast throws.
     */
    public void resizeBanner() {

        // 获取图片实际宽高
        int drawableWidth = binding.avatarView.getDrawable().getIntrinsicWidth();
        int drawableHeight = binding.avatarView.getDrawable().getIntrinsicHeight();

        // 确定图片中间透明区域
        Bitmap bitmap = ((BitmapDrawable) binding.avatarView.getDrawable())
                .getBitmap();
        int top = 0;
        int bottom = 0;
        boolean findContent = false;
        boolean findBottom = false;
        // Scans the centre column from row 10 downward: top is the first row whose alpha is not
        // 255, and bottom is the next fully opaque row after it. If no non-opaque row is found,
        // both stay 0 and the icon gets zero size and zero margin.
        for (int h = 10; h < bitmap.getHeight(); h++) {
            int pixel = bitmap
                    .getPixel(bitmap.getWidth() / 2, h);
            int alpha = Color.alpha(pixel);
            if (alpha != 255 && !findContent) {
                findContent = true;
                top = h;
            }

            if (findContent && alpha == 255) {
                bottom = h;
                findBottom = true;
            }

            if (findBottom) {
                break;
            }
        }

        // 通过屏幕宽确定缩放比例
        float scale = getResources().getDisplayMetrics().widthPixels / (float) drawableWidth;
        // 得出图片缩放后透明区域宽度
        int closeIconSize = (int) (scale * (bottom - top));
        // The same scale is applied to top, e.g. 1080 / 750 * 100 = 144 px of margin, so the icon
        // sits over the band in the stretched image.
        int closeIconTop = (int) (getResources().getDisplayMetrics().widthPixels / (float) drawableWidth * top);

        // 动态改变控件大小和位置
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.closeIcon.getLayoutParams();
        lp.width = closeIconSize;
        lp.topMargin = closeIconTop;
        lp.height = closeIconSize;
        binding.closeIcon.setLayoutParams(lp);

        // 动态调整图片大小
        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) binding.avatarView.getLayoutParams();
        lp2.width = getResources().getDisplayMetrics().widthPixels;
        // Height keeps the aspect ratio: a 400 px tall drawable at scale 1.44 becomes 576 px.
        lp2.height = (int) (getResources().getDisplayMetrics().widthPixels / (float) drawableWidth * drawableHeight);
        binding.avatarView.setLayoutParams(lp2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be bound before resizeBanner runs below, since that method reads
        // avatarView's drawable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password_layout);
        binding.iconView.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);
        binding.errorText.setOnClickListener(this);

        // 动态调整图片大小
        resizeBanner();

        // 默认显示第一步
        binding.rightLayout.setVisibility(View.GONE);
        binding.leftLayout.setVisibility(View.VISIBLE);
        binding.hintText.setText(getString(R.string.next_text));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-enables errorText only when more than 60000 ms have passed since lastSendTime; inside
        // the window its current state is left alone.
        if (System.currentTimeMillis() - this.lastSendTime > 60000) {
            binding.errorText.setTextColor(getResources().getColor(R.color.color_675860));
            binding.errorText.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_forget_back) {
            finish();
        } else if (view.getId() == R.id.tv_confirm) {
            // Step one: the email must pass first, then the code field must be non-empty; only
            // then is the code sent with userId.
            if (binding.leftLayout.getVisibility() == View.VISIBLE) {
                if (!validateEmail()) {
                    return;
                }

                boolean nameEmailValidate = true;
                // An empty code marks headerDivider and reuses the shared error row; a non-empty
                // code hides that row again.
                if (TextUtils.isEmpty(binding.linkEdit.getText().toString())) {
                    binding.headerDivider.setBackgroundResource(R.drawable.image_edittext_line_error);
                    binding.titleLayout.setVisibility(View.VISIBLE);
                    binding.titleText.setText(getResources().getString(R.string.verification_code));
                    nameEmailValidate = false;
                } else {
                    binding.headerDivider.setBackgroundResource(R.drawable.image_edittext_line_normal);
                    binding.titleLayout.setVisibility(View.INVISIBLE);
                }

                if (!nameEmailValidate) {
                    return;
                }

                VerificationCodeRequest request = new VerificationCodeRequest();
                request.user_id = userId;
                request.verification_code = binding.linkEdit.getText().toString();
                commonHelper.enqueue(request, new ForgetPasswordVerifyCallback(this));
            } else {

                // Step two checks the new password and its repeat with Utils.verifyPassword, then
                // compares them; the first failing check writes the error row and returns, so the
                // later checks don't run.
                boolean registerValidate = true;

                //校验密码
                if (!Utils.verifyPassword(binding.contentEdit.getText().toString())) {
                    binding.leftDivider.setBackgroundResource(R.drawable.image_edittext_line_error);
                    binding.titleLayout.setVisibility(View.VISIBLE);
                    binding.titleText.setText(getResources().getString(R.string.register_password_at_least_error));
                    registerValidate = false;
                } else {
                    binding.leftDivider.setBackgroundResource(R.drawable.image_edittext_line_normal);
                    binding.titleLayout.setVisibility(View.INVISIBLE);
                }

                if (!registerValidate) {
                    return;
                }

                //校验密码
                if (!Utils.verifyPassword(binding.authorEdit.getText().toString())) {
                    binding.rightDivider.setBackgroundResource(R.drawable.image_edittext_line_error);
                    binding.titleLayout.setVisibility(View.VISIBLE);
                    binding.titleText.setText(getResources().getString(R.string.register_password_at_least_error));
                    registerValidate = false;
                } else {
                    binding.rightDivider.setBackgroundResource(R.drawable.image_edittext_line_normal);
                    binding.titleLayout.setVisibility(View.INVISIBLE);
                }

                if (!registerValidate) {
                    return;
                }

                //校验两次密码是否一致
                if (binding.contentEdit.getText().toString().equals(binding.authorEdit.getText().toString())) {
                    binding.rightDivider.setBackgroundResource(R.drawable.image_edittext_line_normal);
                    binding.titleLayout.setVisibility(View.INVISIBLE);
                } else {
                    binding.rightDivider.setBackgroundResource(R.drawable.image_edittext_line_error);
                    binding.titleLayout.setVisibility(View.VISIBLE);
                    binding.titleText.setText(getResources().getString(R.string.passowrd_again_error));
                    registerValidate = false;
                }

                if (!registerValidate) {
                    return;
                }

                VerificationUpdateRequest request = new VerificationUpdateRequest();
                request.user_id = userId;
                // Only contentEdit is sent; the check above has already shown authorEdit equals
                // it.
                request.password = binding.contentEdit.getText().toString();
                commonHelper.enqueue(request, new ForgetPasswordResetCallback(this));
            }
        } else if (view.getId() == R.id.tv_forget_send_code_btn) {
            // Sending a code needs only a valid email; the code and password fields are not
            // checked on this path.
            if (validateEmail()) {
                //发送邮件请求
                EmailVerificationRequest request = new EmailVerificationRequest();
                request.email = binding.titleEdit.getText().toString();

                commonHelper.enqueue(request, new ForgetPasswordSendCodeCallback(this));
            }
        }
    }

    /**
     * Sent unchanged with both the code check and the password update; it holds 0 until something
     * assigns it.
     */
    public int userId;
}
