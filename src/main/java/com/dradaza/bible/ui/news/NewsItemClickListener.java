/*
 * Opens the detail screen for a tapped news row. It passes the row's id, a flag when the row is
 * the featured item, and the current list as JSON, then sends analytics events. Rows whose hot
 * value is 1 do nothing.
 */
package com.dradaza.bible.ui.news;

import android.content.Intent;
import android.view.View;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.entity.news.NewsInformationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻列表项点击监听器
 */
public final class NewsItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final BNewsFragment fragment;

    public NewsItemClickListener(BNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        NewsInformationBean item = (NewsInformationBean) fragment.adapter.getItem(position);
        if (item.getHot() == 1) {
            // 不做处理
            return;
        }

        Intent intent = new Intent(fragment.getContext(), NewsDetailActivity.class);
        intent.putExtra("news_id", ((NewsInformationBean) fragment.adapter.getItem(position)).get_id());
        // View type 1 is the tag FeaturedNewsCallback gives the featured item.
        if (((NewsInformationBean) fragment.adapter.getItem(position)).getViewType() == 1) { // 是否从精选点进去
            intent.putExtra("is_from_featured", true);
        }
        // 过滤掉 viewType 为 3 的项
        ArrayList<NewsInformationBean> tmpList = new ArrayList<>();
        // Items of view type 3 are left out of the list that is passed on. For example, types
        // [1,0,3,0] send three items.
        List<NewsInformationBean> beanList = fragment.adapter.getData();
        for (NewsInformationBean bean : beanList) {
            if (bean.getViewType() == 3) {
                continue;
            }
            tmpList.add(bean);
        }

        intent.putExtra("news_list", com.blankj.utilcode.util.GsonUtils.toJson(tmpList));
        // The result comes back to this fragment under request code 273.
        fragment.startActivityForResult(intent, 273);
        EventTracker.getInstance().sendSimpleEvent("Discover_article_list");
        // The featured event is sent in addition to the list event.
        if (((NewsInformationBean) fragment.adapter.getItem(position)).getViewType() == 1) {
            EventTracker.getInstance().sendSimpleEvent("Discover_fromDiscover");
        }
    }
}
