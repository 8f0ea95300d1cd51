/*
 * Shows an edition's name and description, collects a user name and an email, and on confirm sends
 * both in a background request and returns the edition to the caller with RESULT_OK. onCreate
 * reads the edition from the intent and finishes at once if it is missing; otherwise it wires the
 * buttons, a privacy-policy link, text watchers and focus listeners, and themes every view by
 * Utils.getCurrentMode(). The two validate methods record which check failed in errorType and show
 * an error row. Each field's watcher reads errorType to hide that error as soon as the field is
 * edited. The submit button's state is set in two ways: updateSubmitButton toggles isEnabled,
 * while the watchers set its background, alpha and isClickable.
 */
package com.dradaza.bible.ui.me

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.databinding.DataBindingUtil

import com.bible.holybible.nkjv.dailyverse.R
import com.blankj.utilcode.util.BarUtils
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.App
import com.dradaza.bible.api.ApiClient
import com.dradaza.bible.api.ApiResponse
import com.dradaza.bible.api.request.SaveTranslationUserRequest
import com.dradaza.bible.databinding.ActivityMultiEditionUploadInfoLayoutBinding
import com.dradaza.bible.entity.MultiEditionItemBean
import com.dradaza.bible.ui.WebViewActivity
import com.dradaza.bible.ui.base.BaseActivity
import com.dradaza.bible.utils.TaskService
import com.dradaza.bible.utils.Utils

import java.util.Locale

class MultiEditionUploadInfoActivity : BaseActivity(), View.OnClickListener {
    /**
     * Read from the "EDITION_BEAN" extra in onCreate and handed back under the same key when the
     * user confirms; a null value ends the activity before any view is built.
     */
    var edition: MultiEditionItemBean? = null
    lateinit var layoutBinding: ActivityMultiEditionUploadInfoLayoutBinding
    /**
     * Holds the code of the last failed check: 1 is set by validateEmail, 2 by validateUserName.
     * The text watchers compare against it to decide whether to clear an error row.
     */
    var errorType = NO_ERROR

    companion object {
        const val NO_ERROR = 0

        @JvmStatic
        fun updateSubmitButton(activity: MultiEditionUploadInfoActivity) {
            activity.layoutBinding.agreeDownloadBtn.isEnabled =
                !TextUtils.isEmpty(activity.layoutBinding.etEmail.text.toString()) && !TextUtils.isEmpty(
                    activity.layoutBinding.etName.text.toString()
                )
        }
    }

    // Returns true when the email is invalid.
    fun validateEmail(): Boolean {
        var z = false
        // Utils.verifyEmail decides validity. On failure errorType becomes 1, the email error row
        // and message are shown, and the field switches to the error background. Mode 1 uses the
        // light drawables and any other mode uses the dark ones.
        if (!Utils.verifyEmail(layoutBinding.etEmail.text.toString())) {
            errorType = 1
            layoutBinding.emailErrorLayout.visibility = View.VISIBLE
            layoutBinding.emailErrorTextview.text = resources.getString(R.string.register_email_illegal)
            layoutBinding.etEmail.setBackgroundResource(
                if (Utils.getCurrentMode() == 1) R.drawable.bg_login_error_input else R.drawable.bg_login_error_input_dark
            )
            z = true
        } else {
            // INVISIBLE rather than GONE keeps the error row's space, so the layout does not shift
            // when the error toggles.
            layoutBinding.emailErrorLayout.visibility = View.INVISIBLE
            layoutBinding.etEmail.setBackgroundResource(
                if (Utils.getCurrentMode() == 1) R.drawable.bg_login_input else R.drawable.bg_login_input_dark
            )
        }
        return z
    }

