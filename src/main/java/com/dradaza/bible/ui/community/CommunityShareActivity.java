/*
 * Walks the user through posting a community story in three sections. sectionTwo is shown first,
 * and the tv_community_understand click moves to sectionOne for title and body. The next clicks
 * then move to sectionThree for the name, topic tags, age tags and submit. Title and content are
 * copied into fields when leaving sectionOne, so the submit sends those copies, not the live edit
 * boxes. Back goes from sectionThree to sectionOne and asks before leaving sectionOne with body
 * text. ShareCallback receives the publish result.
 */
package com.dradaza.bible.ui.community;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dradaza.bible.ui.OwnerCallback;
import com.dradaza.bible.ui.TargetCallback;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.request.community.StoryPublishRequest;
import com.dradaza.bible.databinding.ToolbarSectionBinding;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.adapter.ClickDispatcher;
import com.dradaza.bible.ui.adapter.TagAdapter;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.dialog.AgeSelectDialog;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.ToastUtil;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Locale;

public class CommunityShareActivity extends BaseActivity implements View.OnClickListener {
    public ToolbarSectionBinding binding;
    public TagAdapter tagAdapter;
    /**
     * Body text copied from editNote when leaving sectionOne. It stays null until then.
     */
    public String content;
    /**
     * Title copied from editTitle at the same step as content.
     */
    public String title;
    /**
     * Default for the stored "community_age" value. That value sets the request's age and decides
     * whether footerText shows.
     */
    public static final int DEFAULT_POS = 0;

