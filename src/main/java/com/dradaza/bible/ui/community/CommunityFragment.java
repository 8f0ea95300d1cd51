/*
 * Main community list of stories with two tabs, pull-to-refresh, load-more, pray and comment
 * actions, and a panel of story messages. onViewCreated sets up the message adapter and the list
 * callbacks, then calls loadCommunityStatus. That method asks for type-2 stories when the user is
 * logged in, or otherwise calls refreshCommunityList, which tops communityList up to pageSize
 * stories merged by id. Both paths, as well as tab, refresh and load-more requests through
 * loadCommunityList, end in showList. showList drops entries whose user_id passes
 * androidx.appcompat.a.l0 and sets the footer from the count before that filter. The field page
 * ties these together: 0 means replace the list, and larger values mean update it.
 */
package com.dradaza.bible.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.community.StoryListRequest;
import com.dradaza.bible.api.request.community.StoryMessagesRequest;
import com.dradaza.bible.api.request.community.StoryPrayRequest;
import com.dradaza.bible.databinding.CommunityListBinding;
import com.dradaza.bible.entity.community.CommunityInfo;
import com.dradaza.bible.entity.community.CommunityList;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.adapter.StoryMessageAdapter;
import com.dradaza.bible.ui.base.BaseFragment;
import com.dradaza.bible.ui.user.RegisterGuiActivity;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.views.refreshlist.CommunityRefreshList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommunityFragment extends BaseFragment implements View.OnClickListener,
        CommunityRefreshList.CommunityRefreshListCallback, StoryMessageAdapter.MessageClickListener {

    public CommunityListBinding binding;
    public static final int DEFAULT_TAB = 0;

    /**
     * Zero means first page. onRefresh, onTabSelected and refreshCommunityList set it to 0, and
     * onLoadMore increments it.
     */
    public int page = 0;
    /**
     * Used as the request size and as the full-page threshold in showList.
     */
    public int pageSize = 5;

    /**
     * Tab 0 requests type 1 and tab 1 requests type 3. Any other value leaves the request type
     * unset.
     */
    public int tabType = 0;

    /**
     * List merged and kept by refreshCommunityList, and reused without a request once it already
     * holds pageSize stories.
     */
    public CommunityList communityList;

    @Override
    public final View createContentView(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community, null, false, null);
        return binding.getRoot();
    }

    public final void loadCommunityStatus() {
        // The spinner is switched on here. In the logged-out path it is switched off in
        // refreshCommunityList.
        binding.refreshList.setRefreshing(true);
        if (UserManager.getInstance().isLoggedIn()) {
            StoryListRequest request = new StoryListRequest();
            // The logged-in request asks for page 0 with type 2 and sets no size.
            request.newbie = isGoodPerson();
            request.page = 0;
            request.type = 2;
            request.user_id = UserManager.getInstance().getUserId();
            commonHelper.enqueue(request, new CommunityListCallback(this));
        } else {
            refreshCommunityList();
        }
    }

    public final void loadCommunityList() {
        StoryListRequest request = new StoryListRequest();
        switch (tabType) {
            case 0:
                request.type = 1;
                break;
            case 1:
                request.type = 3;
                break;
            default:
                break;
        }
        request.newbie = isGoodPerson();
        request.page = page;
        request.size = pageSize;
        request.user_id = UserManager.getInstance().getUserId();
        commonHelper.enqueue(request, new ApiCallback<ApiResponse<CommunityList>>() {
            @Override
            public void onSuccess(ApiResponse<CommunityList> response) {
                // Passes the body straight to showList, which handles a null body.
                showList(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // On the first page the footer shows the empty text; on later pages it shows a
                // blank completed state.
                if (page == 0) {
                    binding.refreshList.getFooterView().showComplete(getString(R.string.audio_player_empty));
                } else {
                    binding.refreshList.getFooterView().showComplete("");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, so the spinner always stops.
                binding.refreshList.setRefreshing(false);
            }
        });
    }

    public final void refreshCommunityList() {
        // Number of stories still missing from communityList. With 3 cached it is 5 - 3 = 2, with
        // none it is 5, and with 5 or more it is 0 or less, which shows the cache without sending
        // a request.
        int remainCount = (communityList == null || communityList.infos == null
                || communityList.infos.size() <= 0)
                ? pageSize : (pageSize - communityList.infos.size());
        if (remainCount <= 0) {
            binding.refreshList.setRefreshing(false);
            showList(communityList);
            return;
        }
        // Reset so that showList treats the merged result as a first page and calls initDate.
        page = 0;
        StoryListRequest request = new StoryListRequest();
        request.newbie = isGoodPerson();
        request.page = page;
        request.size = remainCount;
        commonHelper.enqueue(request, new ApiCallback<ApiResponse<CommunityList>>() {
            @Override
            public void onSuccess(ApiResponse<CommunityList> response) {
                if (response == null) {
                    return;
                }

                CommunityList list2 = response.getData();
                // With nothing cached, the server list is taken as it is.
                if (communityList == null || communityList.infos == null
                        || communityList.infos.size() == 0) {
                    communityList = list2;
                    return;
                }
                if (list2 == null || list2.infos == null
                        || list2.infos.size() == 0) {
                    return;
                }
                // Merging by story id collapses duplicates. LinkedHashMap values keep insertion
                // order, so the merged list keeps server order.
                Map<Integer, CommunityInfo> infoMap = new LinkedHashMap<>();
                for (CommunityInfo info : communityList.infos) {
                    infoMap.put(info.getId(), info);
                }

                int i = 0;
                // Fills up to 5 entries. For example, cached ids {1,2,3} and returned ids {3,4,5}:
                // 3 replaces the stored object in its original slot and the size stays 3, then 4
                // and 5 bring it to 5 and the loop stops.
                while (infoMap.size() < 5 && i < list2.infos.size()) {
                    CommunityInfo info = list2.infos.get(i);
                    infoMap.put(info.getId(), info);
                    i++;
                }

                List<CommunityInfo> infos = new ArrayList<>(infoMap.values());
                // The new list is only stored here; onFinish renders it.
                communityList.infos = infos;
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshList.setRefreshing(false);
                // Renders communityList after success, failure or a null response alike.
                showList(communityList);
            }
        });
    }

    public final void showList(CommunityList list2) {
        // Counted before the filter, so the footer follows the server's page size rather than the
        // number left to show.
        int returnedCount = list2 == null || list2.infos == null ? 0 : list2.infos.size();
        if (list2 != null && list2.infos != null && list2.infos.size() > 0) {
            // Walks backwards so removals do not skip the following entries.
            for (int i = list2.infos.size() - 1; i >= 0; i--) {
                if (androidx.appcompat.a.l0(list2.infos.get(i).user_id)) {
                    list2.infos.remove(i);
                }
            }
        }
        boolean isEmpty = false;
        if (list2 == null || list2.infos == null || list2.infos.size() == 0) {
            isEmpty = true;
        }

        // An empty first page leaves the current list untouched. The empty text appears only when
        // refreshList has exactly 2 children.
        if (isEmpty && page == 0) {
            if (binding.refreshList.getChildCount() == 2) {
                binding.refreshList.getFooterView().showComplete(getString(R.string.audio_player_empty));
            }
            return;
        }
        // Reached only when page is above 0: a later page with nothing returned ends paging.
        if (returnedCount == 0) {
            binding.refreshList.getFooterView().showComplete("");
            return;
        }

        if (page == 0) {
            binding.refreshList.initDate(list2.infos);
        } else {
            binding.refreshList.update(list2.infos);
        }
        if (binding.refreshList.getChildCount() == 2) {
            binding.refreshList.getFooterView().showComplete(getString(R.string.audio_player_empty));
        }
        // Counted before filtering, so a full page less blocked users' stories keeps load-more
        // idle; fewer ends paging.
        if (returnedCount >= pageSize) {
            binding.refreshList.getFooterView().showIdle();
        } else {
            binding.refreshList.getFooterView().showComplete("");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when starting CommunityShareActivity below. A successful
        // post reloads from the status request.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // 发布成功，刷新列表
            loadCommunityStatus();
        }
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_community_message:
                EventTracker.getInstance().sendSimpleEvent("Community_Main_My");
                // The message panel toggles only when there are messages; otherwise a toast says
                // there are none.
                if (adapter.messages == null || adapter.messages.size() == 0) {
                    ToastUtil.showMessage(getContext(), R.string.community_notif_nomsg);
                    return;
                }
                if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.headerLayout.setVisibility(View.GONE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    // Saves lastMessageTime only when it is newer than the stored time under
                    // "last_open_story_message_time", so the saved value never moves back.
                    long time = SPUtil.getInstant().get("last_open_story_message_time", 0L).longValue();
                    if (lastMessageTime > time) {
                        SPUtil.getInstant().save("last_open_story_message_time", lastMessageTime);
                    }
                    binding.avatarImage.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_community_share:
                if (!UserManager.getInstance().isLoggedIn()) {
                    // Posting a story needs a logged-in user. The result returns through
                    // onActivityResult with code 1001.
                    Intent loginIntent = new Intent(baseActivity, RegisterGuiActivity.class);
                    startActivity(loginIntent);
                    return;
                }
                EventTracker.getInstance().sendSimpleEvent("Community_Story_Add");
                Intent shareIntent = new Intent(getContext(), CommunityShareActivity.class);
                startActivityForResult(shareIntent, 1001);
                break;
            default:
                // view_cancel closes the message panel. It is checked inside the default branch.
                if (view.getId() == R.id.view_cancel) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.headerLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public final void onCommentClick(CommunityInfo communityInfo) {
        CommunityCommentDialog commentDialog = new CommunityCommentDialog();
        commentDialog.storyId = communityInfo.getId();
        // Changes the same CommunityInfo object the list holds, then redraws the whole adapter.
        commentDialog.listener = () -> {
            communityInfo.comment_count++;
            binding.refreshList.getAdapter().notifyDataSetChanged();
        };
        commentDialog.showDialog(getChildFragmentManager());
    }

    @Override
    public final void onItemClick(CommunityInfo communityInfo) {
        CommunityInfoActivity.start(getContext(), communityInfo.getId());
        EventTracker.getInstance().sendSimpleEvent("Community_story_with_item");
    }

    @Override
    public final void onLoadMore() {
        // Incremented before loading, so loadCommunityList requests the next page and showList
        // calls update.
        page++;
        loadCommunityList();
        EventTracker.getInstance().sendSimpleEvent("Community_Main_DownRefresh");
    }

    @Override
    public final void onPrayClick(CommunityInfo communityInfo) {
        if (!UserManager.getInstance().isLoggedIn()) {
            Intent loginIntent = new Intent(baseActivity, RegisterGuiActivity.class);
            startActivity(loginIntent);
            return;
        }
        // An already-prayed or null story shows the success toast and sends nothing.
        if (communityInfo == null || communityInfo.isPrayed()) {
            ToastUtil.showMessage(baseActivity, R.string.community_view_praysuc);
            return;
        }

        if (getActivity() == null) {
            return;
        }
        // The progress dialog opened here is closed in onFinish.
        baseActivity.dialogHelper.show();
        StoryPrayRequest request = new StoryPrayRequest();
        request.story_id = communityInfo.getId();
        request.user_id = UserManager.getInstance().getUserId();
        commonHelper.enqueue(request, new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (getActivity() == null) {
                    return;
                }
                ToastUtil.showMessage(baseActivity, R.string.community_view_praysuc);
                // Updates the state locally after success: the story is marked as prayed, its
                // count goes up by one, and the list is redrawn.
                communityInfo.markPrayed();
                communityInfo.setPrayCount(communityInfo.getPrayCount() + 1);
                binding.refreshList.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (getActivity() == null) {
                    return;
                }
                ToastUtil.showMessage(getActivity(), R.string.failed);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getActivity() == null) {
                    return;
                }
                baseActivity.dialogHelper.dismiss();
            }
        });
    }

    @Override
    public final void onRefresh() {
        page = 0;
        loadCommunityList();
        EventTracker.getInstance().sendSimpleEvent("Community_Main_UpRefresh");
    }

    public StoryMessageAdapter adapter;

    public long lastMessageTime;

    @Override
    public final void onResume() {
        super.onResume();
        // Messages are requested only for logged-in users, while filterBlockUser runs on every
        // resume.
        if (UserManager.getInstance().isLoggedIn()) {
            StoryMessagesRequest request = new StoryMessagesRequest();
            request.user_id = UserManager.getInstance().getUserId();
            commonHelper.enqueue(request, new StoryMessageCallback(this));
        }
        binding.refreshList.filterBlockUser();
    }

    @Override
    public final void onScrolled(int scrollY) {
        // The title shows while the list is scrolled no more than a quarter of the screen height,
        // e.g. 500 px on a 2000 px screen.
        if (scrollY <= getResources().getDisplayMetrics().heightPixels / 4) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onTabSelected(int position) {
        // Any position is stored, but only positions 0 and 1 start a reload with the spinner and
        // page reset to 0.
        tabType = position;
        if (position == 0) {
            binding.refreshList.setRefreshing(true);
            page = 0;
            loadCommunityList();
        } else if (position == 1) {
            binding.refreshList.setRefreshing(true);
            page = 0;
            loadCommunityList();
            EventTracker.getInstance().sendSimpleEvent("Community_Main_New");
        }
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new StoryMessageAdapter();
        adapter.listener = this;
        binding.recyclerView.setAdapter(adapter);

        // The message panel, its header and the avatar start hidden; the message button in onClick
        // opens the panel.
        binding.titleText.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.GONE);
        binding.avatarImage.setVisibility(View.GONE);

        binding.refreshList.scrollToPosition(0);
        binding.refreshList.selectTab(tabType);
        binding.refreshList.setCommunityRefreshListCallback(this);
        binding.containerLayout.setOnClickListener(this);
        binding.emptyLayout.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        // First load after the callbacks are registered, so its result reaches showList through
        // this fragment.
        loadCommunityStatus();
        EventTracker.getInstance().sendSimpleEvent("Community_Main_View");
    }

    /**
     * Reads "is_good_person" from preferences, defaulting to 1. It is sent as newbie in every
     * story list request.
     */
    public final int isGoodPerson() {
        return SPUtil.getInstant().get("is_good_person", 1).intValue();
    }
}
