/*
 * Gson type token for CheckinHistoryResponse, used by loadCheckinInfo to parse its response.
 */
package com.dradaza.bible.viewmodel.mydata;

import com.dradaza.bible.api.response.checkin.CheckinHistoryResponse;

class CheckinType extends com.google.gson.reflect.TypeToken<CheckinHistoryResponse> { }
