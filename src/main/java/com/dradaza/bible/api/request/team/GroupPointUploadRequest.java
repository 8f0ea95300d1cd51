package com.dradaza.bible.api.request.team;

import com.dradaza.bible.api.ApiRequest;

/**
 * 添加用户积分
 * <p>
 * 方法POST
 * <p>
 * 参数：
 * <p>
 * user_id  用户ID
 * group_id 组别ID
 * reward_type 奖励类型
 * point    积分
 */

public final class GroupPointUploadRequest extends ApiRequest {

    public int user_id;

    public int group_id;

    public int reward_type;

    public int point;

    /**
     * Fixed to "Android", and not listed among the parameters in the class comment.
     */
    public String platform = "Android";

    public GroupPointUploadRequest() {
        super("/api/group_point/", "POST");
    }
}
