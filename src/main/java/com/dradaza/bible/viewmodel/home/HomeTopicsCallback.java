/*
 * Feeds topic lists from a cached or live API response into HomeViewModel.topicsLiveData. Both
 * paths post only non-empty lists, so a later empty result or an ignored failure leaves the last
 * posted topics in place.
 */
package com.dradaza.bible.viewmodel.home;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.TopicBean;

import java.util.ArrayList;

public final class HomeTopicsCallback
    extends ApiCallback<ApiResponse<ArrayList<TopicBean>>> {
  public final HomeViewModel viewModel;

  public HomeTopicsCallback(HomeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onFailure(int code, String errorMessage) {
  }

  @Override
  public final void onStartWithCache(ApiResponse<ArrayList<TopicBean>> result) {
    if (result.getData() != null && result.getData().size() > 0) {
      // postValue can be called from any thread. When both the cached and the live list are
      // posted, whichever post runs last is the one observers keep.
      viewModel.topicsLiveData.postValue(result.getData());
    }
  }

  @Override
  public final void onSuccess(ApiResponse<ArrayList<TopicBean>> result) {
    if (result.getData() != null && result.getData().size() > 0) {
      viewModel.topicsLiveData.postValue(result.getData());
    }
  }
}
