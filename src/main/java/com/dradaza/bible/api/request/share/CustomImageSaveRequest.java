package com.dradaza.bible.api.request.share;

import com.dradaza.bible.api.ApiRequest;

/**
 * 图片详情保存
 *
 * <p>方法POST</p>
 * <p>参数：</p>
 * <p>
 * user_id用户id
 * mix,String混排方式
 * images,String图注
 * alignment,String排列方式
 * font_size,Int字号
 * font_name,String字体名称
 * color,String字体颜色
 * transparency,Float透明度
 * left,Float左边距
 * right,Float右边距
 * top,Float上边距
 * bottom,Float,下边距
 * </p>
 */

public final class CustomImageSaveRequest extends ApiRequest {

    /**
     * The float margins, transparency and row_spac default to 0.0f, font_size to 0, and the
     * strings to null.
     */
    public int user_id;

    public String mix;

    public String images;

    /**
     * 排列方式
     */
    public String alignment;

    /**
     * 字号
     */
    public int font_size;

    /**
     * 字体
     */
    public String font_name;

    /**
     * 字体颜色
     */
    public String color;

    /**
     * 透明度
     */
    public float transparency;

    /**
     * 左边距
     */
    public float left;

    /**
     * 右边距
     */
    public float right;

    /**
     * 上边距
     */
    public float top;

    /**
     * 底边距
     */
    public float bottom;

    /**
     * 行间距
     */
    public float row_spac;

    /**
     * Saves with POST on the base path; CustomImageGetRequest reads back through /%s/.
     */
    public CustomImageSaveRequest() {
        super("/api/customimgs/","POST");
    }
}
