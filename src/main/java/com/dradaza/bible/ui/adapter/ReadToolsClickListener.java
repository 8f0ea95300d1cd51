/*
 * Handles taps in two kinds of list, chosen by type: 0 is a verse row in a ReadContentAdapter, and
 * any other value is a tile in a ShareImageAdapter. For a verse it either toggles the verse in a
 * multi-selection limited by total text length and count, clears an existing single selection, or
 * selects the verse and opens the share menu popup. The popup's layout depends on login state and
 * on whether the verse has the user's own notes or other people's. For share images the last tile
 * asks for more unless the adapter's mode is 4, and any other tile becomes the selected one. The
 * adapter's listener is required to be a FragmentRefListener whose fragment holds the chapter
 * adapter and both popups.
 */
package com.dradaza.bible.ui.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;
import com.dradaza.bible.AnalyticsManager;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.request.note.NoteDetailRequest;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.entity.img.ShareImage;
import com.dradaza.bible.interfaces.ReadActionListener;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.popup.NoteListLoadCallback;
import com.dradaza.bible.ui.popup.ShareMenuPopup;
import com.dradaza.bible.ui.read.FragmentRefListener;
import com.dradaza.bible.ui.read.ReadFragment;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ReadToolsClickListener implements View.OnClickListener {

    /**
     * 0 selects the verse handler; every other value is treated as a share image click, with
     * adapter and item cast to match.
     */
    public final int type;

    public final RecyclerView.Adapter adapter;

    /**
     * Row position captured when the listener was made; -1 makes a verse tap do nothing at all.
     */
    public final int position;

    public final Object item;

    /**
     * type is the last constructor argument, although it is the first field.
     */
    public ReadToolsClickListener(RecyclerView.Adapter adapter, int position, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ReadContentAdapter readContentAdapter = (ReadContentAdapter) this.adapter;
                int clickPosition = this.position;
                ChapterContent chapterContent = (ChapterContent) this.item;
                Objects.requireNonNull(readContentAdapter);
                // A -1 position returns before any change, including the read_click event at the
                // end.
                if (clickPosition == -1) {
                    return;
                }
                if (((ReadFragment) readContentAdapter.readFragment.getReadContentHolder()).isMultiSelectShowing()) {
                    // Sums the lengths of the verses already picked. For example, picks of 300 and
                    // 450 characters give 750, so a new verse of 50 or more characters reaches
                    // 800.
                    int totalLength = 0;
                    for (int index = 0; index < readContentAdapter.pendingContents.size(); index++) {
                        totalLength += ((ChapterContent) readContentAdapter.pendingContents.get(index)).getContent().length();
                    }
                    // Limit the multi-selection by total text length and by verse count
                    if (!readContentAdapter.containsContent(chapterContent) && (readContentAdapter.listener != null)) {
                        // Limits apply only to a verse not yet picked and only when a listener
                        // exists. Length is tested first, so a verse that breaks both limits shows
                        // tip 2, and a sixth verse under the length limit shows tip 1.
                        if (chapterContent.getContent().length() + totalLength >= 800) {
                            ((FragmentRefListener) readContentAdapter.listener).fragment.readTipsPopup.show(2);
                            return;
                        } else if (readContentAdapter.pendingContents.size() == 5) {
                            ((FragmentRefListener) readContentAdapter.listener).fragment.readTipsPopup.show(1);
                            return;
                        }
                    }
                    // With no listener this branch does not return, so the tap falls through to
                    // the single-selection logic below.
                    ReadActionListener readActionListener = readContentAdapter.listener;
                    if (readActionListener != null) {
                        FragmentRefListener fragmentRefListener = (FragmentRefListener) readActionListener;
                        // The verse is fetched again by position from the fragment's chapter
                        // adapter, which is the adapter whose pending list is toggled.
                        List<ChapterContent> contents = fragmentRefListener.fragment.chapterAdapter.getContents();
                        if (clickPosition >= 0 && clickPosition < ((ArrayList) contents).size()) {
                            ChapterContent content = contents.get(clickPosition);
                            if (!fragmentRefListener.fragment.chapterAdapter.containsContent(content)) {
                                fragmentRefListener.fragment.chapterAdapter.addContent(content);
                            } else {
                                ReadContentAdapter readContentAdapter2 = fragmentRefListener.fragment.chapterAdapter;
                                // Linear search by id removes the first pending verse with the
                                // same id. The row is refreshed only if one was removed, so a
                                // verse that containsContent reports but no id matches leaves the
                                // view unchanged.
                                boolean found = true;
                                int removeIndex = 0;
                                while (true) {
                                    if (removeIndex >= readContentAdapter2.pendingContents.size()) {
                                        found = false;
                                        break;
                                    }
                                    if (content.getId() == ((ChapterContent) readContentAdapter2.pendingContents.get(removeIndex)).getId()) {
                                        readContentAdapter2.pendingContents.remove(removeIndex);
                                        break;
                                    }
                                    removeIndex++;
                                }
                                if (found) {
                                    readContentAdapter2.refreshItem(content);
                                }
                            }
                        }
                        // In multi-select mode the tap ends here, without the read_click event.
                        return;
                    }
                }
                // A non-negative selected position means some verse is already selected. This tap
                // then only closes the menu and clears the selection, and the tapped verse stays
                // unselected.
                if (readContentAdapter.getSelectedPosition() >= 0) {
                    ReadActionListener readActionListener2 = readContentAdapter.listener;
                    if (readActionListener2 != null) {
                        FragmentRefListener fragmentRefListener2 = (FragmentRefListener) readActionListener2;
                        if (fragmentRefListener2.fragment.readMenuPopup.isShowing()) {
                            fragmentRefListener2.fragment.readMenuPopup.dismiss();
                        }
                        fragmentRefListener2.fragment.chapterAdapter.clearSelection();
                    }
                } else {
                    // The captured item is marked and its row refreshed even without a listener.
                    // The popup code then uses the verse fetched from the chapter adapter at the
                    // same position.
                    chapterContent.setSelected(true);
                    readContentAdapter.notifyItemChanged(clickPosition);
                    ReadActionListener readActionListener3 = readContentAdapter.listener;
                    if (readActionListener3 != null) {
                        FragmentRefListener fragmentRefListener3 = (FragmentRefListener) readActionListener3;
                        if (fragmentRefListener3.fragment.readMenuPopup.isShowing()) {
                            fragmentRefListener3.fragment.readMenuPopup.dismiss();
                        }
                        List<ChapterContent> contents2 = fragmentRefListener3.fragment.chapterAdapter.getContents();
                        if (clickPosition >= 0 && clickPosition < ((ArrayList) contents2).size()) {
                            ChapterContent content2 = contents2.get(clickPosition);
                            // Only a sentence number above zero reaches the popup: "12" opens it,
                            // while "0" or a negative value stops here.
                            if (NumberUtils.String2Int(content2.getSentence()) != 0) {
                                ShareMenuPopup shareMenuPopup = fragmentRefListener3.fragment.readMenuPopup;
                                Objects.requireNonNull(shareMenuPopup);
                                if (NumberUtils.String2Int(content2.getSentence()) > 0) {
                                    shareMenuPopup.chapterContent = content2;
                                    // 8 is View.GONE. The reading menu is hidden for verses with
                                    // the user's own note and shown for all others.
                                    if (content2.isMyNote()) {
                                        shareMenuPopup.binding.readingMenu.setVisibility(8);
                                    } else {
                                        shareMenuPopup.binding.readingMenu.setVisibility(0);
                                    }
                                    shareMenuPopup.updateHighlightButton(content2.isHightLight());
                                    // Logged in: other people's notes open the full popup and load
                                    // from the server, own notes with no loaded note items go to
                                    // showNotesFor, and everything else shows the menu above the
                                    // verse. Logged out: own notes go to showNotesFor and the rest
                                    // show above the verse.
                                    if (UserManager.getInstance().isLoggedIn()) {
                                        if (content2.isOtherNote()) {
                                            shareMenuPopup.binding.menuTop.setVisibility(0);
                                            shareMenuPopup.loadMoreFooter.showIdle();
                                            shareMenuPopup.loadMoreFooter.showLoadding();
                                            shareMenuPopup.setAnimationStyle(-1);
                                            int measuredHeight = shareMenuPopup.binding.middleMenu.getMeasuredHeight();
                                            // Before the middle menu has been measured its height
                                            // reads 0, so a 120dp estimate stands in for it.
                                            int popupHeight = measuredHeight == 0 ? com.blankj.utilcode.util.SizeUtils.dp2px(120.0f) : measuredHeight;
                                            // Place the popup above the tapped verse, or below it when there is no room
                                            int popupY = (int) view.getY() - popupHeight - MetricsUtils.dp2px(shareMenuPopup.context, 5.0f);
                                            // For example, at 2x density a verse at y=200 that is
                                            // 400px tall, with a 300px popup, gives
                                            // 200-300-10=-110. That is below zero, so popupY
                                            // becomes 70+400+200-300=370.
                                            if (popupY < 0) {
                                                popupY = MetricsUtils.dp2px(shareMenuPopup.context, 35.0f) + (view.getMeasuredHeight() + (int) view.getY() - popupHeight);
                                            }
                                            // The popup is shown at offset 0,0 over the activity's
                                            // decor view, and menuScroll's own x and y carry the
                                            // placement computed above. The popup's context must
                                            // therefore be an Activity.
                                            shareMenuPopup.binding.menuScroll.setX(0.0f);
                                            shareMenuPopup.binding.menuScroll.setY(popupY);
                                            shareMenuPopup.setAnimationStyle(R.style.ReadToolsPopWindowAnim);
                                            shareMenuPopup.showAtLocation(((Activity) shareMenuPopup.context).getWindow().getDecorView(), 0, 0, 0);
                                            // Notes are requested for the current user, the
                                            // verse's chapter and space, the current edition and
                                            // the numeric sentence. NoteListLoadCallback receives
                                            // the popup and the verse.
                                            NoteDetailRequest noteDetailRequest = new NoteDetailRequest();
                                            noteDetailRequest.user_id = UserManager.getInstance().getUserId();
                                            noteDetailRequest.chapter = (int) content2.getChapter_id();
                                            noteDetailRequest.edition_id = BibleDbHelper.getInstance().getCurrentBibleEditionId();
                                            noteDetailRequest.space = content2.getSpace();
                                            noteDetailRequest.sentence = NumberUtils.String2Int(content2.getSentence());
                                            new ApiClient(App.instance).enqueue(noteDetailRequest, new NoteListLoadCallback(shareMenuPopup, content2));
                                        } else if (!content2.isMyNote() || (content2.getNoteItemBeans() != null && content2.getNoteItemBeans().size() != 0)) {
                                            shareMenuPopup.showAboveAnchor(view);
                                        } else {
                                            shareMenuPopup.showNotesFor(content2);
                                        }
                                    } else if (content2.isMyNote()) {
                                        shareMenuPopup.showNotesFor(content2);
                                    } else {
                                        shareMenuPopup.showAboveAnchor(view);
                                    }
                                    // Toolbar_click is sent only on the popup path, that is for a
                                    // positive sentence number.
                                    EventTracker.getInstance().sendSimpleEvent("Toolbar_click");
                                }
                            }
                        }
                    }
                }
                // read_click is tracked for every single-selection tap, the clear-selection path
                // included, but not for a -1 position or a multi-select tap that returned above.
                AnalyticsManager.getInstance().trackEvent("read_click");
                return;
            default:
                ShareImageAdapter shareImageAdapter = (ShareImageAdapter) this.adapter;
                int imagePosition = this.position;
                ShareImage shareImage = (ShareImage) this.item;
                // The last item opens more images unless the adapter is in mode 4
                if (imagePosition + 1 == shareImageAdapter.images.size() && shareImageAdapter.mode != 4) {
                    ShareImageAdapter.ShareImageListener shareImageListener = shareImageAdapter.listener;
                    if (shareImageListener != null) {
                        shareImageListener.onClickMore();
                        return;
                    }
                    // The more tile never becomes the selected position, even when no listener is
                    // set.
                    return;
                }
                // The selection is stored and all rows refreshed before the listener is called, so
                // the listener already sees the new selectedPosition.
                shareImageAdapter.selectedPosition = imagePosition;
                shareImageAdapter.notifyDataSetChanged();
                ShareImageAdapter.ShareImageListener shareImageListener2 = shareImageAdapter.listener;
                if (shareImageListener2 != null) {
                    shareImageListener2.onClickShareImage(shareImage);
                    return;
                }
                return;
        }
    }
}
