package com.dradaza.bible.api.request.read;

import com.dradaza.bible.api.ApiRequest;

/**
 * 上传阅读统计
 * <p>
 * 方法POST
 * <p>
 * 参数：
 * <p>
 * sentence 阅读句子数
 * space    阅读段落数
 * chapter  阅读章节数
 * <p>
 */

public final class ReadCountPostRequest extends ApiRequest {

    /**
     * sentence, space and chapter default to 0 when not assigned before sending.
     */
    public int sentence;

    public int space;

    public int chapter;

    public ReadCountPostRequest() {
        super("/api/read_count/", "POST");
    }
}
