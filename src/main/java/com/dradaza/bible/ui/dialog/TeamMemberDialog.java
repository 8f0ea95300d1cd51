/*
 * Builds the content of a team-invite dialog from a message set by the caller and up to three
 * member avatars. It records the login state when the activity is created. If a user who started
 * logged out is logged in on a later resume, it clicks the inherited binding's firstFrame once on
 * their behalf. Callers set members and content before showDialog, since onViewCreated reads them.
 */
package com.dradaza.bible.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.TitleTextBinding;
import com.dradaza.bible.entity.team.GroupIdBean;
import com.dradaza.bible.manager.UserManager;

import java.util.ArrayList;

public class TeamMemberDialog extends CommBaseDialog {

    public ArrayList<GroupIdBean> members;
    public String content;

    /**
     * Login state captured in onActivityCreated, which overwrites the true default.
     */
    public boolean initialState = true;
    /**
     * Guards the automatic click so it happens at most once per dialog instance.
     */
    public boolean actionTriggered = false;

    public TitleTextBinding binding14;

    @Override
    public View createContentView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated without a parent and not attached; the root is returned to the base class.
        binding14 = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_invite_team_share_layout, null, false, null);
        return binding14.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 记录初始登录状态
        initialState = UserManager.getInstance().isLoggedIn();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 如果状态发生变化（从未登录到已登录）且尚未触发过事件
        if (!actionTriggered //尚未触发过事件
                && !initialState
                && UserManager.getInstance().isLoggedIn()) {
            actionTriggered = true;
            // Example: the dialog opens while logged out, the user leaves to log in and then
            // returns. That resume sees false then true and fires the click, and actionTriggered
            // is set first so later resumes skip it.
            binding.firstFrame.performClick();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding14.titleText.setText(content);
        // All three avatars first get the white circle background. With two members, for example,
        // avatarOne and avatarTwo are then updated while avatarThree keeps only that background. A
        // null list leaves all three untouched.
        if (members != null) {
            binding14.titleBar.avatarOne.setBackgroundResource(R.drawable.icon_circle_white_aratar);
            binding14.titleBar.avatarTwo.setBackgroundResource(R.drawable.icon_circle_white_aratar);
            binding14.titleBar.avatarThree.setBackgroundResource(R.drawable.icon_circle_white_aratar);
            if (members.size() > 0) {
                binding14.titleBar.avatarOne.updateUserCover(members.get(0).getUserName(), members.get(0).getImages());
            }
            if (members.size() > 1) {
                binding14.titleBar.avatarTwo.updateUserCover(members.get(1).getUserName(), members.get(1).getImages());
            }

            if (members.size() > 2) {
                binding14.titleBar.avatarThree.updateUserCover(members.get(2).getUserName(), members.get(2).getImages());
            }
        }

    }

    public void showDialog(androidx.fragment.app.FragmentManager fragmentManager) {
        // Uses the fixed tag "TeamMemberDialog" for the fragment transaction.
        super.show(fragmentManager, "TeamMemberDialog");
    }

}
