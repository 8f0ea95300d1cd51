/*
 * Posts an editor application by POST: name, email, what the applicant would contribute, and their
 * affiliation.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.api.ApiRequest;

public final class RecruitEditorRequest extends ApiRequest {

    public String name;
    public String email;
    public String contribute;
    public String affiliation;

    public RecruitEditorRequest() {
        super("/api/recruit_editor/", "POST");
    }
}
