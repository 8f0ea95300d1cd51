/*
 * Holds one reading-plan record that also serves as a list row, a header when headTitle is
 * non-empty and a plan row otherwise. toPlanItem copies the stored plan fields into a PlanItem for
 * the data layer.
 */
package com.dradaza.bible.entity.plan

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dradaza.bible.dao.plan.PlanItem
import java.io.Serializable

class PlanBean : MultiItemEntity, Serializable {
    var isFinishRead: Boolean = false
    var headTitle: String = ""
    private var _id: Int = 0
    /**
     * Only values above zero count as set; a zero or negative plan_id makes planId return _id
     * instead.
     */
    var plan_id: Int = 0

    /** The plan id, falling back to [_id] when [plan_id] is not set. */
    val planId: Int
        get() = if (plan_id > 0) plan_id else _id

    var classification_id: Int = 0
    var plan_name: String? = null
    var imges: String? = null
    var small_imges: String? = null
    var describe: String? = null
    var reading: Int = 0
    var finish: Int = 0
    var days: Int = 0
    /**
     * These progress counters, along with headTitle and isFinishRead, stay on the bean only and
     * are not copied by toPlanItem.
     */
    var finishPlanPart: Long = 0
    var totalPlanPart: Long = 0
    var createdAt: String? = null
    var updatedAt: String? = null

    // header rows use item type -99, plan rows -100
    override fun getItemType(): Int = if (hasHeadTitle) -99 else -100

    val hasHeadTitle: Boolean
        get() = headTitle.isNotEmpty()

    /**
     * Builds a new PlanItem on each call and passes planId rather than plan_id, so a plan_id of 0
     * with _id 7 still stores 7.
     */
    fun toPlanItem(): PlanItem {
        val planItem = PlanItem()
        planItem.setPlan_id(planId)
        planItem.setClassification_id(classification_id)
        planItem.setPlan_name(plan_name)
        planItem.setImges(imges)
        planItem.setSmall_imges(small_imges)
        planItem.setDescribe(describe)
        planItem.setReading(reading)
        planItem.setFinish(finish)
        planItem.setDays(days)
        planItem.setCreatedAt(createdAt)
        planItem.setUpdatedAt(updatedAt)
        return planItem
    }

    override fun toString(): String {
        return "PlanBean(headTitle='$headTitle', plan_id=$plan_id, classification_id=$classification_id, plan_name=$plan_name, imges=$imges, small_imges=$small_imges, describe=$describe, reading=$reading, finish=$finish, days=$days, createdAt=$createdAt, updatedAt=$updatedAt, isFinishRead=$isFinishRead)"
    }
}
