/*
 * Shows a two-button confirmation before reporting content identified by reportType and reportId.
 * showDialog does nothing until both are set, and onViewCreated fills in the report title, message
 * and button labels before the base dialog's own setup.
 */
package com.dradaza.bible.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.ui.ViewClickListener
import com.dradaza.bible.utils.NumberUtils

class ReportDialog : CommonTitleMessageDialog() {

    companion object {
        const val DEFAULT_REPORT_TYPE = 0
    }

    var reportType = DEFAULT_REPORT_TYPE
    var reportId: String = ""

    override fun showDialog(manager: FragmentManager) {
        if (reportType == DEFAULT_REPORT_TYPE) {
            return
        }
        // A reportId that String2Int turns into 0 blocks showing, just as the default reportType
        // does.
        if (NumberUtils.String2Int(reportId) == 0) {
            return
        }
        super.showDialog(manager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        title = getString(R.string.report_inappropriate_title)
        message = getString(R.string.report_content)
        leftClickListener = View.OnClickListener { dismiss() }
        titleRes = R.string.cancel_button
        rightClickListener = ViewClickListener(this, 11)
        positiveTextRes = R.string.report_confirm
        super.onViewCreated(view, savedInstanceState)
    }

}
