/*
 * Gson type token for ApiResponse of an ArrayList of PrayBgBean, used for the background download.
 */
package com.dradaza.bible.viewmodel.home;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.pray.PrayBgBean;

import java.util.ArrayList;

class PrayBgListType extends TypeToken<ApiResponse<ArrayList<PrayBgBean>>> {
  public PrayBgListType() {
  }
}
