/*
 * Bottom sheet that lists the comments on one story, ten per page, and lets a logged-in user write
 * a reply. The caller sets storyId and opens the sheet with showDialog. onViewCreated builds the
 * API client, the title bar, the footer and the adapter and resets page to 0, and onResume then
 * calls loadComments for that first page. loadComments sends page, size, story and user ids, drops
 * entries whose user id passes androidx.appcompat.a.l0, and either replaces (page 0) or updates
 * the adapter while setting the footer and hasMore. The scroll, like, key and submit listeners are
 * handed this dialog, so they share its public fields.
 */
package com.dradaza.bible.ui.community;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.community.StoryCommentListRequest;
import com.dradaza.bible.databinding.ContentListBinding;
import com.dradaza.bible.entity.community.StoryCommentList;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.adapter.StoryCommentAdapter;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.ui.user.RegisterGuiActivity;
import com.dradaza.bible.views.headerfooterRecyclerView.LoadMoreFooterView;

public class CommunityCommentDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Page index of the first page. It decides between adapter.init and adapter.update and which
     * footer text a failure shows.
     */
    private static final int DEFAULT_PAGE = 0;
    /**
     * Used both as the request size and as the threshold below which paging is treated as
     * finished.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Filled in onViewCreated only when still null, so a client assigned before the view exists is
     * kept.
     */
    public ApiClient apiClient;

    public ContentListBinding binding;

    public StoryCommentAdapter adapter;

    /**
     * Story whose comments are listed, sent as story_id. The community list sets it before calling
     * showDialog.
     */
    public int storyId;

    /**
     * Current page index sent with each request. onViewCreated resets it to DEFAULT_PAGE.
     */
    public int page;

    /**
     * Set to true on every non-empty response and back to false when that response held fewer than
     * PAGE_SIZE comments.
     */
    public boolean hasMore;
    public LoadMoreFooterView footerView;

    /**
     * Set by the opener. The community list's version adds one to the story's comment_count and
     * redraws the list.
     */
    public OnCommentAddedListener listener;

    /**
     * Builds the request from page, PAGE_SIZE, storyId and the current user id, then renders the
     * reply asynchronously in the callback below.
     */
    public final void loadComments() {
        StoryCommentListRequest request = new StoryCommentListRequest();
        request.page = page;
        request.size = PAGE_SIZE;
        request.story_id = storyId;
        request.user_id = UserManager.getInstance().getUserId();
        apiClient.enqueue(request, new ApiCallback<ApiResponse<StoryCommentList>>() {
            // Resets the footer to idle first, so each branch below starts from the idle state
            // before choosing its own footer text.
            @Override
            public void onSuccess(ApiResponse<StoryCommentList> response) {
                // 外部Activity已不存在时，直接抛弃后续逻辑
                if (getActivity() == null) {
                    return;
                }
                footerView.showIdle();
                // A missing body or comment list clears the adapter and shows the empty text on
                // the first page. On later pages it only passes null to update and leaves the
                // footer idle.
                if (response == null || response.getData() == null || response.getData().comments == null) {
                    if (page == DEFAULT_PAGE) {
                        adapter.init(null);
                        footerView.showComplete(getString(R.string.audio_player_empty));
                    } else {
                        adapter.update(null);
                    }
                    return;
                }
                int returnedCount = response.getData().comments.size();
                // Walks backwards so that removing index i does not shift the entries still to be
                // checked. For example, with 3 comments, index 2 is tested and removed before
                // index 1.
                for (int i = response.getData().comments.size() - 1; i >= 0; i--) {
                    if (androidx.appcompat.a.l0(response.getData().comments.get(i).getUserId())) {
                        response.getData().comments.remove(i);
                    }
                }

                // Reset before the count check, so an earlier short page does not keep paging off
                // after a fuller reply.
                hasMore = true;
                if (page == DEFAULT_PAGE) {
                    adapter.init(response.getData().comments);
                } else {
                    adapter.update(response.getData().comments);
                }

                // Counted before the filter above: 10 returned with 2 removed still counts as a
                // full page, so paging goes on.
                if (returnedCount < PAGE_SIZE) {
                    footerView.showComplete("");
                    // 没有更多数据
                    hasMore = false;
                }

                // When the adapter reports exactly one item after the update, the footer's empty
                // text replaces the blank completion text set above.
                if (adapter.getItemCount() == 1) {
                    footerView.showComplete(getString(R.string.audio_player_empty));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (getActivity() == null) {
                    return;
                }
                // On failure the first page shows the empty text, while later pages end with a
                // blank completed footer.
                if (page == DEFAULT_PAGE) {
                    footerView.showComplete(getString(R.string.audio_player_empty));
                } else {
                    footerView.showComplete("");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }

    /**
     * Returns early if the fragment is already added, so a second tap does not try to add it
     * twice. It is shown under the tag "CommunityCommentDialog".
     */
    public final void showDialog(FragmentManager manager) {
        if (isAdded()) {
            return;
        }
        super.show(manager, "CommunityCommentDialog");
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Adjusts the dialog window here because the dialog and its window exist by this point:
        // transparent background, full width and height, bottom gravity and a bottom-up animation.
        super.onActivityCreated(savedInstanceState);
        //设置背景颜色
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 全屏
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.pop_animation_bottom_up;
        getDialog().getWindow().setAttributes(params);

        // The window is not resized when the keyboard opens; the keyboard listener in
        // onViewCreated reacts to it closing instead.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        getDialog().setOnKeyListener(new CommentKeyListener(this));

        // 可以触碰dialog外部，使dialog消失
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public final void onClick(View v) {
        // Opening the reply input needs a logged-in user. Otherwise the registration screen starts
        // and the input stays hidden.
        if (v.getId() == R.id.comment_reply_layout) {
            if (!UserManager.getInstance().isLoggedIn()) {
                Intent loginIntent = new Intent(getActivity(), RegisterGuiActivity.class);
                startActivity(loginIntent);
                return;
            }
            binding.actionLayout.setVisibility(View.VISIBLE);
            KeyboardUtils.showSoftInput(binding.searchEdit);
        } else if (v.getId() == R.id.tv_reply_submit) {
            String inputText = binding.searchEdit.getText().toString();
            // Text that is empty or shorter than 5 characters is ignored without any message, e.g.
            // a 4-character reply does nothing.
            if (TextUtils.isEmpty(inputText) || inputText.length() < 5) {
                return;
            }
            // Asks for confirmation before sending. The left button runs CommentSubmitListener
            // with the typed text, and the right button runs DismissClickListener with argument 0.
            CommonTitleMessageDialog commonTitleMessageDialog = new CommonTitleMessageDialog();
            commonTitleMessageDialog.message = getString(R.string.community_add_submit);
            CommentSubmitListener submitListener
                    = new CommentSubmitListener(
                    this, commonTitleMessageDialog, inputText
            );
            commonTitleMessageDialog.titleRes = R.string.yes;
            commonTitleMessageDialog.leftClickListener = submitListener;
            DismissClickListener dismissListener = new DismissClickListener(
                    commonTitleMessageDialog, 0
            );
            commonTitleMessageDialog.positiveTextRes = R.string.no_text;
            commonTitleMessageDialog.rightClickListener = dismissListener;
            commonTitleMessageDialog.showDialog(getChildFragmentManager());
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //使用DataBinding方式来绑定布局文件
        ContentListBinding commentLayoutBinding
                = DataBindingUtil.inflate(inflater, R.layout.dialog_community_comment_layout, null, false, null);
        // Kept so that onViewCreated, onClick and the keyboard listener can reach the inflated
        // views.
        binding = commentLayoutBinding;
        return commentLayoutBinding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads only the first page on resume; later pages are already in the adapter.
        // `page` is reset to DEFAULT_PAGE only in onViewCreated.
        if (page == DEFAULT_PAGE) {
            loadComments();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Sets the height on the bottom sheet container's existing layout params object so the
        // sheet opens at full height.
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();
        if (view != null) {
            // Posted so that ViewLayoutRunnable runs after the view has been laid out.
            view.post(new ViewLayoutRunnable(view, 0));
        }
    }

    @Override
    public final int getTheme() {
        return R.style.full_dialog;
    }

    /**
     * 执行一些创建View之后要做的内容
     */
    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reuses the host's commonHelper when the host is a BaseActivity; any other host gets its
        // own ApiClient.
        if (this.apiClient == null) {
            if(getActivity() instanceof BaseActivity) {
                this.apiClient = ((BaseActivity) getActivity()).commonHelper;
            } else {
                this.apiClient = new ApiClient(getActivity());
            }
        }
        // Adds 13 dp of padding on every side of the close icon, which enlarges the area that
        // accepts taps.
        binding.titleBinding.leftIcon.setPadding(
                SizeUtils.dp2px(13f), SizeUtils.dp2px(13f),
                SizeUtils.dp2px(13f), SizeUtils.dp2px(13f)
        );
        binding.titleBinding.leftIcon.setImageResource(R.drawable.icon_close_black);
        binding.titleBinding.titleText.setText(R.string.Community_story_comment_title);
        binding.titleBinding.leftIcon.setOnClickListener(v -> dismiss());

        // Because onViewCreated runs before onResume, this reset makes the first onResume load
        // page 0.
        page = DEFAULT_PAGE;
        // The footer is created before the adapter because the adapter's constructor takes it.
        footerView = new LoadMoreFooterView(getContext());
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        footerView.showIdle();
        adapter = new StoryCommentAdapter(getContext(), footerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // Both clicks go to onClick, which acts only on the ids comment_reply_layout and
        // tv_reply_submit.
        binding.headerLayout.setOnClickListener(this);
        binding.emptyText.setOnClickListener(this);

        binding.recyclerView.addOnScrollListener(new CommentScrollListener(this));

        adapter.listener = new CommentLikeListener(this);

        // A keyboard height of 0 means it has closed, so the reply bar opened in onClick is hidden
        // again.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), height -> {
            if (height == 0) {
                binding.actionLayout.setVisibility(View.GONE);
            }
        });
        EventTracker.getInstance().sendSimpleEvent("Community_reply_view");
    }

    /**
     * Implemented by the opener to react to a change in a story's comments.
     */
    public interface OnCommentAddedListener {
        void onCommentsChanged();
    }
}
