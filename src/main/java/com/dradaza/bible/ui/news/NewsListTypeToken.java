/*
 * Gson TypeToken subclass that captures List<NewsInformationBean>. Erasure hides the element type
 * from a plain List.class, so Gson needs this to parse the list.
 */
package com.dradaza.bible.ui.news;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.entity.news.NewsInformationBean;

import java.util.List;

/**
 * List<NewsInformationBean> 的 Gson 类型令牌
 */
class NewsListTypeToken extends TypeToken<List<NewsInformationBean>> {
    public NewsListTypeToken() {
    }
}