    @Override
    public void onBackPressed() {
        // Only body text in editNote triggers the discard prompt. A title alone lets Back leave at
        // once.
        if (binding.sectionOne.getRoot().getVisibility() == View.VISIBLE) {
            boolean isHandle = false;
            if (binding.sectionOne.editNote.getText().length() > 0) {
                isHandle = true;
                CommonTitleMessageDialog messageDialog = new CommonTitleMessageDialog();
                String s = getString(R.string.share_image_edit_close_tips);
                messageDialog.message = s;
                messageDialog.titleRes = R.string.yes;
                // ClickDispatcher with code 1 takes the confirm button. The other button only
                // dismisses, keeping the typed text.
                messageDialog.leftClickListener = new ClickDispatcher(this, messageDialog, 1);
                messageDialog.positiveTextRes = R.string.no_text;
                messageDialog.rightClickListener = v -> messageDialog.dismiss();
                messageDialog.showDialog(getSupportFragmentManager());
            }
            if (!isHandle) {
                super.onBackPressed();
            }
        } else if (binding.sectionThree.getRoot().getVisibility() == View.VISIBLE) {
            binding.sectionTwo.getRoot().setVisibility(View.GONE);
            binding.sectionOne.getRoot().setVisibility(View.VISIBLE);
            binding.sectionThree.getRoot().setVisibility(View.GONE);
            binding.labelText.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_community_back:
                onBackPressed();
                break;
            case R.id.tv_community_right_btn:
            case R.id.tv_community_next:
                // Both ids share this step. The keyboard is hidden first, and with an empty title
                // the click does nothing more and shows no toast.
                KeyboardUtils.hideSoftInput(this);
                if (binding.sectionOne.editTitle.getText().length() > 0) {
                    // The body needs at least 100 characters: 99 shows the limit toast and stays,
                    // while 100 moves on.
                    if (binding.sectionOne.editNote.getText().length() < 100) {
                        ToastUtil.showMessage(this, R.string.community_add_limit);
                        return;
                    }
                    content = binding.sectionOne.editNote.getText().toString();
                    title = binding.sectionOne.editTitle.getText().toString();
                    if (TextUtils.isEmpty(title)) {
                        title = getResources().getString(R.string.community_view_title);
                    }
                    // Only sectionThree stays visible, and labelText is hidden while the tags and
                    // name are chosen.
                    binding.sectionTwo.getRoot().setVisibility(View.GONE);
                    binding.sectionOne.getRoot().setVisibility(View.GONE);
                    binding.sectionThree.getRoot().setVisibility(View.VISIBLE);
                    binding.labelText.setVisibility(View.GONE);
                    EventTracker.getInstance().sendSimpleEvent("Community_Story_Add3");
                }
                break;
            case R.id.tv_community_understand:
                // Moves from sectionTwo to the editing section. onCreate shows sectionTwo first,
                // so this is the first step of the flow.
                binding.sectionTwo.getRoot().setVisibility(View.GONE);
                binding.sectionOne.getRoot().setVisibility(View.VISIBLE);
                binding.sectionThree.getRoot().setVisibility(View.GONE);
                binding.labelText.setVisibility(View.VISIBLE);
                EventTracker.getInstance().sendSimpleEvent("Community_Story_Add2");
                break;
            case R.id.tv_age_tag_older:
                // The two age tags act as a pair that can also be cleared: tapping one toggles it
                // and always deselects the other. The Boolean view tag relies on onCreate having
                // set it to false.
                if ((boolean)binding.sectionThree.subtitleText.getTag()) {
                    binding.sectionThree.subtitleText.setTag(false);
                    binding.sectionThree.subtitleText.setTextColor(getResources().getColor(R.color.color_d2b59a));
                    binding.sectionThree.subtitleText.setBackgroundResource(R.drawable.shape_community_submit_item_bg);
                } else {
                    binding.sectionThree.subtitleText.setTag(true);
                    binding.sectionThree.subtitleText.setTextColor(getResources().getColor(R.color.color_white));
                    binding.sectionThree.subtitleText.setBackgroundResource(R.drawable.shape_community_submit_item_bg_select);
                }

                binding.sectionThree.titleText.setTag(false);
                binding.sectionThree.titleText.setTextColor(getResources().getColor(R.color.color_d2b59a));
                binding.sectionThree.titleText.setBackgroundResource(R.drawable.shape_community_submit_item_bg);
                break;
            case R.id.tv_age_tag_younger:
                // Mirrors the older case with the roles of titleText and subtitleText swapped.
                if ((boolean)binding.sectionThree.titleText.getTag()) {
                    binding.sectionThree.titleText.setTag(false);
                    binding.sectionThree.titleText.setTextColor(getResources().getColor(R.color.color_d2b59a));
                    binding.sectionThree.titleText.setBackgroundResource(R.drawable.shape_community_submit_item_bg);
                } else {
                    binding.sectionThree.titleText.setTag(true);
                    binding.sectionThree.titleText.setTextColor(getResources().getColor(R.color.color_white));
                    binding.sectionThree.titleText.setBackgroundResource(R.drawable.shape_community_submit_item_bg_select);
                }

                binding.sectionThree.subtitleText.setTag(false);
                binding.sectionThree.subtitleText.setTextColor(getResources().getColor(R.color.color_d2b59a));
                binding.sectionThree.subtitleText.setBackgroundResource(R.drawable.shape_community_submit_item_bg);
                break;
            case R.id.tv_community_submit:
                dialogHelper.show();
                StoryPublishRequest request = new StoryPublishRequest();
                request.title = title;
                request.content = content;
                // An empty share name falls back to the anonymous label. The AddName event is sent
                // only when the final name differs from that label, so typing the label itself
                // counts as anonymous.
                String shareName = binding.sectionThree.search_input.getText().toString();
                request.share_name = TextUtils.isEmpty(shareName) ? getResources().getString(R.string.community_anonymous) : shareName;
                if (!getResources().getString(R.string.community_anonymous).equals(request.share_name)) {
                    EventTracker.getInstance().sendSimpleEvent("Community_Story_AddName");
                }
                ArrayList<String> tags = new ArrayList<>();
                ArrayList<String> item = new ArrayList<>();
                // A raw list from the adapter. Each element is cast to TagItem, so the adapter may
                // hold only TagItem objects.
                ArrayList items = tagAdapter.tags;
                if (items != null && items.size() != 0) {
                    for (int i = 0; i < tagAdapter.tags.size(); i++) {
                        if (((TagAdapter.TagItem) tagAdapter.tags.get(i)).selected) {
                            item.add(((TagAdapter.TagItem) tagAdapter.tags.get(i)).text);
                        }
                    }
                }
                // Topic tags come first, then age tags. For example, selecting topic "Hope" and
                // the older tag gives {"Hope", subtitleText's text}.
                if (item.size() > 0) {
                    tags.addAll(item);
                    EventTracker.getInstance().sendSimpleEvent("Community_Story_AddTopic");
                }
                boolean select1 = (boolean)binding.sectionThree.subtitleText.getTag();
                boolean select2 = (boolean)binding.sectionThree.titleText.getTag();
                if (select1) {
                    tags.add(binding.sectionThree.subtitleText.getText().toString());
                    EventTracker.getInstance().sendSimpleEvent("Community_Story_AddAge");
                }
                if (select2) {
                    tags.add(binding.sectionThree.titleText.getText().toString());
                    EventTracker.getInstance().sendSimpleEvent("Community_Story_AddAge");
                }
                // With nothing selected, request.tags stays unset rather than becoming an empty
                // array.
                if (tags.size() > 0) {
                    request.tags = tags.toArray(new String[]{});
                }
                // The age comes from preferences, 0 when never saved, not from the age tags above.
                request.age = SPUtil.getInstant().get("community_age", DEFAULT_POS);
                request.user_id = UserManager.getInstance().getUserId();
                commonHelper.enqueue(request, new ShareCallback(this));
                break;

            case R.id.tv_set_age:
                AgeSelectDialog dialog = new AgeSelectDialog(this);
                // The age dialog reports back through TargetCallback with code 12.
                dialog.listener = new TargetCallback(this, 12);
                dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        binding = (ToolbarSectionBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_share_community);
        binding.getRoot().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // A stored age above 0 hides footerText. With no stored age (default 0) it stays visible.
        if (SPUtil.getInstant().get("community_age", DEFAULT_POS) > 0) {
            binding.sectionThree.footerText.setVisibility(View.GONE);
        } else {
            binding.sectionThree.footerText.setVisibility(View.VISIBLE);
        }

        // The name box starts with the stored user token, which the submit sends unless the user
        // edits or clears it.
        binding.sectionThree.search_input.setText(UserManager.getInstance().getUserToken());
        tagAdapter = new TagAdapter();
        // Direction 0 and wrap 1 are FlexboxLayoutManager's row and wrap constants, so tags flow
        // in rows and wrap onto new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, 0, 1);
        binding.sectionThree.listView.setLayoutManager(flexboxLayoutManager);
        binding.sectionThree.listView.setAdapter(tagAdapter);
        // sectionTwo is the entry section. The other sections appear only through the clicks in
        // onClick.
        binding.sectionTwo.getRoot().setVisibility(View.VISIBLE);
        binding.sectionOne.getRoot().setVisibility(View.GONE);
        binding.sectionThree.getRoot().setVisibility(View.GONE);

        // Both age tags must start as Boolean false, because onClick and the submit cast getTag()
        // to boolean.
        binding.sectionThree.subtitleText.setTag(false);
        binding.sectionThree.titleText.setTag(false);

        binding.sectionTwo.textView.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);
        binding.sectionOne.textFirst.setOnClickListener(this);
        binding.sectionThree.footerText.setOnClickListener(this);
        binding.sectionThree.empty_text.setOnClickListener(this);
        binding.sectionThree.subtitleText.setOnClickListener(this);
        binding.sectionThree.titleText.setOnClickListener(this);
        binding.labelText.setOnClickListener(this);

        // The counter shows the title length over 30, e.g. "12/30", and starts at "0/30" before
        // any typing.
        binding.sectionOne.textThird.setText(String.format(Locale.getDefault(), "%d/30", 0));
        binding.sectionOne.editTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                binding.sectionOne.textThird.setText(String.format(Locale.getDefault(), "%d/30", s.length()));
                // Any title text marks labelText enabled, but only by its background. The click is
                // still checked in onClick.
                if (s.length() > 0) {
                    binding.labelText.setBackgroundResource(R.drawable.btn_community_next_enable);
                } else {
                    binding.labelText.setBackgroundResource(R.drawable.btn_community_next_disable);
                }
            }
        });

        binding.sectionOne.editNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The body counter shows the bare length, e.g. "57". The 100-character minimum is
                // checked in onClick.
                binding.sectionOne.textSecond.setText(String.format(Locale.getDefault(), "%d", s.length()));
            }
        });

        // Soft keyboard height changes go to OwnerCallback with code 11.
        KeyboardUtils.registerSoftInputChangedListener(this, new OwnerCallback(this, 11));
    }
}
