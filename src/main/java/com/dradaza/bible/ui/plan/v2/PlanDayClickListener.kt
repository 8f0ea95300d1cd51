/*
 * Handles a click on a plan day row by opening PlanReadActivity. It passes the list stored in the
 * subtitle's tag as "data" and a start index taken from the row position.
 */
package com.dradaza.bible.ui.plan.v2

import android.content.Intent
import android.view.View
import com.dradaza.bible.databinding.ItemShareImageBinding
import com.dradaza.bible.entity.plan.PlanDayBean
import java.util.ArrayList

class PlanDayClickListener(
    private val itemDataBinding: ItemShareImageBinding, private val fragment: PlanMyFragment,
    private val planDayBean: PlanDayBean,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens until something has been stored as the tag, and the cast below expects
        // an ArrayList there.
        if (itemDataBinding.subtitleText.tag != null) {
            val intent: Intent = Intent(fragment.context, PlanReadActivity::class.java)
            intent.putExtra("data", itemDataBinding.subtitleText.tag as ArrayList<*>)
            // A non-empty note shifts the index by one, so position 2 opens at index 3, while
            // without a note it opens at 2.
            if (!planDayBean.getNote().isNullOrEmpty()) {
                intent.putExtra("index", this.position + 1)
            } else {
                intent.putExtra("index", this.position)
            }
            fragment.startActivity(intent)
        }
    }


}
