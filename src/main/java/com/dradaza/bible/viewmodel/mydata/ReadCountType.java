/*
 * Gson type token for ApiResponse wrapping a ReadCountBean, used by loadReadCount.
 */
package com.dradaza.bible.viewmodel.mydata;

import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.read.ReadCountBean;

class ReadCountType extends com.google.gson.reflect.TypeToken<ApiResponse<ReadCountBean>> { }
