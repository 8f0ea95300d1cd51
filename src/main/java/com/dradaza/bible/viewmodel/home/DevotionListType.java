/*
 * Gson type token of the same shape, used by HomeViewModel when parsing the newest devotion list.
 */
package com.dradaza.bible.viewmodel.home;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.HomeDevotionBean;

import java.util.ArrayList;

class DevotionListType
    extends TypeToken<ApiResponse<ArrayList<HomeDevotionBean>>> {
  public DevotionListType() {
  }
}
