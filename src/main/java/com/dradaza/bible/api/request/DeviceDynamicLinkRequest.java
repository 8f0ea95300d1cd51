/*
 * Asks for dynamic links by GET, keyed on this device's id, which is read once when the request
 * object is built.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.utils.MyEnvironment;

public final class DeviceDynamicLinkRequest extends ApiRequest {

    /**
     * Reads App.instance at construction time, so the id reflects the device when the object is
     * created.
     */
    @ApiParam
    public String uuid = MyEnvironment.getDeviceId(App.instance);

    public DeviceDynamicLinkRequest() {
        super("/api/get_dynamic_links/", "GET");
    }
}