    // Returns true when the user name is empty.
    fun validateUserName(): Boolean {
        var z = false
        // The double negation is true only for an empty field; only length is checked, so a name
        // of spaces passes.
        if (!(layoutBinding.etName.text.toString().length != 0)) {
            errorType = 2
            layoutBinding.nameErrorLayout.visibility = View.VISIBLE
            layoutBinding.nameErrorTextview.text = resources.getString(R.string.register_name_empty)
            layoutBinding.etName.setBackgroundResource(
                if (Utils.getCurrentMode() == 1) R.drawable.bg_login_error_input else R.drawable.bg_login_error_input_dark
            )
            z = true
        } else {
            layoutBinding.nameErrorLayout.visibility = View.INVISIBLE
            layoutBinding.etName.setBackgroundResource(
                if (Utils.getCurrentMode() == 1) R.drawable.bg_login_input else R.drawable.bg_login_input_dark
            )
        }

        return z
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Because && short-circuits, validateUserName runs only after the email is valid. So
            // if both fields are bad, only the email error is shown, and the name error appears on
            // the next tap.
            R.id.agree_download_btn -> if (!validateEmail() && !validateUserName()) {
                val saveTranslationUserRequest = SaveTranslationUserRequest()
                saveTranslationUserRequest.userName = layoutBinding.etName.text.toString()
                saveTranslationUserRequest.email = layoutBinding.etEmail.text.toString()
                val apiClient = ApiClient(App.instance)
                // The save request runs on a background task and its response is ignored. The
                // activity sets its result and finishes right away, without waiting for the
                // request to succeed.
                TaskService.getInstance()
                    .doBackTask { apiClient.request<ApiResponse<*>>(saveTranslationUserRequest) }
                val intent = Intent()
                intent.putExtra("EDITION_BEAN", edition)
                setResult(RESULT_OK, intent)
                finish()
            }
            // Back and "not now" both finish without calling setResult, so the caller sees no
            // RESULT_OK and gets no edition.
            R.id.back_btn -> finish()
            R.id.not_now_btn -> finish()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        BarUtils.transparentStatusBar(this)
        // The as? cast turns a missing extra, or one of another type, into null. Returning before
        // setContentView means layoutBinding is never touched in that case.
        edition = getIntent().getSerializableExtra("EDITION_BEAN") as? MultiEditionItemBean
        if (edition == null) {
            finish()
            return
        }
        layoutBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_multiedition_upload_info_layout)
        val layoutParams = layoutBinding.titleLayout.layoutParams
        // Height and top padding grow by the same status bar height, so the space below the padding
        // stays title_layout_height.
        layoutParams.height =
            resources.getDimension(R.dimen.title_layout_height).toInt() + BarUtils.getStatusBarHeight()
        layoutBinding.titleLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        layoutBinding.subtitle.text = edition?.name
        layoutBinding.descr.text = edition?.description
        layoutBinding.backBtn.setOnClickListener(this)
        layoutBinding.agreeDownloadBtn.setOnClickListener(this)
        layoutBinding.notNowBtn.setOnClickListener(this)
        // The starting alpha matches the disabled look the watchers apply: fully opaque in mode 1,
        // 0.3 in any other mode.
        layoutBinding.agreeDownloadBtn.alpha = if (Utils.getCurrentMode() == 1) 1.0f else 0.3f
        val string = resources.getString(R.string.MultiVersion_Agreement)
        val string2 = resources.getString(R.string.privacy_policy)
        val spannableString = SpannableString(string)
        val locale = Locale.ROOT
        // Finds the policy phrase ignoring case by comparing uppercase copies. For example, in "By
        // continuing you accept the Privacy Policy", searching for "privacy policy" gives index
        // 29, so the span covers characters 29 to 43. If the phrase is not found, the text is
        // shown with no link.
        val indexOf = string.uppercase(locale).indexOf(string2.uppercase(locale), 0)
        if (indexOf >= 0) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    val intent = Intent(
                        this@MultiEditionUploadInfoActivity,
                        WebViewActivity::class.java
                    )
                    // Opens the policy page in the in-app WebViewActivity, passing the URL and
                    // using the matched phrase as the screen title.
                    intent.putExtra("url", "https://www.app-publisher.example/privacypolicy.html")
                    intent.putExtra("title", string2)
                    startActivity(intent)
                }

                // Replaces the default link styling with the app's blue colour and an underline.
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = ColorAndMarketUtils.getColor(R.color.color_2d9cdb)
                    textPaint.isUnderlineText = true
                }
            }, indexOf, string2.length + indexOf, 33)
        }
        layoutBinding.privacyPolicyMessage.setTextIsSelectable(true)
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan, and
        // the link would do nothing.
        layoutBinding.privacyPolicyMessage.movementMethod = LinkMovementMethod.getInstance()
        layoutBinding.privacyPolicyMessage.text = spannableString
        // On each edit to the name, this refreshes isEnabled and clears the name error if it was
        // the last one recorded. It then restyles the button according to whether both fields are
        // now non-empty.
        layoutBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                updateSubmitButton(this@MultiEditionUploadInfoActivity)
                if (errorType == 2) {
                    layoutBinding.nameErrorLayout.visibility = View.INVISIBLE
                    layoutBinding.etName.setBackgroundResource(
                        if (Utils.getCurrentMode() == 1) R.drawable.bg_login_input else R.drawable.bg_login_input_dark
                    )
                }
                // Once both fields have text, the button gets the primary background in mode 1 or
                // the secondary one otherwise, becomes clickable at full opacity, and the early
                // return skips the disabled styling below.
                if (layoutBinding.etName.text!!.toString().length > 0 && layoutBinding.etEmail.text!!.toString().length > 0) {
                    layoutBinding.agreeDownloadBtn.setBackgroundResource(
                        if (Utils.getCurrentMode() == 1) R.drawable.btn_48dp_primary else R.drawable.btn_48dp_secondary
                    )
                    layoutBinding.agreeDownloadBtn.isClickable = true
                    layoutBinding.agreeDownloadBtn.alpha = 1.0f
                    return
                }
                // At least one field is empty, so the button shows the disabled background and is
                // made unclickable.
                layoutBinding.agreeDownloadBtn.setBackgroundResource(R.drawable.btn_48dp_disabled)
                layoutBinding.agreeDownloadBtn.alpha = if (Utils.getCurrentMode() == 1) 1.0f else 0.3f
                layoutBinding.agreeDownloadBtn.isClickable = false
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
        })


        layoutBinding.etName.onFocusChangeListener = UploadInfoFocusListener(this)
        // This mirrors the name watcher for the email field, clearing the email error only when
        // errorType is 1. Both watchers apply the same button styling, so the button's look does
        // not depend on which field changed last.
        layoutBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                updateSubmitButton(this@MultiEditionUploadInfoActivity)
                if (errorType == 1) {
                    layoutBinding.emailErrorLayout.visibility = View.INVISIBLE
                    layoutBinding.etEmail.setBackgroundResource(
                        if (Utils.getCurrentMode() == 1) R.drawable.bg_login_input else R.drawable.bg_login_input_dark
                    )
                }
                if (layoutBinding.etEmail.text!!.toString().length > 0 && layoutBinding.etName.text!!.toString().length > 0) {
                    layoutBinding.agreeDownloadBtn.setBackgroundResource(
                        if (Utils.getCurrentMode() == 1) R.drawable.btn_48dp_primary else R.drawable.btn_48dp_secondary
                    )
                    layoutBinding.agreeDownloadBtn.isClickable = true
                    layoutBinding.agreeDownloadBtn.alpha = 1.0f
                    return
                }
                layoutBinding.agreeDownloadBtn.setBackgroundResource(R.drawable.btn_48dp_disabled)
                layoutBinding.agreeDownloadBtn.alpha = if (Utils.getCurrentMode() == 1) 1.0f else 0.3f
                layoutBinding.agreeDownloadBtn.isClickable = false
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
        })

        layoutBinding.etEmail.onFocusChangeListener = FocusValidationListener(this, 0)
        // Mode 1 selects the light colours and drawables and every other mode selects the dark
        // set. This is the same test the validate methods and watchers use, so the input
        // backgrounds they restore match the ones set here.
        if (Utils.getCurrentMode() == 1) {
            layoutBinding.root.setBackgroundResource(R.drawable.img_home_card_bottom_bg_1)
            layoutBinding.subtitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            layoutBinding.descr.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            layoutBinding.backBtn.setImageResource(R.drawable.icon_back)
            layoutBinding.etName.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            layoutBinding.etName.setHintTextColor(ColorAndMarketUtils.getColor(R.color.color_low_emphasis))
            layoutBinding.etName.setBackgroundResource(R.drawable.bg_login_input)
            layoutBinding.etEmail.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            layoutBinding.etEmail.setHintTextColor(ColorAndMarketUtils.getColor(R.color.color_low_emphasis))
            layoutBinding.etEmail.setBackgroundResource(R.drawable.bg_login_input)
            layoutBinding.privacyPolicyMessage.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
            layoutBinding.title.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            layoutBinding.notNowBtn.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
        } else {
            layoutBinding.root.setBackgroundResource(R.drawable.bg_home_card_night_1)
            layoutBinding.subtitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            layoutBinding.descr.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            layoutBinding.backBtn.setImageResource(R.drawable.icon_back_dark)
            layoutBinding.etName.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            layoutBinding.etName.setHintTextColor(ColorAndMarketUtils.getColor(R.color.color_low_emphasis_dark))
            layoutBinding.etName.setBackgroundResource(R.drawable.bg_login_input_dark)
            layoutBinding.etEmail.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            layoutBinding.etEmail.setHintTextColor(ColorAndMarketUtils.getColor(R.color.color_low_emphasis_dark))
            layoutBinding.etEmail.setBackgroundResource(R.drawable.bg_login_input_dark)
            layoutBinding.privacyPolicyMessage.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
            layoutBinding.title.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            layoutBinding.notNowBtn.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
        }
    }
}
