/*
 * Gson type token for ApiResponse wrapping a PrayCountBean, used by loadPrayCount.
 */
package com.dradaza.bible.viewmodel.mydata;

import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.pray.PrayCountBean;

class PrayCountType extends com.google.gson.reflect.TypeToken<ApiResponse<PrayCountBean>> { }
