/*
 * Downloads the prayer background list, caches its JSON in preferences and stores each image in a
 * file named from its URL. getRandomPrayBg later picks a random entry from that cached list, so it
 * returns something only after downloadPrayBgImages has saved a list. getPrayBgImagePath is the
 * naming rule the downloader uses to decide which images already exist.
 */
package com.dradaza.bible.viewmodel.home;

import android.app.Application;

import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.pray.PrayerBgRequest;
import com.dradaza.bible.entity.pray.PrayBgBean;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.StringUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.BaseViewModel;

import java.io.File;
import java.util.ArrayList;

/**
 * Pray Background switching operation interface
 */
public final class PrayBgViewModel extends BaseViewModel {

  public PrayBgViewModel(Application application) {
    super(application);
  }

  public static void downloadPrayBgImages(PrayBgViewModel viewModel) {
    // Builds its own ApiClient from the view model's application for the request and the
    // downloads.
    ApiClient apiClient = new ApiClient(viewModel.getApplication());
    PrayerBgRequest request = new PrayerBgRequest();
    ApiResponse response =
        apiClient.executeRequest(request, new PrayBgListType().getType());
    if (response != null && response.getData() != null) {
      // The whole response, wrapper included, is stored, which is why getRandomPrayBg parses it
      // back as an ApiResponse.
      SPUtil.getInstant().save("pray_bg_images", JsonPaserUtil.objectToJsonString(response));
      ArrayList<PrayBgBean> prayBgBeanList = (ArrayList<PrayBgBean>) response.getData();
      // Items whose file already exists are skipped, so repeated runs fetch only URLs not yet
      // stored.
      for (int i = 0; i < prayBgBeanList.size(); i++) {
        PrayBgBean item = prayBgBeanList.get(i);
        File file = new File(viewModel.getPrayBgImagePath(item.url));
        if (!file.exists()) {
          apiClient.downloadFile(item.url, file.getPath());
        }
      }
    }
  }

  /**
   * The path is filesDir/download/praybgimage/ followed by the MD5 string of url, so the same URL
   * always maps to the same file. The directory is created as a side effect.
   */
  public final String getPrayBgImagePath(String url) {
    StringBuilder builder = new StringBuilder();
    builder
        .append(App.instance.getApplicationContext().getFilesDir().getAbsolutePath())
        .append("/")
        .append("download")
        .append("/")
        .append("praybgimage")
        .append("/");
    String dirName = builder.toString();
    File dirFile = new File(dirName);
    if (!dirFile.exists()) {
      dirFile.mkdirs();
    }
    builder.append(StringUtils.getMD5String(url));

    return builder.toString();
  }

  public final PrayBgBean getRandomPrayBg() {
    String listJson = SPUtil.getInstant().get("pray_bg_images", "");
    ApiResponse<ArrayList<PrayBgBean>> response =
        (ApiResponse<ArrayList<PrayBgBean>>)
            JsonPaserUtil.parserJson2Object(
                listJson, new CachedPrayBgListType().getType());
    // A null parse result, null data or an empty list all lead to the final return of null.
    if (response != null && response.getData() != null) {
      ArrayList<PrayBgBean> prayBgBeans = response.getData();
      if (prayBgBeans.size() > 0) {
        // Utils.getRandomNum receives the list size as its bound.
        int position = Utils.getRandomNum(prayBgBeans.size());
        return prayBgBeans.get(position);
      }
    }

    return null;
  }
}
