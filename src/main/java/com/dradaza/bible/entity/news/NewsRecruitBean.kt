/*
 * Field-less list row whose getItemType always returns 2.
 */
package com.dradaza.bible.entity.news

import com.chad.library.adapter.base.entity.MultiItemEntity

class NewsRecruitBean : MultiItemEntity {
    override fun getItemType(): Int {
        return 2
    }
}
