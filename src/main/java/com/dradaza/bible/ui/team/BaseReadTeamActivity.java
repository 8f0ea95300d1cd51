/*
 * Base for read-team screens. It creates a Facebook callback manager in onCreate and forwards
 * every activity result to it. It also offers a reward share dialog whose share button turns a
 * group deep link into a short link.
 */
package com.dradaza.bible.ui.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.response.team.GroupDaysInfo;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.ui.base.CommonActivity;
import com.dradaza.bible.ui.dialog.ReadTeamShareDialog;

public abstract class BaseReadTeamActivity extends CommonActivity {
    /**
     * 这个 activity 的回调管理器
     */
    public com.facebook.internal.CallbackManagerImpl callbackManager;

    // 在需要获取结果的地方调用
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Relies on onCreate having created the manager before any result arrives.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbackManager = new com.facebook.internal.CallbackManagerImpl();
    }

    /**
     * 显示获取大礼的分享弹窗
     */
    public final void showRewardShareDialog(int groupId, final GroupDaysInfo groupDaysInfo) {
        ReadTeamShareDialog shareDialog = new ReadTeamShareDialog();
        // A days value of "999" picks the max-reward text and the VIP card subtitle; any other
        // value picks the random-reward text and the audio award subtitle.
        String shareText = getString(
                "999".equals(groupDaysInfo.getDays()) ?
                        R.string.big_reward_max_text :
                        R.string.big_reward_random_text);
        String subtitle = getString(
                "999".equals(groupDaysInfo.getDays()) ? R.string.team_vip_card_descr :
                        R.string.award_name_30_audio);
        // The progress dialog is made non-cancelable while the short link is built. The subtitle
        // goes to the callback, and the share dialog closes right after the request starts.
        View.OnClickListener leftClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareLinkBuilder builder = new ShareLinkBuilder(BaseReadTeamActivity.this);
                String link = builder.buildGroupDeepLink(groupId);
                dialogHelper.show();
                dialogHelper.setCancelable(false);

                builder.buildShortLink(link, new BaseTeamShareCallback(BaseReadTeamActivity.this,
                        subtitle));
                shareDialog.dismiss();
            }
        };

        shareDialog.shareText = shareText;
        shareDialog.isCountVisible = false;
        shareDialog.subtitle = subtitle;
        // Only the left button is used, and the count is hidden.
        shareDialog.showRightButton = false;
        shareDialog.titleRes = R.string.share_my_big_reward;
        shareDialog.leftClickListener = leftClickListener;
        shareDialog.showShareDialog(getSupportFragmentManager());
    }
}
