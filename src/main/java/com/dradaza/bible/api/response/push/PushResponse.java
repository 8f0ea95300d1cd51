/*
 * Reply whose ApiResponse payload is a single PushBean, with no extra fields.
 */
package com.dradaza.bible.api.response.push;

import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.PushBean;

public final class PushResponse extends ApiResponse<PushBean> {
}
