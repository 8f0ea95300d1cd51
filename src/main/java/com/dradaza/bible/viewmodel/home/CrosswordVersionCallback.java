/*
 * Stores the crossword version from a successful API response in preferences under
 * game_crossword_version.
 */
package com.dradaza.bible.viewmodel.home;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.crossword.CrossWordVersionBean;
import com.dradaza.bible.utils.SPUtil;

public final class CrosswordVersionCallback extends ApiCallback<ApiResponse<CrossWordVersionBean>> {
  @Override
  public final void onSuccess(ApiResponse<CrossWordVersionBean> apiResponse) {
    if (apiResponse.getData() == null) return;
    CrossWordVersionBean versionBean = apiResponse.getData();
    // Only positive versions are saved. A null body or a version of 0 or less keeps the stored
    // value, which HomeViewModel reads with a default of 1.
    if (versionBean.version > 0) {
      SPUtil.getInstant().save("game_crossword_version", versionBean.version);
    }
  }
}
