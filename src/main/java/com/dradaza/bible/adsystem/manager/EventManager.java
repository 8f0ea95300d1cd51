/*
 * Each show or click is logged to analytics first and then posted asynchronously to the ad server.
 * A post whose result has no parsed response goes into the matching pending list.
 * syncEventToServer empties both lists and posts their entries again, so one report can be retried
 * on each sync until it gets a response. Both lists are shared with the request callbacks and are
 * changed under this object's lock.
 */
package com.dradaza.bible.adsystem.manager;

import com.dradaza.bible.adsystem.adApi.AdHttpClient;
import com.dradaza.bible.adsystem.adApi.BasicResponse;
import com.dradaza.bible.adsystem.bean.EventPost;
import com.dradaza.bible.adsystem.interstitial.AdAnalyticsManager;
import com.dradaza.bible.adsystem.network.TaskAdapter.RequestAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports shows and clicks of house ads to the ad server and to analytics. Reports that failed are
 * kept and sent again by syncEventToServer().
 */
public class EventManager {
    private static EventManager instance;
    private final List<EventPost> pendingShows = new ArrayList<>();
    private final List<EventPost> pendingClicks = new ArrayList<>();

    public static synchronized EventManager getInstance() {
        if (instance == null) {
            instance = new EventManager();
        }
        return instance;
    }

    public void sendShowEvent(int adId) {
        AdAnalyticsManager.getInstance().sendAdShow(adId);
        // The time is taken here, so a retried report still carries the moment of the first
        // attempt.
        send(new EventPost(adId, System.currentTimeMillis()), false);
    }

    public void sendClickEvent(int adId) {
        AdAnalyticsManager.getInstance().sendAdClick(adId);
        send(new EventPost(adId, System.currentTimeMillis()), true);
    }

    public synchronized void syncEventToServer() {
        // Copies and clears under the lock, so re-sends that fail and add to the lists are kept
        // for the next sync, not iterated here or lost.
        List<EventPost> shows = new ArrayList<>(pendingShows);
        List<EventPost> clicks = new ArrayList<>(pendingClicks);
        pendingShows.clear();
        pendingClicks.clear();
        for (EventPost post : shows) {
            send(post, false);
        }
        for (EventPost post : clicks) {
            send(post, true);
        }
    }

    private void send(EventPost post, boolean click) {
        RequestAsyncTask<BasicResponse<String>> task = click
                ? AdHttpClient.getInstance().getAdService().sendClickEvent(post)
                : AdHttpClient.getInstance().getAdService().sendShowEvent(post);
        task.addTaskCallback(result -> {
            // Only a missing parsed response counts as failure; a parsed reply with any code is
            // not kept for retry.
            if (result.getResponse() == null) {
                synchronized (this) {
                    (click ? pendingClicks : pendingShows).add(post);
                }
            }
        }).executeASync();
    }
}
