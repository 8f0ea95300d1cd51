/*
 * Merges freshly fetched plan days with the part records already stored, saves both and publishes
 * the response. onSuccess receives the stored parts. For each part in the response, it copies the
 * stored status onto the new part and keeps the stored object in its place, so saved progress
 * survives a reload. When the response has plan details with a positive plan id, each day's row is
 * loaded or created, refreshed and saved. Its commentary status is then copied back to the bean.
 */
package com.dradaza.bible.viewmodel.plan

import com.dradaza.bible.api.response.plan.PlanResponse
import com.dradaza.bible.dao.plan.PartForDayPlan
import com.dradaza.bible.dao.plan.PlanDay
import com.dradaza.bible.dao.plan.PlanDbManager
import com.dradaza.bible.entity.plan.PlanDayBean
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver
import kotlin.jvm.internal.f

class PlanDaySaveObserver(
    val owner: PlanDayViewModel.PlanDayLoadCallback,
    val response: PlanResponse
) : SimpleSingleObserver<List<PartForDayPlan>>() {

    override fun onSuccess(data: List<PartForDayPlan>) {
        val all: List<PartForDayPlan> = data
        val result = ArrayList<PartForDayPlan>()
        for (planDayBean: PlanDayBean in response.data) {
            if (!f.B()) {
                planDayBean.setExtraContent("")
            }
            val tmpAllList: List<PartForDayPlan> = planDayBean.getParts()
            for (newItem in tmpAllList) {
                var targetItem: PartForDayPlan = newItem
                // A linear scan of every stored part for each new part. A part with no stored id
                // match is kept as it arrived.
                for (item in all) {
                    if (newItem.get_id() == item.get_id()) {
                        newItem.setStatus(item.getStatus())
                        targetItem = item
                        break
                    }
                }
                result.add(targetItem)
            }
            if (response.planDetails != null && response.planDetails.planId > 0) {
                var planDay = PlanDbManager.getInstance().getPlanDay(response.planDetails.planId, planDayBean.getDay())
                if (planDay == null) {
                    planDay = PlanDay()
                }
                planDay.setPlanId(response.planDetails.planId)
                planDay.setDay(planDayBean.getDay())
                planDay.setPlanName(response.planDetails.plan_name)
                planDay.setPlanImage(response.planDetails.imges)
                planDay.setCommentary(if (planDayBean.getCommentary() != null) planDayBean.getCommentary() else "")
                // The save runs without being awaited, so the status read next comes from the
                // loaded or new row.
                PlanDbManager.getInstance().savePlanDay(planDay).subscribe()
                planDayBean.setCommentaryStatus(planDay.getCommentaryStatus())
            }
        }
        PlanDbManager.getInstance().savePartForDayList(result).subscribe()
        owner.viewModel.planDayResponses.postValue(response)
    }
}
