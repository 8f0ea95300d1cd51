/*
 * Captures ApiResponse of an ArrayList of PrayBgBean as a Gson type so the cached background list
 * can be parsed back.
 */
package com.dradaza.bible.viewmodel.home;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.pray.PrayBgBean;

import java.util.ArrayList;

class CachedPrayBgListType extends TypeToken<ApiResponse<ArrayList<PrayBgBean>>> {
  public CachedPrayBgListType() {
  }
}
