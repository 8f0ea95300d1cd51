/*
 * Queries check-in by GET for this device, whose id is read from App.instance when the object is
 * built.
 */
package com.dradaza.bible.api.request.checkin;

import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.utils.MyEnvironment;

public final class CheckinDeviceRequest extends ApiRequest {
    public String uuid = MyEnvironment.getDeviceId(App.instance);

    public CheckinDeviceRequest() {
        super("/api/checkin/", "GET");
    }
}
