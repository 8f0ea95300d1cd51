package com.dradaza.bible.api.request.user;

import com.dradaza.bible.api.ApiRequest;

/**
 * 添加用户
 * 方法POST
 * 参数：
 * <p>
 * user_name: String 用户名
 * email:String 邮箱
 * password:String 登录密码
 * images:String 用户头像
 * remark:String 用户简介
 * firebase_token:String 推送ID
 * login_type:String 登陆类型
 * pid:String 第三方id
 * device_id:String 设备id
 */

public final class UserCreateRequest extends ApiRequest {

    /**
     * 推送ID
     */
    public String firebase_token;

    /**
     * Every field is a String with no default, so unassigned ones stay null.
     */
    public String user_name;

    public String email;

    public String password;

    //头像类型
    public String images;

    public String remark;

    /**
     *设备标识
     */
    public String device_id;

    /**
     * 登录类型
     */
    public String login_type;

    public String pid;

    /**
     * POST on /api/users/, whereas UserUpdateRequest uses PUT on /api/users/%s/.
     */
    public UserCreateRequest() {
        super("/api/users/", "POST");
    }
}
