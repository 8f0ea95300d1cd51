/*
 * Groups plans under one classification; all three fields have private setters, so other code can
 * only read them.
 */
package com.dradaza.bible.entity.plan

import java.io.Serializable
import java.util.ArrayList

class PlanGroupBean: Serializable {
    var classification_id: Int = 0
        private set
    var classification_name: String = ""
        private set
    var list = ArrayList<PlanBean>()
        private set
}
