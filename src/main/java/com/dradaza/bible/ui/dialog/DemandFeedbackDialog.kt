/*
 * An activity with a transparent theme and an empty FrameLayout whose only visible content is a
 * CommonTitleMessageDialog that cannot be cancelled. The dialog is built in onStart, so it is
 * shown again each time the activity starts. The activity passes itself to both of the dialog's
 * click listeners.
 */
package com.dradaza.bible.ui.dialog

import android.os.Bundle
import android.widget.FrameLayout
import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.ui.SwitchClickListener
import com.dradaza.bible.ui.adapter.ClickDispatcher
import com.dradaza.bible.ui.base.BaseActivity
import com.dradaza.bible.utils.MyEnvironment

class DemandFeedbackDialog : BaseActivity() {
    var adUnitName: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives null, which is replaced with an empty string so adUnitName is
        // never null after onCreate.
        adUnitName = intent.getStringExtra("ad_unit_name")
        if (null == adUnitName) {
            adUnitName = ""
        }
        MyEnvironment.getCountry(this)
        setContentView(FrameLayout(this))
    }

    override fun onStart() {
        super.onStart()
        val dialog = CommonTitleMessageDialog()
        dialog.message = getString(R.string.inquiry_tt1)
        dialog.leftClickListener = ClickDispatcher(this@DemandFeedbackDialog, dialog, 2)
        dialog.titleRes = (R.string.sure)
        dialog.rightClickListener = SwitchClickListener(dialog, this@DemandFeedbackDialog)
        dialog.positiveTextRes = R.string.inquiry_nextime
        dialog.setCancelable(false)
        dialog.showDialog(supportFragmentManager)
    }

    override fun getThemeResId(): Int {
        return R.style.Transparent
    }

}
