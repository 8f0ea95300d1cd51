/*
 * Keeps a set of prayer background-music files in app storage and picks one of them at random.
 * downloadBgms fetches the list from the server, caches it as JSON under the "bgms_paths"
 * preference, and downloads each entry whose file is not yet on disk. pickRandomLocalBgm reads
 * only that cached list, so it finds nothing until a pass has saved one. Both locate files through
 * getLocalBgmPath, which names each file by the MD5 of its URL.
 */
package com.dradaza.bible.manager;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.pray.PrayerBgmRequest;
import com.dradaza.bible.entity.pray.BgmsBean;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.StringUtils;
import com.dradaza.bible.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class BgmManager {
    public static void downloadBgms() {
        ArrayList<BgmsBean> bgmsBeans;
        PrayerBgmRequest request = new PrayerBgmRequest();
        ApiClient apiClient = new ApiClient(App.instance);
        // executeRequest hands back the parsed response directly, so this method waits on the
        // call's result before going on.
        ApiResponse<ArrayList<BgmsBean>> response = (ApiResponse) apiClient.executeRequest(request, new TypeToken<ApiResponse<ArrayList<BgmsBean>>>() {
        }.getType());
        // A null response or missing data falls back to the last cached list. The cache is
        // overwritten only when the server sends data.
        if (response == null || response.getData() == null) {
            bgmsBeans = JsonPaserUtil.parserJson2Object(SPUtil.getInstant().get("bgms_paths", ""), new TypeToken<ArrayList<BgmsBean>>() {
            }.getType());
        } else {
            bgmsBeans = response.getData();
            SPUtil.getInstant().save("bgms_paths", JsonPaserUtil.objectToJsonString(bgmsBeans));
        }
        if (bgmsBeans == null) {
            return;
        }
        Iterator<BgmsBean> it = bgmsBeans.iterator();
        while (it.hasNext()) {
            BgmsBean item = it.next();
            File nativePath = new File(getLocalBgmPath(item.url));
            // Files already present are skipped, so repeated calls fetch only entries that are new
            // or still missing.
            if (!nativePath.exists()) {
                apiClient.downloadFile(item.url, nativePath.getPath());
            }
        }
    }

    public static BgmsBean pickRandomLocalBgm() {
        ArrayList<BgmsBean> bgmsBeans = JsonPaserUtil.parserJson2Object(SPUtil.getInstant().get("bgms_paths", ""), new TypeToken<ArrayList<BgmsBean>>() {
        }.getType());
        if (bgmsBeans == null || bgmsBeans.size() <= 0) {
            return null;
        }
        ArrayList<BgmsBean> bgmsBeans2 = new ArrayList<>();
        Iterator<BgmsBean> it = bgmsBeans.iterator();
        while (it.hasNext()) {
            BgmsBean item = it.next();
            File nativePath = new File(getLocalBgmPath(item.url));
            // Entries whose file is missing are dropped, and kept entries get nativePath filled in
            // for the caller.
            if (nativePath.exists()) {
                item.nativePath = nativePath.getPath();
                bgmsBeans2.add(item);
            }
        }
        if (bgmsBeans2.size() > 0) {
            // Utils.getRandomNum receives the size of the filtered list, for example 3 when three
            // files exist, and its result indexes into that list.
            return bgmsBeans2.get(Utils.getRandomNum(bgmsBeans2.size()));
        }
        return null;
    }

    public static String getLocalBgmPath(String url) {
        StringBuilder sb = new StringBuilder();
        // The directory is created if absent on every call, so the returned path,
        // <filesDir>/download/bgms/<md5 of url>.mp3, can be written to at once.
        String savePath = App.instance.getApplicationContext().getFilesDir().getAbsolutePath() + "/download/bgms/";
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        sb.append(savePath).append(StringUtils.getMD5String(url)).append(".mp3");
        return sb.toString();
    }
}
