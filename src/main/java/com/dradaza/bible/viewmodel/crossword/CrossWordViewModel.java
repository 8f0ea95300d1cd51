/*
 * Loads the crossword data as a Single from a JSON file under the app's cache root, falling back
 * to an empty CrossWordBean. It also resolves the path of that file, creating its crossword
 * directory when it does not exist yet.
 */
package com.dradaza.bible.viewmodel.crossword;

import android.app.Application;
import android.support.v4.media.c;

import com.google.gson.Gson;
import com.dradaza.bible.entity.crossword.CrossWordBean;
import com.dradaza.bible.utils.AppUtils;
import com.dradaza.bible.utils.FileUtils;
import com.dradaza.bible.utils.RxUtils.RxSchedulersHelper;
import com.dradaza.bible.viewmodel.BaseViewModel;

import io.reactivex.Single;

import java.io.File;

public final class CrossWordViewModel extends BaseViewModel {
  public CrossWordViewModel(Application application) {
    super(application);
  }

  public final Single<CrossWordBean> getCrossWordBean() {
    // Any read or parse exception is printed and swallowed, and a null from Gson becomes a new
    // empty CrossWordBean. Subscribers therefore never receive null or an error from this step.
    return Single.<CrossWordBean>create(emitter -> {
              CrossWordBean bean = null;
              try {
                bean = new Gson().fromJson(FileUtils.readTextFile(new File(getCrossWordFilePath())), CrossWordBean.class);
              } catch (Exception e) {
                e.printStackTrace();
              }
              emitter.onSuccess(bean == null ? new CrossWordBean() : bean);
            })
        .compose(RxSchedulersHelper.io_main());
  }

  public final String getCrossWordFilePath() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(AppUtils.getCacheRootDirPath(getApplication())).append("/files/crossword/");
    File file = new File(stringBuilder.toString());
    // The directory is created here so that code writing to the returned path finds its parent
    // folder in place.
    if (!file.exists()) {
      file.mkdirs();
    }
    return c.h(stringBuilder.toString(), "crossword.json");
  }
}
