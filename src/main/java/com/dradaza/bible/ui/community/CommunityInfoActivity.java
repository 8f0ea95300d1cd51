/*
 * Shows one community story by id and lets a logged-in user pray for it, reply to it or open a
 * more-actions sheet. start puts the id in the intent, and onCreate reads it and wires the views.
 * Every onResume calls loadStory, whose callback passes the server's StoryInfo to updateStoryInfo.
 * That stored storyInfo gates the pray action and is read by the more-actions path. The
 * tagView/bgView pair is an input overlay that Back, the cancel view and a closing keyboard all
 * hide.
 */
package com.dradaza.bible.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dradaza.bible.ui.OwnerCallback;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.community.StoryDetailRequest;
import com.dradaza.bible.api.request.community.StoryPrayRequest;
import com.dradaza.bible.databinding.NoteEditBinding;
import com.dradaza.bible.entity.community.StoryInfo;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.DialogDismissClickListener;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.ui.user.RegisterGuiActivity;
import com.dradaza.bible.utils.ToastUtil;

public class CommunityInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate before any view is touched. Every handler reaches its views through it.
     */
    public NoteEditBinding binding;
    /**
     * Stays null until the first successful load. Pray and the more-actions sheet check it before
     * acting.
     */
    public StoryInfo storyInfo;
    /**
     * Holds -1 when the intent carries no id, and onCreate then finishes the activity.
     */
    public int storyId;
    public static final int DEFAULT_INDEX = 0;

    /**
     * The extra key "store_id" must match the key onCreate reads, or the activity finishes as soon
     * as it is created.
     */
    public static void start(Context context, int storeId) {
        Intent intent = new Intent(context, CommunityInfoActivity.class);
        intent.putExtra("store_id", storeId);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 16 closes this screen. Any other result leaves
        // it open.
        if (resultCode == RESULT_OK && requestCode == 16) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // While the input overlay is open, Back only closes the overlay and the keyboard instead
        // of leaving the screen.
        if (binding.tagView.getVisibility() == View.VISIBLE) {
            binding.tagView.setVisibility(View.GONE);
            binding.bgView.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInput(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_info_back:
                onBackPressed();
                break;
            case R.id.view_cancel:
                binding.tagView.setVisibility(View.GONE);
                binding.bgView.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.iv_info_more:
                CommunityInfoMoreDialog dialog = new CommunityInfoMoreDialog();
                dialog.listener = new CommunityInfoMoreListener(this);
                dialog.showReportDialog(getSupportFragmentManager());
                break;
            case R.id.ll_info_reply:
                // Replying needs an account. A guest is sent to registration, and no dialog opens
                // and no event is sent.
                if (!UserManager.getInstance().isLoggedIn()) {
                    startActivity(new Intent(currentActivity, RegisterGuiActivity.class));
                    return;
                }
                CommunityCommentDialog commentDialog = new CommunityCommentDialog();
                commentDialog.storyId = storyId;
                commentDialog.listener = new OwnerCallback(this, 10);
                commentDialog.showDialog(getSupportFragmentManager());
                EventTracker.getInstance().sendSimpleEvent("Community_Story_Reply");
                break;
            case R.id.ll_info_pray:
                if (!UserManager.getInstance().isLoggedIn()) {
                    startActivity(new Intent(currentActivity, RegisterGuiActivity.class));
                    return;
                }
                // Three cases: a story not yet prayed sends a pray request that PrayCallback
                // handles; an already prayed story only shows a toast; a story not yet loaded does
                // nothing. The pray event below is still sent in all three cases.
                if (storyInfo != null && !storyInfo.isPrayed()) {
                    dialogHelper.show();
                    StoryPrayRequest request = new StoryPrayRequest();
                    request.story_id = storyId;
                    request.user_id = UserManager.getInstance().getUserId();
                    commonHelper.enqueue(request, new PrayCallback(this));
                } else if (storyInfo != null) {
                    ToastUtil.showMessage(this, R.string.community_view_praysuc);
                }
                EventTracker.getInstance().sendSimpleEvent("Community_Story_Pray");
                break;
            case R.id.tv_reply_submit:
                String content = binding.tagEdit.getText().toString();
                // Text shorter than five characters is dropped with no message. For example,
                // "Amen" (4) returns here, while "Amen!" (5) goes on to the confirmation.
                if (TextUtils.isEmpty(content) || content.length() < 5) {
                    return;
                }
                CommonTitleMessageDialog confirmDialog = new CommonTitleMessageDialog();
                confirmDialog.message = getString(R.string.community_add_submit);
                confirmDialog.titleRes = R.string.yes;
                // The text is captured at this moment and handed with the dialog and index 0 to
                // the left button's listener. The right button's listener gets the dialog and code
                // 1.
                confirmDialog.leftClickListener =
                        new DialogClickListener(
                                this,
                                confirmDialog,
                                content,
                                DEFAULT_INDEX
                        );
                confirmDialog.positiveTextRes = R.string.no_text;
                confirmDialog.rightClickListener =
                        new DialogDismissClickListener(
                                confirmDialog,
                                1
                        );
                confirmDialog.showDialog(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }


    public void loadStory() {
        // Shows the progress dialog, which onFinish dismisses again.
        dialogHelper.show();
        StoryDetailRequest apiRequest = new StoryDetailRequest(storyId);
        commonHelper.enqueue(apiRequest, new ApiCallback<ApiResponse<StoryInfo>>() {
            @Override
            public void onSuccess(ApiResponse<StoryInfo> response) {
                // updateStoryInfo ignores a null payload, so the previous content stays on screen.
                updateStoryInfo(response.getData());
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogHelper.dismiss();
            }
        });
    }

    /**
     * Stores the story first so later clicks can see it, then fills the title, body, pray button
     * and reply count from getStory().
     */
    private void updateStoryInfo(StoryInfo storyInfo) {
        if (storyInfo == null) {
            return;
        }
        this.storyInfo = storyInfo;
        binding.titleView.setText(storyInfo.getStory().getTitle());

        binding.contentView.setText(storyInfo.getStory().getContent());
        // Both branches format the count the same way: a positive count shows its number, and zero
        // or a negative count shows "0". For example, 12 shows "12" and 0 shows "0". Only the
        // background, icon and text colour tell prayed from not prayed.
        if (storyInfo.isPrayed()) {
            String pray = "0";
            binding.colorView.setBackgroundResource(R.drawable.btn_48dp_secondary);
            binding.colorButton.setText(storyInfo.getStory().getPrayCount() > 0 ? "" + storyInfo.getStory().getPrayCount() : pray);
            binding.colorButton.setLeftImage(R.drawable.icon_community_pray_white);
            binding.colorButton.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white));
        } else {
            String pray = "0";
            binding.colorView.setBackgroundResource(R.drawable.btn_48dp_white);
            binding.colorButton.setText(storyInfo.getStory().getPrayCount() > 0 ? "" + storyInfo.getStory().getPrayCount() : pray);
            binding.colorButton.setLeftImage(R.drawable.icon_community_prayed);
            binding.colorButton.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active));
        }

        String reply = "0";
        binding.lockButton.setText(storyInfo.getStory().getCommentCount() > 0 ? "" + storyInfo.getStory().getCommentCount() : reply);

        // With no comments yet, editTitle is shown, and clicking it performs a click on
        // styleButton, which routes through onClick.
        if (storyInfo.getStory().getCommentCount() == 0) {
            binding.editTitle.setVisibility(View.VISIBLE);
            binding.editTitle.setOnClickListener(v -> binding.styleButton.performClick());
        } else {
            binding.editTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        binding = (NoteEditBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_community_info);
        // The status bar was made transparent above, so the root is padded by its height to keep
        // content below it.
        binding.getRoot().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        binding.imageView.setOnClickListener(this);
        // The overlay starts hidden. The keyboard listener below hides it again whenever the
        // keyboard closes (height 0).
        binding.tagView.setVisibility(View.GONE);
        binding.bgView.setVisibility(View.GONE);
        binding.colorView.setOnClickListener(this);
        binding.bgView.setOnClickListener(this);
        binding.styleButton.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);
        binding.contentHint.setOnClickListener(this);
        binding.switchButton.setOnCheckedChangeListener(new AnonymousCheckListener(this));
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            if (height == 0) {
                binding.tagView.setVisibility(View.GONE);
                binding.bgView.setVisibility(View.GONE);
            }
        });
        // finish() is called inside onCreate, so the platform skips onResume and loadStory never
        // runs with -1. The view event below is still sent.
        storyId = getIntent().getIntExtra("store_id", -1);
        if (storyId == -1) {
            finish();
        }
        EventTracker.getInstance().sendSimpleEvent("Community_Story_View");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the counts and prayed state after returning from
        // registration or another screen.
        loadStory();
    }
}
