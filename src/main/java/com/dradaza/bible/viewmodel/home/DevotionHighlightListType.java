/*
 * Captures ApiResponse of an ArrayList of HomeDevotionBean as a Gson type for parsing the random
 * devotion highlights.
 */
package com.dradaza.bible.viewmodel.home;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.HomeDevotionBean;

import java.util.ArrayList;

class DevotionHighlightListType
    extends TypeToken<ApiResponse<ArrayList<HomeDevotionBean>>> {
  public DevotionHighlightListType() {
  }
}
