package com.dradaza.bible.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.room.b0;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.e;
import com.blankj.utilcode.util.m;
import com.blankj.utilcode.util.u;
import com.facebook.internal.t0;
import com.google.android.exoplayer2.drm.y;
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

    public NoteEditBinding binding;
    public StoryInfo storyInfo;
    public int storyId;
    public static final int DEFAULT_INDEX = 0;

    public static void start(Context context, int storeId) {
        Intent intent = new Intent(context, CommunityInfoActivity.class);
        intent.putExtra("store_id", storeId);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 16) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.styleLayout.getVisibility() == View.VISIBLE) {
            binding.styleLayout.setVisibility(View.GONE);
            binding.dividerView.setVisibility(View.GONE);
            m.b(this);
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
                binding.styleLayout.setVisibility(View.GONE);
                binding.dividerView.setVisibility(View.GONE);
                m.b(this);
                break;
            case R.id.iv_info_more:
                CommunityInfoMoreDialog dialog = new CommunityInfoMoreDialog();
                dialog.listener = new CommunityInfoMoreListener(this);
                dialog.showReportDialog(getSupportFragmentManager());
                break;
            case R.id.ll_info_reply:
                if (!UserManager.getInstance().isLoggedIn()) {
                    startActivity(new Intent(currentActivity, RegisterGuiActivity.class));
                    return;
                }
                CommunityCommentDialog commentDialog = new CommunityCommentDialog();
                commentDialog.storyId = storyId;
                commentDialog.listener = new b0(this, 10);
                commentDialog.showDialog(getSupportFragmentManager());
                EventTracker.getInstance().sendSimpleEvent("Community_Story_Reply");
                break;
            case R.id.ll_info_pray:
                if (!UserManager.getInstance().isLoggedIn()) {
                    startActivity(new Intent(currentActivity, RegisterGuiActivity.class));
                    return;
                }
                if (storyInfo != null && !storyInfo.isPrayed()) {
                    dialogHelper.show();
                    StoryPrayRequest request = new StoryPrayRequest();
                    request.story_id = storyId;
                    request.user_id = UserManager.getInstance().getUserId();
                    commonHelper.enqueue(request, new PrayCallback(this));
                } else {
                    ToastUtil.showMessage(this, R.string.community_view_praysuc);
                }
                EventTracker.getInstance().sendSimpleEvent("Community_Story_Pray");
                break;
            case R.id.tv_reply_submit:
                String content = binding.subtitleEdit.getText().toString();
                if (TextUtils.isEmpty(content) || content.length() < 5) {
                    return;
                }
                CommonTitleMessageDialog confirmDialog = new CommonTitleMessageDialog();
                confirmDialog.message = getString(R.string.community_add_submit);
                confirmDialog.leftTextRes = R.string.yes;
                confirmDialog.leftClickListener =
                        new DialogClickListener(
                                this,
                                confirmDialog,
                                content,
                                DEFAULT_INDEX
                        );
                confirmDialog.rightTextRes = R.string.no_text;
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
        dialogHelper.show();
        StoryDetailRequest apiRequest = new StoryDetailRequest(storyId);
        commonHelper.enqueue(apiRequest, new ApiCallback<ApiResponse<StoryInfo>>() {
            @Override
            public void onSuccess(ApiResponse<StoryInfo> response) {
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

    private void updateStoryInfo(StoryInfo storyInfo) {
        if (storyInfo == null) {
            return;
        }
        this.storyInfo = storyInfo;
        binding.titleEdit.setText(storyInfo.getStory().getTitle());

        binding.contentEdit.setStoryInfo(storyInfo);
        if (storyInfo.isPrayed()) {
            String pray = "0";
            binding.tagLayout.setBackgroundResource(R.drawable.btn_48dp_secondary);
            binding.leftActionView.setText(storyInfo.getStory().getPrayCount() > 0 ? "" + storyInfo.getStory().getPrayCount() : pray);
            binding.leftActionView.setLeftImage(R.drawable.icon_community_pray_white);
            binding.leftActionView.setTextColor(y.f(R.color.color_white));
        } else {
            String pray = "0";
            binding.tagLayout.setBackgroundResource(R.drawable.btn_48dp_white);
            binding.leftActionView.setText(storyInfo.getStory().getPrayCount() > 0 ? "" + storyInfo.getStory().getPrayCount() : pray);
            binding.leftActionView.setLeftImage(R.drawable.icon_community_prayed);
            binding.leftActionView.setTextColor(y.f(R.color.color_active));
        }

        String reply = "0";
        binding.rightActionView.setText(storyInfo.getStory().getReplyCount() > 0 ? "" + storyInfo.getStory().getReplyCount() : reply);

        if (storyInfo.getStory().getReplyCount() == 0) {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setOnClickListener(new t0(this, 7));
        } else {
            binding.titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        u.e(this);
        binding = (NoteEditBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_community_info);
        binding.d.setPadding(0, e.b(), 0, 0);
        binding.saveButton.setOnClickListener(this);
        binding.styleLayout.setVisibility(View.GONE);
        binding.dividerView.setVisibility(View.GONE);
        binding.tagLayout.setOnClickListener(this);
        binding.dividerView.setOnClickListener(this);
        binding.colorLayout.setOnClickListener(this);
        binding.hintView.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);
        binding.switchView.setOnCheckedChangeListener(new AnonymousCheckListener(this));
        m.d(this, new com.facebook.r(this, 11));
        storyId = getIntent().getIntExtra("store_id", -1);
        if (storyId == -1) {
            finish();
        }
        EventTracker.getInstance().sendSimpleEvent("Community_Story_View");
    }

    @Override
    public void onResume() {
        super.onResume();
        loadStory();
    }
}
