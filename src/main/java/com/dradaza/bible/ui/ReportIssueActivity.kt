/*
 * Screen where the user writes a report. onCreate reads a complaint key, a target id and a user id
 * from the launching intent. It shows the typed length out of 500 and lets the submit view, the
 * binding's root, be clicked only after more than 10 characters. Leaving through the toolbar icon
 * or the title asks for confirmation first. onCreate reads mDataBinding after super.onCreate, so
 * createBodyView must have run by then, or the lateinit access throws.
 */
package com.dradaza.bible.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.databinding.ReportDialogBinding
import com.dradaza.bible.ui.base.CommonActivity
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog

class ReportIssueActivity : CommonActivity() {
    /**
     * onCreate fills these three ids from the intent, and each stays 0 when its extra is absent.
     */
    @JvmField
    var complaintKey = 0
    @JvmField
    var targetDataId = 0
    @JvmField
    var userId = 0
    lateinit var mDataBinding: ReportDialogBinding
    override fun isTitleBarEnabled(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun createBodyView(): View {
        val binding: ReportDialogBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_report_issue_layout,
            null,
            false
        )
        mDataBinding = binding
        return mDataBinding.getRoot()
    }

    override fun setupTitleBar() {
        super.setupTitleBar()
        setTitleText(getString(R.string.report_inappropriate_title))
        binding.toolbar.leftIcon.setOnClickListener { showExitDialog() }
    }

    /**
     * The right button closes the dialog and then finishes the activity.
     */
    fun showExitDialog() {
        val dialog = CommonTitleMessageDialog()
        dialog.message = getString(R.string.report_exit_dialog)
        dialog.positiveTextRes = R.string.sure
        dialog.rightClickListener = View.OnClickListener { dialog.dismiss(); finish() }
        dialog.titleRes = R.string.cancel_button
        dialog.leftClickListener = DialogDismissClickListener(dialog, 0)
        dialog.showDialog(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key names mix camel case and snake case, so the launching code must use exactly
        // these strings.
        complaintKey = intent.getIntExtra("complaintKey", DEFAULT_REPORT_VALUE)
        targetDataId = intent.getIntExtra("target_data_id", DEFAULT_REPORT_VALUE)
        userId = intent.getIntExtra("user_id", DEFAULT_REPORT_VALUE)
        val inputEdit = mDataBinding.input
        inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A null Editable counts as 0. For example, typing 11 characters shows "11/500",
            // switches the root to the warning background and makes it clickable; at 10 or fewer
            // it returns to the disabled background and cannot be clicked.
            override fun afterTextChanged(s: Editable?) {
                val length = if (s != null) s.length else 0
                mDataBinding.subtitle.text = "$length/500"
                mDataBinding.root.setBackgroundResource(if (length > 10) R.drawable.btn_48dp_warning else R.drawable.btn_48dp_disabled)
                mDataBinding.root.isClickable = length > 10
            }
        })
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(mDataBinding.input)
        mDataBinding.root.setOnClickListener(ActionClickHandler(this, 1))
        // setOnClickListener makes submit clickable; it stays off until the report has over 10 characters.
        mDataBinding.root.isClickable = false
        mDataBinding.title.setOnClickListener { showExitDialog() }
    }

    companion object {
        private const val DEFAULT_REPORT_VALUE = 0
    }
}
