/*
 * Gson type token for ApiResponse wrapping a VoiceCount, used by loadVoiceCount.
 */
package com.dradaza.bible.viewmodel.mydata;

import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.voice.VoiceCount;

class VoiceCountType extends com.google.gson.reflect.TypeToken<ApiResponse<VoiceCount>> { }
