package com.dradaza.bible.entity;

import java.util.List;

/**
 * The user's mood medals: the newly won ones and the full list.
 */
public class TopicMedalBean {
    public List<TopicMedalItemBean> newMedal;
    public List<TopicMedalItemBean> list;

    public List<TopicMedalItemBean> getHeaderMedals() {
        return newMedal;
    }

    public List<TopicMedalItemBean> getGridMedals() {
        return list;
    }

    // The first newly won medal, or null when none was won
    public TopicMedalItemBean getNewMedal() {
        return newMedal == null || newMedal.isEmpty() ? null : newMedal.get(0);
    }
}
