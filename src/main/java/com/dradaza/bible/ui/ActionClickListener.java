/*
 * Routes one click to one of four handlers chosen by actionType, so a single listener class serves
 * several screens. The three Object fields are cast to different types in each case, so every
 * constructor call must pass objects that match the action it selects. Case 0 picks a team screen
 * from the main activity, case 1 starts a prayer activity and logs analytics, and case 2 opens a
 * plan's detail screen. Any other value starts the group-point award share flow.
 */
package com.dradaza.bible.ui;

import com.dradaza.bible.utils.LanguageUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dradaza.bible.api.request.pray.TrinityVerseUploadRequest;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.entity.plan.PlanDetailBean;
import com.dradaza.bible.entity.team.GroupIdBean;
import com.dradaza.bible.entity.team.GroupPointBean;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.ui.dialog.ConfirmDialog;
import com.dradaza.bible.ui.dialog.TeamMemberDialog;
import com.dradaza.bible.ui.home.PagerHomeCardImageFragmentPic;
import com.dradaza.bible.ui.plan.PlanDetailActivity;
import com.dradaza.bible.ui.plan.v2.PlanMyFragment;
import com.dradaza.bible.ui.team.AwardClickListener;
import com.dradaza.bible.ui.team.GroupPointShareCallback;
import com.dradaza.bible.ui.team.InviteJoinTeamActivity;
import com.dradaza.bible.ui.team.ReadTeamDetailActivity;
import com.dradaza.bible.utils.MyEnvironment;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 select fixed handlers; every other value, negatives included, falls
     * through to the award handler.
     */
    public final int actionType;
    public final Object target;
    public final Object dialog;
    public final Object payload;

    public ActionClickListener(Object target, Object dialog, Object payload, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // A mismatch between actionType and the stored objects only fails at click time, as a
        // ClassCastException from these casts.
        switch (actionType) {
            case 0:
                onInviteClick((MainActivity) target, (TeamMemberDialog) dialog, (ArrayList<GroupIdBean>) payload);
                break;
            case 1:
                onPrayClick((PagerHomeCardImageFragmentPic) target, (CommonTitleMessageDialog) dialog, (Class<?>) payload);
                break;
            case 2:
                onPlanDetailClick((PlanMyFragment.PlanDetailAdapter) target, (PlanDetailBean) dialog, (PlanMyFragment) payload);
                break;
            default:
                onAwardClick((AwardClickListener) target, (ConfirmDialog) dialog, (GroupPointBean) payload);
                break;
        }
    }

    private void onInviteClick(MainActivity activity, TeamMemberDialog dlg, ArrayList<GroupIdBean> members) {
        dlg.dismiss();
        // A list of exactly three entries opens the detail screen of the first entry's group. Any
        // other size, empty included, opens the join screen instead.
        if (members.size() == 3) {
            Intent intent = new Intent(activity.currentActivity, ReadTeamDetailActivity.class);
            intent.putExtra("groupid", members.get(0).getGroupId());
            activity.startActivity(intent);
        } else {
            activity.startActivity(new Intent(activity.currentActivity, InviteJoinTeamActivity.class));
        }
    }

    private void onPrayClick(PagerHomeCardImageFragmentPic fragment, CommonTitleMessageDialog dlg, Class<?> targetClass) {
        dlg.dismiss();
        Intent intent = new Intent(fragment.baseActivity, targetClass);
        // The activity is started for a result with request code 4099, so the result comes back to
        // baseActivity, not to this fragment.
        fragment.baseActivity.startActivityForResult(intent, 4099);
        // The activity starts whether or not prayBean is set; only the analytics below need it.
        if (fragment.prayBean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("abTest", fragment.prayBean.getAbTest());
            bundle.putString("uuid", MyEnvironment.getDeviceId(fragment.getContext()));
            bundle.putString("content_id", fragment.prayBean.get_id() + "");
            android.support.v4.media.a.k(bundle, "language_type", LanguageUtils.getLanguage(),
                    "pray_start_button", bundle);
            TrinityVerseUploadRequest.submitTrinityVerse("pray_start_button", fragment.prayBean.getUba(), fragment.prayBean.get_id(), fragment.prayBean.getAbTest(), 1);
        }
    }

    private void onPlanDetailClick(PlanMyFragment.PlanDetailAdapter adapter, PlanDetailBean item, PlanMyFragment fragment) {
        Intent intent = new Intent(adapter.getContext(), PlanDetailActivity.class);
        PlanBean planBean = item.getPlanBean();
        // With no plan bean the intent is built but never started, so the click does nothing.
        if (planBean != null) {
            intent.putExtra("planid", planBean.getPlanId());
            fragment.startActivity(intent);
        }
    }

    private void onAwardClick(AwardClickListener listener, ConfirmDialog dlg, GroupPointBean bean) {
        dlg.dismiss();
        ReadTeamDetailActivity activity = listener.activity;
        // The reward is stored on the activity and also handed to the callback below, so both can
        // see it while the link is built asynchronously.
        activity.pendingReward = bean;
        ShareLinkBuilder builder = new ShareLinkBuilder(activity);
        // A long deep link for the current group is built first and then passed in to be
        // shortened.
        String longLink = builder.buildGroupDeepLink(activity.groupId);
        // The progress dialog is made non-cancelable so the user cannot dismiss it while the short
        // link request is running.
        activity.dialogHelper.show();
        activity.dialogHelper.setCancelable(false);
        builder.buildShortLink(longLink, new GroupPointShareCallback(activity, bean));
    }
}
