/*
 * Gson type token that captures the generic type LinkedHashMap of String to UserCheckInBean, so
 * the stored JSON parses into that map type.
 */
package com.dradaza.bible.viewmodel.checkin;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.entity.checkin.UserCheckInBean;

import java.util.LinkedHashMap;

class CheckInMapType extends TypeToken<LinkedHashMap<String, UserCheckInBean>> {
    public CheckInMapType() {
    }
}
