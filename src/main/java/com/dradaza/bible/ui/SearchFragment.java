/*
 * Runs the Bible search screen. Until the user submits a keyword it lists saved search history,
 * and it offers a topic grid that is loaded from the server once. A keyword submitted from the
 * keyboard or from a history tap goes through performSearch. That method records the keyword,
 * sometimes reports it to the server, and passes it to SearchTask. buildResults queries the local
 * chapter content step by step and uses trimResults to cap the list at 50 entries. onViewCreated
 * must run before anything else, because it binds every view, adapter and the view model that the
 * other methods and listeners use.
 */
package com.dradaza.bible.ui;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.AnalyticsManager;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.SettingsCache;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.HomepageConfigRequest;
import com.dradaza.bible.api.request.SearchRequest;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.interfaces.ChapterContentListener;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.adapter.SearchHistoryAdapter;
import com.dradaza.bible.ui.adapter.SearchResultAdapter;
import com.dradaza.bible.ui.adapter.TopicAdapter;
import com.dradaza.bible.ui.dialog.TopicContentDialog;
import com.dradaza.bible.ui.base.BaseFragment;
import com.dradaza.bible.ui.user.RegisterGuiActivity;
import com.dradaza.bible.utils.AppUtils;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;
import com.dradaza.bible.viewmodel.search.SearchHistoryViewModel;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All the public fields below are null until onViewCreated assigns them. The helper objects built
 * there are handed this fragment.
 */
public class SearchFragment extends BaseFragment implements View.OnClickListener {
    public EditText searchEdit;
    public SearchResultAdapter resultAdapter;
    public RecyclerView searchListView;
    public ImageView closeButton;
    public TextView resultCountView;
    public SearchHistoryViewModel searchViewModel;
    public SearchHistoryAdapter historyAdapter;
    /**
     * Holds the last non-empty keyword that was submitted. The close button resets it to null.
     */
    public String lastKeyword;
    public LinearLayout rootLayout;
    public ImageView backButton;
    /**
     * Passed as the last two arguments to every navigateMainTab call here.
     */
    public static final int ZERO_FLAG = 0;
    public View dividerLine, topicLayout;
    public RecyclerView topicRecyclerView;
    public TopicAdapter topicAdapter;
    public View medalButton;

