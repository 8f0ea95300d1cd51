/*
 * Gson type token for CheckinResponse, used by loadCheckinWeek to parse its response.
 */
package com.dradaza.bible.viewmodel.mydata;

class CheckinWeekType extends com.google.gson.reflect.TypeToken<com.dradaza.bible.api.response.checkin.CheckinResponse> { }
