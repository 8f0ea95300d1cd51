/*
 * Gson type token for ApiResponse of an ArrayList of PlanBean, used when parsing home plans.
 */
package com.dradaza.bible.viewmodel.home;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.plan.PlanBean;

import java.util.ArrayList;

class PlanListType extends TypeToken<ApiResponse<ArrayList<PlanBean>>> {
  public PlanListType() {
  }
}
