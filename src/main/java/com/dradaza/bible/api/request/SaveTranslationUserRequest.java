/*
 * Registers a translation helper by POST with email and user name; country is filled in
 * automatically.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.utils.MyEnvironment;

public final class SaveTranslationUserRequest extends ApiRequest {
    public String email;
    public String userName;
    /**
     * Taken from App.instance when the object is built; email and userName are left for the caller
     * to set.
     */
    public String country = MyEnvironment.getCountry(App.instance);

    public SaveTranslationUserRequest() {
        super("/api/translation/saveTranslationUser/", "POST");
    }
}
