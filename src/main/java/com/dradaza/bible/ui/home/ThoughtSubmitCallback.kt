/*
 * Reports a failed thought submission as the Pray_Thought_SubmitFail event after the base failure
 * handling has run; a success is ignored.
 */
package com.dradaza.bible.ui.home

import com.dradaza.bible.EventTracker
import com.dradaza.bible.api.ApiCallback
import com.dradaza.bible.api.ApiResponse
import com.dradaza.bible.entity.checkin.ThoughtsBean

class ThoughtSubmitCallback : ApiCallback<ApiResponse<ThoughtsBean>>() {
    override fun onSuccess(response: ApiResponse<ThoughtsBean>) {

    }

    override fun onFailure(code: Int, message: String) {
        super.onFailure(code, message)
        EventTracker.getInstance().sendSimpleEvent("Pray_Thought_SubmitFail")
    }
}
