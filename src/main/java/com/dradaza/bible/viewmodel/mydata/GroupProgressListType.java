/*
 * Gson type token for ApiResponse wrapping a list of GroupProgressDetailBean, used by
 * loadGroupProgress to read per-user progress.
 */
package com.dradaza.bible.viewmodel.mydata;

import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.team.GroupProgressDetailBean;

import java.util.ArrayList;

class GroupProgressListType extends com.google.gson.reflect.TypeToken<ApiResponse<ArrayList<GroupProgressDetailBean>>> { }
