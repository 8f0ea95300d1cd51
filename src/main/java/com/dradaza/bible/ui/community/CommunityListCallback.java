/*
 * Fetches the community list for CommunityFragment. A successful reply stores its data in the
 * fragment's communityList field. onFinish then calls refreshCommunityList; the refresh is not
 * tied to onSuccess. A failure stores nothing, so the fragment keeps the list it already had.
 */
package com.dradaza.bible.ui.community;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.community.CommunityList;

public final class CommunityListCallback extends ApiCallback<ApiResponse<CommunityList>> {
    public final CommunityFragment fragment;

    public CommunityListCallback(CommunityFragment communityFragment) {
        this.fragment = communityFragment;
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onFinish() {
        super.onFinish();
        CommunityFragment communityFragment = this.fragment;
        int defaultTab = CommunityFragment.DEFAULT_TAB;
        communityFragment.refreshCommunityList();
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onFailure(int i, String str) {
        super.onFailure(i, str);
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onSuccess(ApiResponse<CommunityList> apiResponse) {
        if (apiResponse != null) {
            // The data is stored as returned, even if null, and replaces the previous list.
            this.fragment.communityList = apiResponse.getData();
        }
    }
}
