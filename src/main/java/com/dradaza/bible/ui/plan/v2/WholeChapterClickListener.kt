/*
 * Switches a plan reading screen to the whole chapter. It loads the chapter's content, shares it,
 * hands it to the adapter, hides the given view and logs an event.
 */
package com.dradaza.bible.ui.plan.v2

import android.view.View
import com.dradaza.bible.dao.bible.ChapterContent
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.EventTracker
import kotlin.jvm.internal.Ref

class WholeChapterClickListener(
    private val contents: Ref.ObjectRef<List<ChapterContent?>?>, private val bookId: Long, private val chapter: Int,
    private val activity: PlanReadActivity,
    private val view: View
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Writing through the Ref lets other code holding the same reference see the full chapter.
        contents.element = (DaoManager.getInstance().queryInChapterContent(bookId, chapter))
        activity.mAdapter.setContents(contents.element)
        view.setVisibility(View.GONE)
        (activity.planParts)?.get(0)?.let {
            EventTracker.getInstance().sendEventFrom("NewPlan_Read_Whole_Chapter", it.plan_id.toString())
        }
    }
}
