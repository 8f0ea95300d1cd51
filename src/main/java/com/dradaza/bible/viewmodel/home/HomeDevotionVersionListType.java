/*
 * Captures ApiResponse of an ArrayList of HomepageModule for parsing the version list fetched
 * before loading devotions.
 */
package com.dradaza.bible.viewmodel.home;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.response.HomepageModule;

import java.util.ArrayList;

class HomeDevotionVersionListType
    extends TypeToken<ApiResponse<ArrayList<HomepageModule>>> {
  public HomeDevotionVersionListType() {
  }
}
