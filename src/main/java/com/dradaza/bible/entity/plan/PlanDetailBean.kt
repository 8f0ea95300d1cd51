/*
 * Pairs one plan with its day parts; the day list starts empty rather than null.
 */
package com.dradaza.bible.entity.plan

import java.io.Serializable
import java.util.ArrayList

class PlanDetailBean : Serializable {
    var planBean: PlanBean? = null
    var planDayPart: ArrayList<PlanDayBean>? = ArrayList()
}
