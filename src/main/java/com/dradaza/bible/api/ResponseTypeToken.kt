/*
 * Supplies the ApiResponse<*> type that ApiClient.request passes to executeRequest.
 */
package com.dradaza.bible.api

import com.google.gson.reflect.TypeToken

internal class ResponseTypeToken : TypeToken<ApiResponse<*>?>()
