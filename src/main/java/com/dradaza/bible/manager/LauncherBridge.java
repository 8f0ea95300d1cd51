/*
 * Static entry points, kept by @Keep so that shrinking leaves them callable by name, for fetching
 * the daily passage and opening app features. getOneDayContent fetches OneDay entries from the
 * server, fills each one with a chapter title and joined verse text from the local database, and
 * returns the whole response as JSON. Each goto method sets one flag on a LauncherBridgeBean and
 * passes it to startBibleFun, which starts LaunchActivity with the bean as an extra.
 */
package com.dradaza.bible.manager;

import android.content.Intent;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.OneDayRequest;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.entity.LauncherBridgeBean;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.splash.LaunchActivity;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class LauncherBridge {

    @Keep
    public static String getOneDayContent() {
        // Without the application instance there is no context for ApiClient, so an empty string
        // is returned instead of JSON.
        if (App.instance == null) {
            return "";
        }
        // The response comes back directly, so the call blocks its thread; the TypeToken makes the
        // parser build a list of OneDay.
        ApiResponse apiResponse = new ApiClient(App.instance).executeRequest(new OneDayRequest(), new TypeToken<ApiResponse<ArrayList<OneDay>>>() {
        }.getType());
        if (apiResponse != null && apiResponse.getData() != null) {
            ArrayList<OneDay> oneDays = (ArrayList<OneDay>) apiResponse.getData();
            for (OneDay oneDay : oneDays) {
                // Entries that are null or have no positive chapter id keep their server values.
                if (oneDay != null && oneDay.getChapter_id() > 0) {
                    long chapterId = oneDay.getChapter_id();
                    int space = oneDay.getSpace();
                    // from and to arrive as strings and are parsed into the query's start and end
                    // ids; space is passed through unchanged.
                    int startId = NumberUtils.String2Int(oneDay.getFrom());
                    int endId = NumberUtils.String2Int(oneDay.getTo());
                    List<ChapterContent> chapterContents  = DaoManager.getInstance().queryInChapterContent(chapterId,space,startId,endId);
                    if (chapterContents != null && chapterContents.size() > 0) {
                        // The title comes from the first row only; verse texts are joined with no
                        // separator, so rows "A." and "B." give "A.B.".
                        String chapterTitle = chapterContents.get(0).getChapter();
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < chapterContents.size(); i++) {
                            ChapterContent chapterContent = chapterContents.get(i);
                            stringBuilder.append(chapterContent.getContent());
                        }
                        oneDay.setChapter(chapterTitle);
                        oneDay.setContent(stringBuilder.toString());
                    }
                }
            }
        }
        // A null response is still passed to the serializer; only a missing App.instance yields
        // "".
        String str = JsonPaserUtil.objectToJsonString(apiResponse);
        return str;
    }

    @Keep
    public static void gotoAudio() {
        LauncherBridgeBean scoreBean = new LauncherBridgeBean();
        scoreBean.setGotoAudio(true);
        startBibleFun(scoreBean);
    }
    @Keep
    public static void gotoBibleRead() {
        LauncherBridgeBean scoreBean = new LauncherBridgeBean();
        scoreBean.setGotoReadBible(true);
        startBibleFun(scoreBean);
    }

    @Keep
    public static void gotoQuiz() {
        LauncherBridgeBean scoreBean = new LauncherBridgeBean();
        scoreBean.setGotoQuiz(true);
        startBibleFun(scoreBean);
    }

    @Keep
    public static void gotoPray() {
        LauncherBridgeBean scoreBean = new LauncherBridgeBean();
        scoreBean.setGotoPray(true);
        startBibleFun(scoreBean);
    }

    @Keep
    public static void gotoShareText() {
        LauncherBridgeBean scoreBean = new LauncherBridgeBean();
        scoreBean.setGotoShareText(true);
        startBibleFun(scoreBean);
    }

    @Keep
    public static void gotoShareImage() {
        LauncherBridgeBean scoreBean = new LauncherBridgeBean();
        scoreBean.setGotoShareImage(true);
        startBibleFun(scoreBean);
    }

    @Keep
    public static void gotoSearch() {
        LauncherBridgeBean scoreBean = new LauncherBridgeBean();
        scoreBean.setGotoSearch(true);
        startBibleFun(scoreBean);
    }

    @Keep
    private static void startBibleFun(LauncherBridgeBean scoreBean) {
        if (App.instance == null) return;
        Intent intent = new Intent(App.instance, LaunchActivity.class);
        intent.putExtra("launcher_bridge_bean", scoreBean);
        // NEW_TASK is required when starting from the application context rather than an activity;
        // CLEAR_TOP brings an existing LaunchActivity forward and closes the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        App.instance.startActivity(intent);
    }

    @Keep
    public static String getMainActivityClassName() {
        return MainActivity.class.getName();
    }

}
