/*
 * Gives Gson the generic list type for parsing PushWordModel arrays from JSON.
 */
package com.dradaza.bible.manager

import com.google.gson.reflect.TypeToken
import com.dradaza.bible.entity.PushWordModel
import java.util.ArrayList

class NoonPushWordListType : TypeToken<ArrayList<PushWordModel>>()
