/*
 * Gson type token for ApiResponse wrapping a GroupIdBean, used by loadGroupId.
 */
package com.dradaza.bible.viewmodel.mydata;

import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.team.GroupIdBean;

class GroupIdType extends com.google.gson.reflect.TypeToken<ApiResponse<GroupIdBean>> { }
