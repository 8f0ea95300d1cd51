/*
 * Shows COVID-19 statistics in six labelled tiles and refreshes them by pull-to-refresh.
 * onViewCreated wires the listeners and fixes each tile's title text and subtitle colour. Each
 * time the fragment resumes it either sends a VariantUrlRequest handled by CovidListCallback or,
 * if covidData is already held, writes it straight into the tiles through bindCovidData. A swipe
 * sends the same request again. The covidData field carries the last result across resumes, so
 * later resumes need no request.
 */
package com.dradaza.bible.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.request.VariantUrlRequest;
import com.dradaza.bible.databinding.SwipeRefreshListBinding;
import com.dradaza.bible.entity.news.CovidBean;
import com.dradaza.bible.ui.base.BaseFragment;

public class Covid19Fragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public SwipeRefreshListBinding binding;
    /**
     * Last statistics received; null until a response has been stored, and that null is what makes
     * onResume fetch instead of rebind.
     */
    public CovidBean covidData;
    @Override
    public final View createContentView(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_new_covid_layout, null, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only a fragment with no cached data shows the refresh spinner and fetches. Otherwise the
        // cached bean is rebound with no network call.
        if (covidData == null) {
            VariantUrlRequest request = new VariantUrlRequest(1);
            commonHelper.enqueue(request, new CovidListCallback(this));
            binding.refreshLayout.setRefreshing(true);
        } else {
            bindCovidData();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.retryButton.setOnClickListener(this);

        // Titles and subtitle colours never change, so they are set once per created view rather
        // than on every bind. tabSix also gets its title tinted to match its subtitle.
        binding.tabThree.title.setText(R.string.newsfeed_covid_confirm_now);
        binding.tabFive.title.setText(R.string.newsfeed_covid_total_confirm);
        binding.tabSix.title.setText(R.string.newsfeed_covid_total_recovered);
        binding.tabSix.title.setTextColor(getResources().getColor(R.color.color_2dbe60));
        binding.tabFour.title.setText(R.string.newsfeed_covid_total_death);
        binding.tabTwo.title.setText(R.string.newsfeed_covid_new_confirm);
        binding.tabOne.title.setText(R.string.newsfeed_covid_death_percent);

        binding.tabThree.subtitle.setTextColor(getResources().getColor(R.color.color_f35f71));
        binding.tabFive.subtitle.setTextColor(getResources().getColor(R.color.color_f5b637));
        binding.tabSix.subtitle.setTextColor(getResources().getColor(R.color.color_2dbe60));
        binding.tabFour.subtitle.setTextColor(getResources().getColor(R.color.color_675860));
        binding.tabTwo.subtitle.setTextColor(getResources().getColor(R.color.color_f5b637));
        binding.tabOne.subtitle.setTextColor(getResources().getColor(R.color.color_675860));
    }

    @Override
    public final void onRefresh() {
        // Same request and callback as the first load. The swipe gesture has already put the
        // layout into its refreshing state, so no setRefreshing(true) call is made here.
        VariantUrlRequest request = new VariantUrlRequest(1);
        commonHelper.enqueue(request, new CovidListCallback(this));
    }

    /**
     * Requires covidData to be non-null and the view to exist. Each value becomes text by
     * concatenation with an empty string, and the bean's datetime string goes into emptyText.
     */
    public final void bindCovidData() {
        binding.tabThree.subtitle.setText(covidData.getTotal_cases() + "");
        binding.tabFive.subtitle.setText(covidData.getTotal_confirmed() + "");
        binding.tabSix.subtitle.setText(covidData.getTotal_recovered() + "");
        binding.tabFour.subtitle.setText(covidData.getTotal_deaths() + "");
        binding.tabTwo.subtitle.setText(covidData.getAdd_confirmed() + "");
        binding.tabOne.subtitle.setText(covidData.getDeath_rate() + "");

        binding.emptyText.setText(covidData.getDatetime());
    }

    @Override
    public final void onClick(View v) {
        // Only a view with the pray_btn id opens PrayActivity. A click from any other registered
        // view does nothing.
        if (v.getId() == R.id.pray_btn) {
            startActivity(new Intent(getContext(), PrayActivity.class));
        }
    }
}
