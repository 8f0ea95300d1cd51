/*
 * Gson type token for ApiResponse wrapping a ShareCountBean, used by loadShareCount.
 */
package com.dradaza.bible.viewmodel.mydata;

import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.ShareCountBean;

class ShareCountType extends com.google.gson.reflect.TypeToken<ApiResponse<ShareCountBean>> { }
