/*
 * Gson type token for ApiResponse of an ArrayList of VoiceModel, used when parsing home voices.
 */
package com.dradaza.bible.viewmodel.home;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.voice.VoiceModel;

import java.util.ArrayList;

class VoiceListType extends TypeToken<ApiResponse<ArrayList<VoiceModel>>> {
  public VoiceListType() {
  }
}
