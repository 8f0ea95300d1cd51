/*
 * Provides quiz background music bundled in the app's assets. The list comes from
 * quiz/quizbgms.json, and each track is copied from assets into app storage on demand.
 * ensureQuizBgmsDownloaded does the copying, isQuizBgmsReady only checks for the files, and
 * getQuizBgmPathById maps a track id to its storage path. Each of these re-reads and re-parses the
 * JSON asset on every call. Storage files are named by the MD5 of the track URL.
 */
package com.dradaza.bible.manager;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.quiz.QuizBgmsBean;
import com.dradaza.bible.utils.FileUtils;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.StringUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class QuizBgmManager {
    public static boolean ensureQuizBgmsDownloaded() {
        ArrayList<QuizBgmsBean> bgmsBeans = loadQuizBgms();
        if (bgmsBeans != null && bgmsBeans.size() != 0) {
            Iterator<QuizBgmsBean> it = bgmsBeans.iterator();
            while (it.hasNext()) {
                QuizBgmsBean item = it.next();
                File nativePath = new File(getLocalQuizBgmPath(item.url));
                // Only missing files are copied. The source asset is named by id, so _id 4 reads
                // quiz/bgms/quiz_4.mp3, while the target file is named by the URL hash.
                if (!nativePath.exists()) {
                    FileUtils.copyAssetFileToFile(App.instance, "quiz/bgms/quiz_" + item._id + ".mp3", nativePath.getPath(), false);
                }
                // The check runs again after the copy, so one failed copy returns false and leaves
                // later tracks uncopied.
                if (!nativePath.exists()) {
                    return false;
                }
            }
            return true;
        }
        // A null or empty list counts as not ready.
        return false;
    }

    public static boolean isQuizBgmsReady() {
        ArrayList<QuizBgmsBean> bgmsBeans = loadQuizBgms();
        // Unlike ensureQuizBgmsDownloaded, an empty list returns true here, because the loop has
        // nothing to reject.
        if (bgmsBeans == null) {
            return false;
        }
        Iterator<QuizBgmsBean> it = bgmsBeans.iterator();
        while (it.hasNext()) {
            QuizBgmsBean item = it.next();
            if (!new File(getLocalQuizBgmPath(item.url)).exists()) {
                return false;
            }
        }
        return true;
    }

    public static String getLocalQuizBgmPath(String url) {
        StringBuilder sb = new StringBuilder();
        String savePath = App.instance.getApplicationContext().getFilesDir().getAbsolutePath() + "/download/quizbgms/";
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        sb.append(savePath).append(StringUtils.getMD5String(url)).append(".mp3");
        return sb.toString();
    }

    public static ArrayList<QuizBgmsBean> loadQuizBgms() {
        ArrayList<QuizBgmsBean> bgmsBeans = null;
        try {
            InputStream inputStream = App.instance.getResources().getAssets().open("quiz/quizbgms.json");
            // The JSON is shaped like an API response whose data field holds the list. Any read or
            // parse error leaves the result null.
            bgmsBeans = (ArrayList<QuizBgmsBean>) ((ApiResponse) JsonPaserUtil.parserJson2Object(FileUtils.readTextInputStream(inputStream), new TypeToken<ApiResponse<ArrayList<QuizBgmsBean>>>() {
            }.getType())).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bgmsBeans;
    }

    public static String getQuizBgmPathById(int bid) {
        ArrayList<QuizBgmsBean> bgmsBeans = loadQuizBgms();
        String path = "";
        if (bgmsBeans == null) {
            return path;
        }
        if (bgmsBeans.size() > 0) {
            Iterator<QuizBgmsBean> it = bgmsBeans.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                QuizBgmsBean item = it.next();
                // The first track with a matching id wins. No match or a null list gives an empty
                // string, and the path is returned whether or not the file exists yet.
                if (item._id == bid) {
                    path = getLocalQuizBgmPath(item.url);
                    break;
                }
            }
        }
        return path;
    }
}
