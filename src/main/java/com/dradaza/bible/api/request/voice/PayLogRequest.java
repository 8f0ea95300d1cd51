package com.dradaza.bible.api.request.voice;

import com.dradaza.bible.api.ApiRequest;

// POST：
//支付日志上传
//参数：
//user_id:Int 用户ID
//platform: 平台安卓Android
//method:String 请求方式
//log_status:Int 请求结果
//log_info:String 错误信息
//pay_id:String 支付ID


public final class PayLogRequest extends ApiRequest {

    public int user_id;

    public String platform = "Android";

    /**
     * A data field, separate from the HTTP method passed to super; changing one leaves the other
     * unchanged.
     */
    public String method = "POST";

    public int log_status;

    public String log_info;

    public String pay_id;

    public PayLogRequest() {
        super("/api/pay_logs/", "POST");
    }
}
