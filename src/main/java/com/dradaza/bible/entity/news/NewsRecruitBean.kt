package com.dradaza.bible.entity.news

import com.chad.library.adapter.base.entity.a

class NewsRecruitBean : a {
    /**
     * Returns 2; this bean carries no fields of its own.
     */
    override fun a(): Int {
        return 2
    }
}
