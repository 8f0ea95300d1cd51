/*
 * Drives the search screen. onViewCreated wires the search box, builds radio buttons for featured
 * chapters from three book ids, draws the saved search history as tappable tags, and fetches
 * topics from the server when the topic list is empty. A search, started from the keyboard action
 * or a history item, goes through performSearch. performSearch records the keyword in
 * SearchHistoryViewModel, keeps it in lastQuery and starts SearchChaptersTask.
 * searchChapterContent is the static lookup that turns a query string into at most 50
 * ChapterContent rows through DaoManager, narrowing by any chapter and verse numbers in the text.
 * The close button clears the query and results and brings back the history view, and onResume
 * reapplies the light or dark colors.
 */
package com.dradaza.bible.ui;

import com.dradaza.bible.utils.ColorAndMarketUtils;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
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
import com.dradaza.bible.dao.bible.BookChapter;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.databinding.ReadingSettingsBinding;
import com.dradaza.bible.interfaces.ChapterContentListener;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.adapter.SearchHistoryAdapter;
import com.dradaza.bible.ui.adapter.SearchResultAdapter;
import com.dradaza.bible.ui.base.BaseFragment;
import com.dradaza.bible.ui.user.RegisterGuiActivity;
import com.dradaza.bible.utils.AppUtils;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.ui.dialog.TopicContentDialog;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;
import com.dradaza.bible.viewmodel.search.SearchHistoryViewModel;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchV2Fragment extends BaseFragment implements View.OnClickListener {

    public static final int defaultCode = 0;
    public SearchResultAdapter searchResultAdapter;
    public SearchHistoryViewModel searchViewModel;
    public EditText searchEditText;
    public RecyclerView searchList;
    public TextView resultCountText;
    public ImageView backButton;
    public ImageView closeButton;
    public View dividerView;
    public SearchHistoryAdapter historyAdapter;
    /**
     * Last non-empty query that was searched; set back to null when the close button clears the
     * search.
     */
    public String lastQuery;
    /**
     * Created only on the first onViewCreated of this fragment instance, so topics already loaded
     * survive a rebuilt view and skip the network request.
     */
    public TopicListAdapter topicAdapter;
    public RecyclerView topicRecyclerView;
    public ReadingSettingsBinding binding;
    /**
     * Filled in onViewCreated; the position of each entry equals the id of its radio button.
     */
    public ArrayList<BookChapter> featuredChapters = new ArrayList<>();
    public int selectedIndex = 0;
    public View topicLayout;

    @Override
    public final View createContentView(LayoutInflater inflater) {
        this.binding = (ReadingSettingsBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_search_v2, null, false, null);
        return this.binding.getRoot();
    }

    /**
     * Rebuilds the tag row from scratch, so calling it again never stacks duplicate tags. Each tag
     * is a 14sp TextView (unit 2 is sp), wrap-content wide and 36dp tall. A click hands that tag's
     * text to ViewClickHandler, and the whole section is hidden when the history is empty.
     */
    public final void renderHistoryTags() {
        this.binding.tagsLayout.removeAllViews();
        ArrayList<String> list = this.searchViewModel.getSearchHistory();
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            TextView textView = new TextView(baseActivity);
            textView.setTextSize(2, 14.0f);
            textView.setTypeface(ResourcesCompat.getFont(baseActivity, R.font.merriweather_regular));
            // Mode 1 takes the plain color and background resources and any other mode takes the
            // dark variants; the radio buttons and onResume use the same split.
            if (Utils.getCurrentMode() == 1) {
                textView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
                textView.setBackgroundResource(R.drawable.bg_white_active_r_18);
            } else {
                textView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                textView.setBackgroundResource(R.drawable.bg_black_active_r_18);
            }
            textView.setPadding(com.blankj.utilcode.util.SizeUtils.dp2px(16.0f), 0, com.blankj.utilcode.util.SizeUtils.dp2px(16.0f), 0);
            textView.setText(item);
            textView.setGravity(17);
            this.binding.tagsLayout.addView(textView, -2, com.blankj.utilcode.util.SizeUtils.dp2px(36.0f));
            textView.setOnClickListener(new ViewClickHandler(this, item, 0));
        }
        this.binding.secondGroupLayout.setVisibility(list.size() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Searches the text currently in the given view. An empty query still shows the close button,
     * hides the keyboard and sets the user property, but it records nothing and starts no lookup.
     */
    public final void performSearch(TextView textView) {
        this.closeButton.setVisibility(View.VISIBLE);
        String query = textView.getText().toString();
        if (!TextUtils.isEmpty(query)) {
            this.searchViewModel.addSearchKeyword(query);
            this.lastQuery = query;
            // The server request is sent only when Utils.getProbability() returns 0.1 or less,
            // while the local chapter lookup below runs either way; a logged-out user is sent as
            // user id 0.
            if (!(Utils.getProbability() > 0.1f)) {
                SearchRequest searchRequest = new SearchRequest();
                searchRequest.key_words = this.lastQuery;
                searchRequest.user_id = UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().getUserId() : 0;
                this.commonHelper.enqueueWithCache(searchRequest, ApiResponse.class, null);
            }

            this.searchEditText.setText(this.lastQuery);
            new SearchChaptersTask(this).execute(lastQuery);
        }
        AppUtils.hideSoftInput(this.baseActivity, this.searchEditText);
        SettingsCache.getInstance().setUserProperty("search_users");
    }

    /**
     * Builds the result list by running DaoManager lookups from the narrowest to the broadest and
     * stopping as soon as trimResults reports the 50 limit. Every stage appends to the same list,
     * so rows from narrower lookups stay ahead. For "John 3:16" the numbers give chapter 3 and
     * verse 16 and the text left is "John". The one-word path then tries John with 3 and 16, then
     * John with 3, then John alone, and finally John in the second text slot.
     */
    public static List<ChapterContent> searchChapterContent(SearchV2Fragment fragment, String outQueryString) {
        ArrayList<ChapterContent> list = new ArrayList<>();
        // The first positive number is taken as the chapter, the second as the verse
        Matcher matcher = Pattern.compile("\\d+").matcher(outQueryString);
        int found = 0;
        int chapter = 0;
        int verse = 0;
        // Matches that parse to zero or less are skipped, and a third positive number ends the
        // scan, so "1 2 3" gives chapter 1 and verse 2.
        while (matcher.find()) {
            int a2 = NumberUtils.String2Int(matcher.group());
            if (a2 > 0) {
                if (found == 0) {
                    chapter = a2;
                } else if (found != 1) {
                    break;
                } else {
                    verse = a2;
                }
                found++;
            }
        }
        // Strips digits, hyphens, colons and the listed control characters, so "John 3:16" leaves
        // "John ", which trim turns into "John". Plain spaces stay because they separate the two
        // words used below.
        String queryString = outQueryString.replaceAll("[0-9]|-|:|\\f|\\r|\\t|\\n", "").trim();
        String[] split = null;
        if (queryString.length() > 0 && queryString.indexOf(" ") != -1) {
            split = queryString.split(" ");
        } else if (queryString.length() > 0) {
            split = new String[]{queryString};
        }
        // Falls back to the untouched query, digits included, as one term when no text is left or
        // there are more than two space-separated parts. A double space counts as more than two
        // parts because it yields an empty part.
        if (split == null || split.length < 1 || split.length > 2) {
            split = new String[]{outQueryString};
        }
        // Two words fill the two text slots of queryInChapterContent; chapter and verse are passed
        // as 0 when they were not found.
        if (split.length == 2) {
            if (chapter > 0 && verse > 0) {
                list.addAll(DaoManager.getInstance().queryInChapterContent(split[0], split[1], chapter, verse));
                if (fragment.trimResults(list)) {
                    return list;
                }
            }
            if (chapter > 0) {
                list.addAll(DaoManager.getInstance().queryInChapterContent(split[0], split[1], chapter, 0));
                if (fragment.trimResults(list)) {
                    return list;
                }
            }
            list.addAll(DaoManager.getInstance().queryInChapterContent(split[0], split[1], 0, 0));
            if (fragment.trimResults(list)) {
                return list;
            } else if (list.size() < 50) {
                split = new String[]{split[0]};
            }
        }
        if (split.length == 1) {
            if (chapter > 0 && verse > 0) {
                list.addAll(DaoManager.getInstance().queryInChapterContent(split[0], "", chapter, verse));
                if (fragment.trimResults(list)) {
                    return list;
                }
            }
            if (chapter > 0) {
                list.addAll(DaoManager.getInstance().queryInChapterContent(split[0], "", chapter, 0));
                if (fragment.trimResults(list)) {
                    return list;
                }
            }
            list.addAll(DaoManager.getInstance().queryInChapterContent(split[0], "", 0, 0));
            if (!fragment.trimResults(list)) {
                // Last resort puts the word in the second text slot with no chapter or verse, and
                // trims once more so the result never exceeds 50.
                list.addAll(DaoManager.getInstance().queryInChapterContent("", split[0], 0, 0));
                fragment.trimResults(list);
            }
        }
        return list;
    }

    // Cuts the list down to 50 entries; returns true once that limit is reached
    public final boolean trimResults(List<ChapterContent> list) {
        if (list.size() < 50) {
            return false;
        }
        // Removing from the end keeps lower indices stable; with 53 rows it drops indices 52, 51
        // and 50.
        for (int i = list.size() - 1; i >= 50; i--) {
            list.remove(i);
        }
        return true;
    }

    @Override
    public final void onClick(View view) {
        // Closing clears the query, count text and results, switches back to the scrolling view
        // and re-renders the tags from the current history.
        if (view.getId() == R.id.iv_search_close) {
            this.searchEditText.setText("");
            this.lastQuery = null;
            this.resultCountText.setText("");
            this.searchResultAdapter.clear();
            this.binding.scrollContainer.setVisibility(View.VISIBLE);
            this.binding.thirdGroupLayout.setVisibility(View.GONE);
            renderHistoryTags();
            AppUtils.hideSoftInput(this.baseActivity, this.searchEditText);
        } else if (view.getId() == R.id.medal_btn) {
            // The medal screen needs a signed-in user; anyone else is sent to registration and no
            // event is logged.
            if (!UserManager.getInstance().isLoggedIn()) {
                startActivity(new Intent(this.getContext(), RegisterGuiActivity.class));
                return;
            }
            startActivity(new Intent(this.baseActivity, TopicMedalActivity.class));
            EventTracker.getInstance().sendSimpleEvent("Topic_search_badge");
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Colors are reapplied on every resume so the current mode shows on return; 1 again
        // selects the non-dark set.
        if (Utils.getCurrentMode() == 1) {
            this.backButton.setImageResource(R.drawable.icon_back);
            this.rootView.setBackgroundResource(R.drawable.img_new_home_bg);
            this.searchEditText.setTextColor(getResources().getColor(R.color.search_edit_text_color));
            this.searchEditText.setHintTextColor(getResources().getColor(R.color.search_edit_hint_text_color));
            this.closeButton.setImageResource(R.drawable.icon_close_48dp);
            this.dividerView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
            this.binding.actionText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            this.binding.headerText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            this.binding.footerText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
        } else {
            this.backButton.setImageResource(R.drawable.icon_back_dark);
            this.rootView.setBackgroundResource(R.drawable.img_new_home_dark_bg);
            this.searchEditText.setTextColor(-1);
            this.searchEditText.setHintTextColor(1308622847);
            this.closeButton.setImageResource(R.drawable.icon_close_48dp_dark);
            this.dividerView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
            this.binding.actionText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            this.binding.headerText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            this.binding.footerText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
        }
        // Forces the topic list to rebind its rows after the recoloring.
        this.topicAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.searchViewModel = ViewModelProviderHelper.getFragmentViewModelProvider(this).get(SearchHistoryViewModel.class);
        this.backButton = (ImageView) findViewById2(R.id.iv_search_back);
        // Top padding clears the status bar and bottom padding clears the bottom bar height.
        this.binding.firstGroupLayout.setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, (int) getResources().getDimension(R.dimen.bottom_bar_layout_height));


        this.searchList = (RecyclerView) findViewById2(R.id.rv_search_list);
        LinearLayout searchLayout = (LinearLayout) findViewById2(R.id.ll_search_result);
        this.searchEditText = (EditText) findViewById2(R.id.et_search_result);
        this.closeButton = (ImageView) findViewById2(R.id.iv_search_close);
        this.closeButton.setVisibility(View.INVISIBLE);
        this.resultCountText = (TextView) findViewById2(R.id.tv_search_result_num);
        this.dividerView = findViewById2(R.id.view_line);
        TextView searchText = (TextView) findViewById2(R.id.tv_search_topic);
        this.topicRecyclerView = (RecyclerView) findViewById2(R.id.topic_recyclerview);
        this.topicLayout = findViewById2(R.id.topic_layout);
        this.closeButton.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),1, false);
        this.searchList.setLayoutManager(linearLayoutManager);
        this.searchResultAdapter = new SearchResultAdapter();
        // Result rows open a chapter through chapterClickListener, and the keyboard action runs
        // performSearch through editorActionListener.
        this.searchResultAdapter.listener = this.chapterClickListener;
        this.searchEditText.setOnEditorActionListener(this.editorActionListener);
        this.closeButton.setOnClickListener(this);
        this.historyAdapter = new SearchHistoryAdapter(getContext());
        this.historyAdapter.setOnItemClickListener(this.historyClickListener);
        this.backButton.setOnClickListener(new ActionClickHandler(this, 2));
        this.searchEditText.setOnFocusChangeListener(new SearchFocusListener(this));
        this.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        // Cleared first because onViewCreated can run again on the same fragment. One chapter, the
        // first row returned, is taken from each of book ids 19, 1 and 40 in that order, and a
        // book with no rows is skipped.
        this.featuredChapters.clear();
        List<BookChapter> queryInBookChapter = DaoManager.getInstance().queryInBookChapter(19L);
        if (queryInBookChapter != null && queryInBookChapter.size() > 0) {
            this.featuredChapters.add(queryInBookChapter.get(0));
        }
        List<BookChapter> queryInBookChapter2 = DaoManager.getInstance().queryInBookChapter(1L);
        if (queryInBookChapter2 != null && queryInBookChapter2.size() > 0) {
            this.featuredChapters.add(queryInBookChapter2.get(0));
        }
        List<BookChapter> queryInBookChapter3 = DaoManager.getInstance().queryInBookChapter(40L);
        if (queryInBookChapter3 != null && queryInBookChapter3.size() > 0) {
            this.featuredChapters.add(queryInBookChapter3.get(0));
        }
        // Detaches the listener before clearCheck and removeAllViews so resetting the group
        // reports no check change; it is attached again once all buttons exist.
        this.binding.radioGroup.setOnCheckedChangeListener(null);
        this.binding.radioGroup.clearCheck();
        this.binding.radioGroup.removeAllViews();
        for (int i = 0; i < this.featuredChapters.size(); i++) {
            BookChapter bookChapter = this.featuredChapters.get(i);
            RadioButton radioButton = new RadioButton(this.baseActivity);
            radioButton.setTextSize(2, 14.0f);
            radioButton.setTypeface(ResourcesCompat.getFont(baseActivity, R.font.merriweather_regular));
            if (Utils.getCurrentMode() == 1) {
                radioButton.setTextColor(ContextCompat.getColorStateList(baseActivity, R.color.text_color_black_white));
                radioButton.setBackgroundResource(R.drawable.bg_white_active_r_18);
            } else {
                radioButton.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                radioButton.setBackgroundResource(R.drawable.bg_black_active_r_18);
            }
            radioButton.setText(bookChapter.getChapter());
            radioButton.setGravity(17);
            radioButton.setButtonDrawable(null);
            radioButton.setPadding(com.blankj.utilcode.util.SizeUtils.dp2px(16.0f), 0, com.blankj.utilcode.util.SizeUtils.dp2px(16.0f), 0);
            // The id equals the button's index in featuredChapters, so a checked id maps straight
            // to a position in that list.
            radioButton.setId(i);
            int dimensionPixelSize = com.blankj.utilcode.util.SizeUtils.dp2px(36.0f);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-2, dimensionPixelSize);
            // Only buttons after the first get a 12dp left gap, so the row starts flush.
            if (i > 0) {
                layoutParams.leftMargin = com.blankj.utilcode.util.SizeUtils.dp2px(12.0f);
            }
            this.binding.radioGroup.addView(radioButton, layoutParams);
        }
        this.binding.radioGroup.setOnCheckedChangeListener(new ChapterRadioListener(this));
        // DelayedTask is posted to the group's message queue and runs after the current setup
        // finishes.
        this.binding.radioGroup.post(new DelayedTask(this, 9));
        renderHistoryTags();

        if (this.topicAdapter == null) {
            this.topicAdapter = new TopicListAdapter(baseActivity);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL);
            this.topicRecyclerView.setAdapter(this.topicAdapter);
            this.topicRecyclerView.setLayoutManager(staggeredGridLayoutManager);
            this.topicRecyclerView.addItemDecoration(new SearchItemDecoration(this));
            // A topic click opens it in a TopicContentDialog and logs an event named with that
            // topic's id.
            this.topicAdapter.setOnItemClickListener((itemView, position) -> {
                TopicContentDialog dialog = new TopicContentDialog();
                dialog.topic = this.topicAdapter.getItem(position);
                dialog.show(getChildFragmentManager(), "TopicContentDialog");
                EventTracker.getInstance().sendSimpleEvent("Topic_click_" + this.topicAdapter.getItem(position).getId());
            });
        }
        // An empty topic list is requested from the server. Until then the section is INVISIBLE
        // (4), so it keeps its space, and showSearchHistory is one place that makes it visible
        // again.
        if (this.topicAdapter.getItemCount() == 0) {
            this.topicLayout.setVisibility(4);
            HomepageConfigRequest request = new HomepageConfigRequest(2);
            this.commonHelper.enqueue(request, new TopicListCallback(this));
        }

        this.binding.scrollContainer.setVisibility(View.VISIBLE);
        this.binding.thirdGroupLayout.setVisibility(View.GONE);
        AnalyticsManager.getInstance().trackPageShow("page_search");
        // With the keyboard argument set, the search box takes focus and the soft keyboard opens
        // at once.
        if (getArguments() != null && getArguments().getBoolean("keyboard")) {
            this.searchEditText.setFocusable(true);
            this.searchEditText.setFocusableInTouchMode(true);
            this.searchEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) this.searchEditText.getContext().getSystemService("input_method");
            imm.showSoftInput(this.searchEditText, 0);
        }
    }

    /**
     * Any editor action, not only the search key, runs performSearch; returning false lets the
     * default handling run as well.
     */
    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            performSearch(textView);
            return false;
        }
    };

    /**
     * Sends the chosen ChapterContent as JSON under open_search_chapter to main tab 1.
     */
    public ChapterContentListener chapterClickListener = new ChapterContentListener() {

        @Override
        public final void onChapterClick(ChapterContent chapterContent) {
            Bundle bundle = new Bundle();
            bundle.putString("open_search_chapter", Utils.objectToJson(chapterContent));
            SearchV2Fragment.this.navigateMainTab(1, bundle, 0, 0);
        }
    };
    /**
     * Copies a history item into the box, searches it as if it were typed, then logs the event.
     */
    public BaseRecyclerviewAdapter.OnItemClickListener historyClickListener = new BaseRecyclerviewAdapter.OnItemClickListener() {

        @Override
        public final void onItemClick(View view, int i) {
            searchEditText.setText((CharSequence) historyAdapter.getItem(i));
            performSearch(searchEditText);
            EventTracker.getInstance().sendSimpleEvent("search_searchHistory");
        }
    };

    /**
     * Switches the result list to the history adapter with the saved searches. The all-caps
     * history header is set only when there is at least one entry; otherwise the previous count
     * text stays.
     */
    public static void showSearchHistory(SearchV2Fragment searchV2Fragment) {
        ArrayList<String> searchHistory = searchV2Fragment.searchViewModel.getSearchHistory();
        if (searchHistory.size() > 0) {
            searchV2Fragment.resultCountText.setText(R.string.search_history);
            searchV2Fragment.resultCountText.setAllCaps(true);
        }
        searchV2Fragment.historyAdapter.clear();
        searchV2Fragment.historyAdapter.addAll(searchHistory);
        searchV2Fragment.searchList.setAdapter(searchV2Fragment.historyAdapter);
        searchV2Fragment.historyAdapter.notifyDataSetChanged();
        searchV2Fragment.topicLayout.setVisibility(View.VISIBLE);
    }


}
