/*
 * Gson type token for CheckinHistoryResponse, used by loadCheckinRange to parse its response.
 */
package com.dradaza.bible.viewmodel.mydata;

import com.dradaza.bible.api.response.checkin.CheckinHistoryResponse;

class CheckinRangeType extends com.google.gson.reflect.TypeToken<CheckinHistoryResponse> { }
