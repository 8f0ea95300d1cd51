/*
 * Holds the current user, read from the stored user_info JSON, along with a few account helpers.
 * The userInfo field is untyped. The shared instance from getInstance holds a UserInfo or null,
 * while forApi returns a separate instance whose field holds an ApiClient. The getters cast to
 * UserInfo, so they work only on the first kind, and acceptInvitation casts to ApiClient, so it
 * works only on the second.
 */
package com.dradaza.bible.manager;

import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.team.InvitationAcceptRequest;
import com.dradaza.bible.entity.UserInfo;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.Utils;


public final class UserManager {
    /**
     * Created lazily inside the synchronized getInstance with mode 0, which loads the stored user.
     */
    public static volatile UserManager instance;
    public Object         userInfo;

    /**
     * Takes any object as userInfo. The getters then need a UserInfo or null, and acceptInvitation
     * needs an ApiClient.
     */
    public UserManager(Object dataSource) {
        this.userInfo = dataSource;
    }

    // Mode 7 holds an API client, mode 3 nothing, any other the stored user info.
    public UserManager(int mode) {
        if (mode != 3) {
            if (mode != 7) {
                this.userInfo = Utils.jsonToObject(SPUtil.getInstant().get("user_info", ""), UserInfo.class);
                return;
            }
            if (this.userInfo == null) {
                this.userInfo = new ApiClient(App.instance);
            }
        }
    }

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager(0);
        }
        return instance;
    }

    public static UserManager forApi() {
        return new UserManager(7);
    }

    public final void saveToken(String token) {
        // A null token is stored as an empty string.
        if (token == null) {
            token = "";
        }
        SPUtil.getInstant().save("token", token);
    }

    public final boolean isLoggedIn() {
        UserInfo u = (UserInfo) userInfo;
        // Signed in means a user id above 0. No stored user gives false.
        return u != null && u.getUserId() > 0;
    }

    public final String getUserName() {
        UserInfo u = (UserInfo) userInfo;
        return u != null ? u.getUserName() : "";
    }

    public final int getUserId() {
        UserInfo u = (UserInfo) userInfo;
        return u != null ? u.getUserId() : 0;
    }

    /** The signed-in user's display name (what every caller shows). */
    public final String getUserToken() {
        UserInfo u = (UserInfo) userInfo;
        return u != null ? u.getUserName() : "";
    }

    public final void acceptInvitation() {
        InvitationAcceptRequest request = new InvitationAcceptRequest();
        request.is_accept_invitation = 1;
        // The user id comes from the shared instance, because this instance holds the API client
        // rather than a user.
        request.user_id = UserManager.getInstance().getUserId();
        ((ApiClient) userInfo).enqueueWithCache(request, ApiResponse.class, null);
    }

    public final void saveUserInfo(UserInfo info) {
        if (info == null) {
            return;
        }

        final String json = Utils.objectToJson(info);
        SPUtil.getInstant().save("user_info", json);

        // Memory is updated after the JSON is saved, so later getters on this instance match what
        // is stored.
        this.userInfo = info;
    }
}