    /**
     * searchListView is shared by the history and result adapters, so showing history swaps the
     * adapter back. The header is set only when history exists; with no history, resultCountView
     * keeps whatever text it already had.
     */
    public final void showSearchHistory() {
        ArrayList<String> searchHistory = searchViewModel.getSearchHistory();
        if (searchHistory.size() > 0) {
            resultCountView.setText(R.string.search_history);
            resultCountView.setAllCaps(true);
        }
        // Clearing first makes addAll replace the list instead of appending to it.
        historyAdapter.clear();
        historyAdapter.addAll(searchHistory);
        searchListView.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();
        topicLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Every editor action starts a search. Returning false leaves the action unconsumed, so the
     * default handling still runs.
     */
    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            performSearch(SearchFragment.this, v);
            return false;
        }
    };

    /**
     * Static, and works on the given fragment's fields. An empty keyword skips history, reporting
     * and the search itself, but the close button is still shown, the keyboard is still hidden and
     * the user property is still set.
     */
    public static void performSearch(SearchFragment fragment, TextView v) {
        fragment.closeButton.setVisibility(View.VISIBLE);
        String keyword = v.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            fragment.searchViewModel.addSearchKeyword(keyword);
            fragment.lastKeyword = keyword;
            // Only about one in ten searches is reported to the server
            if (!(Utils.getProbability() > 0.1F)) {
                SearchRequest request = new SearchRequest();
                request.key_words = keyword;
                // A logged-out user is reported with user_id 0.
                request.user_id = UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().getUserId() : 0;
                fragment.commonHelper.enqueueWithCache(request, ApiResponse.class, null);
            }
            fragment.searchEdit.setText(fragment.lastKeyword);
            new SearchTask(fragment).execute(fragment.lastKeyword);
        }
        AppUtils.hideSoftInput(fragment.baseActivity, fragment.searchEdit);
        SettingsCache.getInstance().setUserProperty("search_users");
    }

    /**
     * Pulls chapter and verse numbers out of the keyword and keeps the remaining words as one or
     * two keys. It then queries from narrowest to widest: chapter and verse, then chapter only,
     * then 0 for both. Hits from each step pile up in one list, and it returns as soon as that
     * list reaches 50. For "John 3:16" the result is chapter 3, verse 16 and the single key
     * "John".
     */
    public static List buildResults(SearchFragment fragment, String keyword) {
        List<ChapterContent> results = new ArrayList<>();
        Pattern r = Pattern.compile("\\d+");
        Matcher m = r.matcher(keyword);
        // The first two positive numbers are taken as chapter and verse
        int maxNumSize = 2;
        int num = 0;
        int curId = 0;
        int chapterNum = 0;
        int verseNum = 0;
        // Numbers of zero or below are skipped, so in "0 5 7" the chapter is 5 and the verse is 7.
        // The loop stops after two numbers are accepted.
        while (m.find()) {
            String group = m.group();
            int n = NumberUtils.String2Int(group);
            if (n <= 0) {
                continue;
            }
            if (curId == 0) {
                chapterNum = n;
            } else if (curId == 1) {
                verseNum = n;
            } else {
                break;
            }
            ++num;
            if (num >= maxNumSize) {
                break;
            }
            ++curId;
        }
        // Strips digits, '-', ':' and form feed, carriage return, tab and newline. Spaces stay, so
        // "1 John 3:16" becomes " John " and then "John" after the trim.
        String words = keyword.replaceAll("[0-9]|-|:|\\f|\\r|\\t|\\n", "");
        words = words.trim();
        String[] keyArr = null;
        // The split is on single spaces, so "faith  hope" with two spaces gives three pieces
        // ("faith", "", "hope"). That trips the fallback below.
        if (words.length() > 0 && words.indexOf(" ") != -1) {
            keyArr = words.split("\\ ");
        } else if (words.length() > 0) {
            keyArr = new String[]{words};
        }
        // If nothing is left after stripping, or there are three or more words, the whole original
        // keyword becomes the only key. For "3:16" the key is "3:16", with chapter 3 and verse 16.
        if (keyArr == null || keyArr.length < 1 || keyArr.length > 2) {
            keyArr = new String[]{keyword};
        }
        if (keyArr.length == 2) {
            if (chapterNum > 0 && verseNum > 0) {
                results.addAll(DaoManager.getInstance().queryInChapterContent(keyArr[0], keyArr[1],
                        chapterNum, verseNum));
                if (fragment.trimResults(results)) return results;
            }
            if (chapterNum > 0) {
                results.addAll(DaoManager.getInstance().queryInChapterContent(keyArr[0], keyArr[1],
                        chapterNum, 0));
                if (fragment.trimResults(results)) return results;
            }
            results.addAll(DaoManager.getInstance().queryInChapterContent(keyArr[0], keyArr[1],
                    0, 0));
            if (fragment.trimResults(results)) return results;
            // To reach this line the list must hold fewer than 50 entries, so the search goes on
            // with the first word alone. Its hits are added to those already found.
            if (results.size() < 50) keyArr = new String[]{keyArr[0]};
        }
        if (keyArr.length == 1) {
            if (chapterNum > 0 && verseNum > 0) {
                results.addAll(DaoManager.getInstance().queryInChapterContent(keyArr[0], "",
                        chapterNum, verseNum));
                if (fragment.trimResults(results)) return results;
            }
            if (chapterNum > 0) {
                results.addAll(DaoManager.getInstance().queryInChapterContent(keyArr[0], "",
                        chapterNum, 0));
                if (fragment.trimResults(results)) return results;
            }
            results.addAll(DaoManager.getInstance().queryInChapterContent(keyArr[0], "", 0,
                    0));
            if (fragment.trimResults(results)) return results;
            // As the last resort, the key is passed as the second argument with an empty first
            // argument.
            results.addAll(DaoManager.getInstance().queryInChapterContent("", keyArr[0], 0,
                    0));
            if (fragment.trimResults(results)) return results;
        }
        return results;
    }

    // Cuts the list down to 50 entries; true once that limit is reached
    public final boolean trimResults(List<ChapterContent> results) {
        if (results.size() < 50) {
            return false;
        }
        // Removes entries from the end down to index 50. With 63 entries, indices 62 to 50 go and
        // 50 remain. A list of exactly 50 returns true without removing anything.
        int i = results.size() - 1;
        while (i >= 50) {
            results.remove(i);
            i--;
        }
        return true;
    }

    /**
     * Sends the tapped chapter as JSON under "open_search_chapter" to main tab 1.
     */
    public ChapterContentListener chapterClickListener = new ChapterContentListener() {
        @Override
        public void onChapterClick(ChapterContent chapterContent) {
            Bundle bundle = new Bundle();
            String data = Utils.objectToJson(chapterContent);
            bundle.putString("open_search_chapter", data);
            navigateMainTab(1, bundle, ZERO_FLAG, ZERO_FLAG);
        }
    };


    /**
     * A tapped history entry is put into the field and sent through performSearch, so it is added
     * to history again and searched like typed input.
     */
    public BaseRecyclerviewAdapter.OnItemClickListener historyItemClickListener = (view, position) -> {
        searchEdit.setText((String) historyAdapter.getItem(position));
        performSearch(this, searchEdit);
        EventTracker.getInstance().sendSimpleEvent("search_searchHistory");
    };

    @Override
    public View createContentView(LayoutInflater inflater) {
        // The layout is inflated without a parent.
        return inflater.inflate(R.layout.fragment_search, null);
    }

    @Override
    public void onClick(View v) {
        // Resets the text, keyword, count and results, and then returns to the history list.
        if (v.getId() == R.id.iv_search_close) {
            searchEdit.setText("");
            lastKeyword = null;
            resultCountView.setText("");
            resultAdapter.clear();
            showSearchHistory();
            AppUtils.hideSoftInput(baseActivity, searchEdit);
        } else if (v.getId() == R.id.medal_btn) {
            // A logged-out user is sent to registration, and no badge event is sent in that case.
            if(!UserManager.getInstance().isLoggedIn()){
                Intent intent=new Intent(getContext(), RegisterGuiActivity.class);
                startActivity(intent);
                return;
            }
            Intent intent=new Intent(baseActivity, TopicMedalActivity.class);
            startActivity(intent);

            EventTracker.getInstance().sendSimpleEvent("Topic_search_badge");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mode 1 uses the light resources. Any other mode uses the dark ones, with opaque white
        // text (-1) and a white hint at alpha 0x4D.
        if (Utils.getCurrentMode() == 1) {
            backButton.setImageResource(R.drawable.icon_back);
            rootLayout.setBackgroundResource(R.drawable.img_new_home_bg);
            searchEdit.setTextColor(getResources().getColor(R.color.search_edit_text_color));
            searchEdit.setHintTextColor(getResources().getColor(R.color.search_edit_hint_text_color));
            closeButton.setImageResource(R.drawable.icon_close_48dp);
            dividerLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
        } else {
            backButton.setImageResource(R.drawable.icon_back_dark);
            rootLayout.setBackgroundResource(R.drawable.img_new_home_dark_bg);
            searchEdit.setTextColor(-1);
            searchEdit.setHintTextColor(0x4DFFFFFF);
            closeButton.setImageResource(R.drawable.icon_close_48dp_dark);
            dividerLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
        }
        // Topic items are redrawn on every resume.
        topicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment.
        searchViewModel = ViewModelProviderHelper.getFragmentViewModelProvider(this).get(SearchHistoryViewModel.class);
        backButton = findViewById2(R.id.iv_search_back);
        rootLayout = findViewById2(R.id.ll_root_layout);
        // The top padding clears the status bar and the bottom padding clears the bottom bar.
        rootLayout.setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, (int) getResources().getDimension(R.dimen.bottom_bar_layout_height));
        searchListView = findViewById2(R.id.rv_search_list);
        LinearLayout searchResultLayout = findViewById2(R.id.ll_search_result);
        searchEdit = findViewById2(R.id.et_search_result);
        closeButton = findViewById2(R.id.iv_search_close);
        // The close button stays hidden until performSearch shows it.
        closeButton.setVisibility(View.INVISIBLE);
        resultCountView = findViewById2(R.id.tv_search_result_num);
        dividerLine = findViewById2(R.id.view_line);
        TextView topicTitleView = findViewById2(R.id.tv_search_topic);
        topicRecyclerView = findViewById2(R.id.topic_recyclerview);
        topicLayout = findViewById2(R.id.topic_layout);
        medalButton = findViewById2(R.id.medal_btn);
        medalButton.setOnClickListener(this);
        closeButton.setVisibility(View.GONE);
        searchListView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultAdapter = new SearchResultAdapter();
        resultAdapter.listener = chapterClickListener;
        searchEdit.setOnEditorActionListener(editorActionListener);
        closeButton.setOnClickListener(this);
        historyAdapter = new SearchHistoryAdapter(getContext());
        historyAdapter.setOnItemClickListener(historyItemClickListener);
        // This needs searchViewModel, resultCountView, historyAdapter, searchListView and
        // topicLayout, all of which are assigned above. Moving it earlier would dereference null.
        showSearchHistory();
        backButton.setOnClickListener(v -> navigateMainTab(0, null, ZERO_FLAG, ZERO_FLAG));
        searchEdit.setOnFocusChangeListener(new SearchFocusChangeListener(this));
        searchEdit.addTextChangedListener(new SearchTextWatcher2(this));
        // topicAdapter is a field, so it is built and wired only when it is still null.
        if (topicAdapter == null) {
            topicAdapter = new TopicAdapter(baseActivity);
            // The grid has two rows and scrolls horizontally.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
            topicRecyclerView.setAdapter(topicAdapter);
            topicRecyclerView.setLayoutManager(staggeredGridLayoutManager);
            topicRecyclerView.addItemDecoration(new SearchItemDecoration2(this));
            // A tapped topic opens in a dialog, and the click event name includes the topic's id.
            topicAdapter.setOnItemClickListener((itemView, position) -> {
                TopicContentDialog dialog = new TopicContentDialog();
                dialog.topic = topicAdapter.getItem(position);
                dialog.show(getChildFragmentManager(), "TopicContentDialog");
                EventTracker.getInstance().sendSimpleEvent("Topic_click_" + topicAdapter.getItem(position).getId());
            });
        }
        // While no topics have loaded, the topic area is hidden and they are requested;
        // SearchTopicCallback receives the response.
        if (topicAdapter.data.isEmpty()) {
            topicLayout.setVisibility(View.INVISIBLE);
            HomepageConfigRequest request = new HomepageConfigRequest(2);
            commonHelper.enqueue(request, new SearchTopicCallback(this));
        }
        medalButton.setVisibility(View.GONE);
        AnalyticsManager.getInstance().trackPageShow("page_search");
        // The keyboard opens only when the arguments carry a true "keyboard" flag.
        if (getArguments() != null && getArguments().getBoolean("keyboard")) {
            searchEdit.setFocusable(true);
            searchEdit.setFocusableInTouchMode(true);
            searchEdit.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(searchEdit, 0);
        }
    }
}
