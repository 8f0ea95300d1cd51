/*
 * Shows the verse action popup for the reading screen: a full-window overlay holding a tool menu
 * (note, share image, share text, highlight, multi-select, color swatches) and a list for the
 * selected verse's note. The caller assigns chapterContent and then calls showNotesFor or
 * showAtBottom, which reveal the note list, or showAboveAnchor, which hides the list and places
 * the menu beside a verse view. onClick dispatches on view id; most actions dismiss the popup and
 * clear the chapter adapter's selection through readHost, which is always cast to ReadFragment. On
 * dismiss, a verse with a highlight color is passed to HighlightSaveCallback after looking up its
 * stored highlight, the note list is cleared, and the dismissal can be forwarded to the fragment.
 */
package com.dradaza.bible.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.SizeUtils;
import com.facebook.CallbackManager;
import com.dradaza.bible.AnalyticsManager;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.dao.note.BookNote;
import com.dradaza.bible.dao.note.BookNoteDbManager;
import com.dradaza.bible.databinding.MenuScrollBinding;
import com.dradaza.bible.entity.Config;
import com.dradaza.bible.entity.ShareContentBean;
import com.dradaza.bible.entity.UserInfo;
import com.dradaza.bible.entity.note.NoteItemBean;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.adapter.NoteAdapter;
import com.dradaza.bible.ui.adapter.ReadContentAdapter;
import com.dradaza.bible.ui.dialog.LoadingDialog;
import com.dradaza.bible.ui.dialog.NewShareContentDialog;
import com.dradaza.bible.ui.dialog.ShareDialog;
import com.dradaza.bible.ui.read.BaseReadFragment;
import com.dradaza.bible.ui.read.NewShareDialogClickListener;
import com.dradaza.bible.ui.read.NoteEditActivity;
import com.dradaza.bible.ui.read.PlanTipsObserver;
import com.dradaza.bible.ui.read.ReadClickListener;
import com.dradaza.bible.ui.read.ReadContentHolder;
import com.dradaza.bible.ui.read.ReadFragment;
import com.dradaza.bible.ui.read.ShareVerseClickListener;
import com.dradaza.bible.ui.read.ShowChapterContentTask;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.DividerTransDecoration;
import com.dradaza.bible.views.headerfooterRecyclerView.EndlessRecyclerOnScrollListener;
import com.dradaza.bible.views.headerfooterRecyclerView.HeaderAndFooterRecyclerViewAdapter;
import com.dradaza.bible.views.headerfooterRecyclerView.LoadMoreFooterView;
import com.dradaza.bible.views.headerfooterRecyclerView.OnListLoadNextPageListener;
import com.dradaza.bible.views.headerfooterRecyclerView.RecyclerViewUtils;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

import java.util.ArrayList;

public final class ShareMenuPopup extends PopupWindow implements View.OnClickListener,
    OnListLoadNextPageListener, PopupWindow.OnDismissListener, NoteAdapter.NoteItemListener,
    NoteAdapter.NoteActionCallback {

  /**
   * The verse the menu acts on, assigned from outside before showing; onDismiss reads it with no
   * null check, so it must be set by then.
   */
  public ChapterContent chapterContent;

  public NoteAdapter adapter;
  public LoadMoreFooterView loadMoreFooter;

  /**
   * Handed to each ShareDialog built for text sharing; it is never assigned in this class.
   */
  public CallbackManager callbackManager;

  /**
   * Assigned from outside; onDismiss casts it to PlanTipsObserver to reach the ReadFragment.
   */
  public ReadToolsCallback dismissCallback;

  public interface ReadToolsCallback {
  }

  public BaseReadFragment readFragment;
  public MenuScrollBinding binding;

  public Context context;
  public ApiClient shareApi;

  /**
   * Cast to ReadFragment wherever it is used, so the holder returned by the fragment must be one.
   */
  public ReadContentHolder readHost;

  public ShareMenuPopup(BaseReadFragment readFragment) {
    super(readFragment.getContext());
    this.readFragment = readFragment;
    this.context = readFragment.getContext();
    this.readHost = this.readFragment.getReadContentHolder();
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_share_popup, null, false, null);
    View view = binding.getRoot();
    setContentView(view);
    setBackgroundDrawable(null);
    setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    setHeight(WindowManager.LayoutParams.MATCH_PARENT);
    // Yellow starts selected, matching the "#F5A623" default that a verse gets when first
    // highlighted without a color.
    selectColorButton(R.id.yellow_color_btn);
    binding.divFour.setOnClickListener(this);
    binding.middleDivider.setOnClickListener(this);
    binding.bottomDivider.setOnClickListener(this);
    binding.divFive.setOnClickListener(this);
    binding.topDivider.setOnClickListener(this);
    binding.menuDivider.setOnClickListener(this);
    binding.shareMenu.setOnClickListener(this);
    binding.settingMenu.setOnClickListener(this);
    binding.quizMenu.setOnClickListener(this);
    binding.readingMenu.setOnClickListener(this);
    binding.proMenu.setOnClickListener(this);
    LoadingDialog loadingDialog = new LoadingDialog(context);
    shareApi = new ApiClient(context);
    adapter = new NoteAdapter(context);
    adapter.listener = this;
    adapter.actionListener = this;
    // Wrapping the note adapter lets a load-more footer sit below the notes.
    HeaderAndFooterRecyclerViewAdapter footerAdapter =
        new HeaderAndFooterRecyclerViewAdapter(adapter);
    binding.menuTop.setAdapter(footerAdapter);
    LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    binding.menuTop.setLayoutManager(linearLayoutManager);
    DividerTransDecoration dividerDecoration =
        new DividerTransDecoration(1,
            MetricsUtils.dp2px(context, 15));
    binding.menuTop.addItemDecoration(dividerDecoration);
    loadMoreFooter = new LoadMoreFooterView(context);
    loadMoreFooter.setLayoutParams(
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    RecyclerViewUtils.setFooterView(binding.menuTop, loadMoreFooter);
    EndlessRecyclerOnScrollListener onScrollListener =
        new EndlessRecyclerOnScrollListener();
    // Paging calls onLoadNextPage, which is empty, so the list never fetches more.
    onScrollListener.setOnListLoadNextPageListener(this);
    onScrollListener.setLoadMoreFooterView(loadMoreFooter);
    binding.menuTop.addOnScrollListener(onScrollListener);
    setOnDismissListener(this);
    binding.container.setOnClickListener(this);
    binding.menuScroll.setOnClickListener(this);
    binding.menuTop.setOnClickListener(this);
    // Tapping a note just closes the popup.
    adapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        dismiss();
      }
    });
  }

  /**
   * Switches the highlight button between add and remove forms, and shows the swatch row only
   * while highlighted; INVISIBLE keeps its space, so the menu height stays the same.
   */
  public void updateHighlightButton(boolean highlighted) {
    binding.proMenu.setTopImage(highlighted ? R.drawable.icon_highlight_del : R.drawable.icon_highlight);
    binding.proMenu.setText(highlighted ? R.string.share_popup_highlight_del : R.string.share_popup_highlight);
    binding.bottomMenu.setVisibility(highlighted? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * Marks the verse highlighted in the given color and redraws only the selected row; a negative
   * position means nothing is selected, so nothing is redrawn.
   */
  public void setHighlightColor(String color) {
    if (chapterContent != null) {
      chapterContent.setHightLight(true);
      chapterContent.setHightLightColor(color);
      ReadContentAdapter adapter = ((ReadFragment) readHost).chapterAdapter;
      int position = adapter.getSelectedPosition();
      if (position >= 0) {
        adapter.notifyItemChanged(position);
      }
    }
  }

  /**
   * Selects exactly the child whose id matches and deselects the rest; if none match, all end up
   * deselected.
   */
  public void selectColorButton(int id) {
    for (int i = 0; i < binding.bottomMenu.getChildCount(); i++) {
      View child = binding.bottomMenu.getChildAt(i);
      if (child.getId() == id) {
        child.setSelected(true);
      } else {
        child.setSelected(false);
      }
    }
  }

  /**
   * Clears the list and queries the note store for this verse; the result arrives asynchronously,
   * so the popup is shown before the note is added.
   */
  public void showNotesFor(ChapterContent content) {
    this.adapter.clear();
    int verseId = NumberUtils.String2Int(content.getSentence());
    BookNoteDbManager.getInstance()
        .getBookNote(content.getChapter_id(), content.getSpace(),
            verseId).subscribe(
        new SimpleSingleObserver() {

          @Override
          public void onSuccess(Object o) {
            BookNote bookNote = (BookNote) o;
            // A chapter above 0 is taken to mean a stored note exists; otherwise the list stays
            // empty.
            if (bookNote != null && bookNote.getChapter() > 0) {
              String userName = "";
              String profileUrl = "";
              // When no user is logged in, the item shows an empty name and image.
              if (UserManager.getInstance().isLoggedIn()) {
                userName = ((UserInfo) UserManager.getInstance().userInfo).getUserName();
                profileUrl = ((UserInfo) UserManager.getInstance().userInfo).getImages();
              }
              NoteItemBean itemBean = new NoteItemBean();
              itemBean.setUserId(bookNote.getUser_id());
              itemBean.setEditionId(bookNote.getEdition_id());
              itemBean.setLikeCount(bookNote.getLikenum());
              itemBean.setIsLike(bookNote.getIs_liked());
              itemBean.setUserName(userName);
              itemBean.setUserImage(profileUrl);
              itemBean.setIsPrivate(bookNote.getIs_private());
              itemBean.markOwnNote();
              itemBean.setContent(bookNote.getContent());
              itemBean.setNoteBookId(bookNote.getNote_book_id());
              ShareMenuPopup.this.adapter.add(itemBean);
            }
          }
        });
    showAtBottom();
    // Marks the footer complete with empty text, since this list only ever receives the one note
    // looked up above.
    loadMoreFooter.showComplete("");
  }

  /**
   * Shows the note list, places the menu 50dp from the window top at x 0, and slides the popup up
   * from the bottom.
   */
  public void showAtBottom() {
    binding.menuTop.setVisibility(View.VISIBLE);
    binding.menuScroll.setX(0);
    binding.menuScroll.setY(MetricsUtils.dp2px(context, 50));
    setAnimationStyle(R.style.pop_animation_bottom_up);
    showAtLocation(((Activity) context).getWindow().getDecorView(),
        Gravity.NO_GRAVITY, 0, 0);
  }

  public void showAboveAnchor(View anchorView) {
    binding.menuTop.setVisibility(View.GONE);
    setAnimationStyle(-1);
    // Measured height is 0 before the menu has been laid out, hence the 120dp fallback.
    int height = binding.middleMenu.getMeasuredHeight();
    if (height == 0) {
      height = SizeUtils.dp2px(120);
    }
    // Example at density 2: anchor y 400, height 240 px and gap 10 px give y 150; with anchor y
    // 100 the result is -150, so the branch below applies.
    int yPosition = ((int) anchorView.getY())
        - height
        - MetricsUtils.dp2px(context, 5);

    // Not enough room above the anchor: place it lower instead
    if (yPosition < 0) {
      // Continuing the example with an anchor height of 80 px: 100 + 80 - 240 + 70 puts the menu
      // at y 10.
      yPosition =
          ((int) anchorView.getY()) + anchorView.getMeasuredHeight() -height + MetricsUtils.dp2px(context, 35);
    }
    binding.menuScroll.setX(0);
    binding.menuScroll.setY(yPosition);
    setAnimationStyle(R.style.ReadToolsPopWindowAnim);
    showAtLocation(((Activity) context).getWindow().getDecorView(),
        Gravity.NO_GRAVITY, 0, 0);
  }


  @Override public void onClick(View view) {
    // Opens the note editor for the verse with request code 33, so the result returns to
    // readFragment; the selection is cleared even when no verse is set.
    if (view.getId() == R.id.tv_pop_note) {
      if (isShowing()) {
        dismiss();
      }
      Intent intent = new Intent(context, NoteEditActivity.class);
      ChapterContent content = this.chapterContent;
      if (content != null) {
        int oldNoteid = NoteEditActivity.ZERO;
        intent.putExtra("chartperid", content.getChapter_id());
        intent.putExtra("chartper", content.getChapter());
        intent.putExtra("space", content.getSpace());
        intent.putExtra("sentence", content.getSentence());
        intent.putExtra("content", content.getContent());
        readFragment.startActivityForResult(intent, 33);
      }
      ((ReadFragment) readHost).chapterAdapter.clearSelection();
      EventTracker.getInstance().sendSimpleEvent("Toolbar_Note");
    } else if (view.getId() == R.id.tv_pop_share_image) {
      if (isShowing()) {
        dismiss();
      }
      if (chapterContent != null) {
        ArrayList<ChapterContent> contentList = new ArrayList<>();
        contentList.add(chapterContent);
        OneDay oneDay = null;
        try {
          oneDay = Utils.generateShareObj(contentList);
        } catch (Exception e) {
          e.printStackTrace();
        }

        if (oneDay != null) {
          NewShareContentDialog dlg = new NewShareContentDialog();
          dlg.oneDay = oneDay;
          dlg.show(readFragment.getFragmentManager(), "share_read");
          AnalyticsManager.getInstance().trackShare("read_shareImage_open");
          ((ReadFragment) readHost).chapterAdapter.clearSelection();
        }
      }
      EventTracker.getInstance().sendSimpleEvent("Toolbar_Image");
    } else if (view.getId() == R.id.tv_pop_share_word) {
      if (isShowing()) {
        dismiss();
      }
      if (chapterContent != null) {
        ArrayList<ChapterContent> contentList = new ArrayList<>();
        contentList.add(chapterContent);
        OneDay oneDay = null;
        try {
          oneDay = Utils.generateShareObj(contentList);
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (oneDay != null) {
          // Reference in the form "<chapter> <space>:<sorted verses>", used in the share text
          // below.
          String sentence = oneDay.getChapter() + " " + oneDay.getSpace() +
              ":" + oneDay.getSentenceSortStr();
          ShareDialog dlg = new ShareDialog(callbackManager, readFragment);
          ShareContentBean shareContent = new ShareContentBean();
          shareContent.setTitle(oneDay.getChapter() + " " + oneDay.getSpace() +
              ":" + oneDay.getFrom());
          shareContent.setContent(oneDay.getContent());
          // Uses the link saved under "reading_sharing_text" when present; an empty or missing
          // value falls back to the reading_share_url resource.
          String savedShareLink = ShareLinkBuilder.getSavedShareUrl("reading_sharing_text");
          if(TextUtils.isEmpty(savedShareLink)) {
            savedShareLink = context.getResources().getString(R.string.reading_share_url);
          }
          shareContent.setLink(savedShareLink);
          shareContent.setLinkKey("reading_sharing_text");
          // The share text carries only the reference, subtitle and link; the verse itself goes
          // separately into content and verseText.
          shareContent.setShareText("\n-- " + sentence + "\n" +
              context.getResources().getString(R.string.app_subtitle) + " " + shareContent.getLink());
          String content = oneDay.getContent();
          shareContent.setVerseText(content);
          shareContent.setChapterId((int) oneDay.getChapter_id());
          shareContent.setSpace(oneDay.getSpace());
          shareContent.setSentence(NumberUtils.String2Int(oneDay.getFrom()));
          dlg.shareContent = shareContent;
          dlg.show();
          AnalyticsManager.getInstance().trackEvent("read_shareText_open");
          ((ReadFragment) readHost).chapterAdapter.clearSelection();
        }
      }
      EventTracker.getInstance().sendSimpleEvent("Toolbar_Copy");
    } else if (view.getId() == R.id.tv_pop_hightlight) {
      // Toggles the highlight. Removing clears the color and looks up the stored highlight for
      // HighlightDeleteCallback. Adding keeps an earlier color or defaults to yellow and is not
      // stored here: onDismiss saves it because the color is now non-empty.
      if (chapterContent != null) {
        if (chapterContent.isHightLight()) {
          chapterContent.setHightLight(false);
          chapterContent.setHightLightColor("");
          int chapterId = (int)chapterContent.getChapter_id();
          int space = chapterContent.getSpace();
          int verseId = NumberUtils.String2Int(chapterContent.getSentence());
          BookNoteDbManager.getInstance().getHighlight(chapterId, space, verseId)
              .subscribe(new HighlightDeleteCallback());
          EventTracker.getInstance().sendEventFrom("read_highlight", "取消高亮");
        } else {
          if (TextUtils.isEmpty(chapterContent.getHightLightColor())) {
            chapterContent.setHightLightColor("#F5A623");
          }
          chapterContent.setHightLight(true);
        }
        updateHighlightButton(chapterContent.isHightLight());
        ReadContentAdapter adapter = ((ReadFragment) readHost).chapterAdapter;
        int position = adapter.getSelectedPosition();
        if (position >= 0) {
          adapter.notifyItemChanged(position);
        }
      }
      EventTracker.getInstance().sendSimpleEvent("Toolbar_HighLight");
    } else if (view.getId() == R.id.yellow_color_btn) {
      // Each swatch selects itself and applies its fixed hex color to the verse.
      selectColorButton(view.getId());
      setHighlightColor("#F5A623");
    } else if (view.getId() == R.id.red_color_btn) {
      selectColorButton(view.getId());
      setHighlightColor("#E73B50");
    } else if (view.getId() == R.id.brown_color_btn) {
      selectColorButton(view.getId());
      setHighlightColor("#8B572A");
    } else if (view.getId() == R.id.green_color_btn) {
      selectColorButton(view.getId());
      setHighlightColor("#2DBE60");
    } else if (view.getId() == R.id.blue_color_btn) {
      selectColorButton(view.getId());
      setHighlightColor("#4C9BF7");
    } else if (view.getId() == R.id.gray_color_btn) {
      selectColorButton(view.getId());
      setHighlightColor("#AAAAAA");
    } else if (view.getId() == R.id.content_layout
        || view.getId() == R.id.nested_scrollview
        ||view.getId() == R.id.recyclerview) {
      // Taps on the backdrop, scroll view or list close the popup without any action.
      dismiss();
    }
    else if(view.getId() == R.id.tv_pop_multiselect) {
      if (isShowing()) {
        dismiss();
      }
      ((ReadFragment) readHost).chapterAdapter.clearSelection();
      // These locals shadow the readFragment and chapterContent fields; the verse is captured here
      // for the delayed task.
      ReadFragment readFragment = (ReadFragment) readHost;
      ChapterContent chapterContent = this.chapterContent;
      // ShowChapterContentTask is posted after the duration hideTopBars returns, so the
      // multi-select view appears once the bars are hidden.
      long duration = readFragment.hideTopBars();
      TaskService.getInstance()
          .runInMainThreadDelay(new ShowChapterContentTask(readFragment,chapterContent),
          duration);
      View closeButton = readFragment.multiSelectBottomLayout.findViewById(R.id.multi_close_btn);
      View shareTextButton = readFragment.multiSelectBottomLayout.findViewById(R.id.multi_sharetext_btn);
      View imageShareButton = readFragment.multiSelectBottomLayout.findViewById(R.id.multi_shareimage_btn);
      Config config =
          Utils.jsonToObject(SPUtil.getInstant().get("read_config", ""), Config.class);
      // Button backgrounds follow content mode 1 versus others; with no stored config they are
      // left unchanged.
      if(config != null) {
        if (config.getContentMode() == 1) {
          closeButton.setBackgroundResource(R.drawable.btn_select_multiple_cancle);
          shareTextButton.setBackgroundResource(R.drawable.btn_36dp_primary);
          imageShareButton.setBackgroundResource(R.drawable.btn_36dp_primary);
        } else {
          closeButton.setBackgroundResource(R.drawable.btn_select_multiple_cancle_dark);
          shareTextButton.setBackgroundResource(R.drawable.btn_36dp_secondary);
          imageShareButton.setBackgroundResource(R.drawable.btn_36dp_secondary);
        }
      }

      closeButton.setOnClickListener(new ReadClickListener(readFragment));
      shareTextButton.setOnClickListener(new ShareVerseClickListener(readFragment));
      imageShareButton.setOnClickListener(new NewShareDialogClickListener(readFragment));
      // Shows tip 6 until the user closes it; ReadTipsPopup then stores false under this key.
      boolean show =
          SPUtil.getInstant().get("show_multi_tips", Boolean.TRUE).booleanValue();
      if (show) {
        readFragment.readTipsPopup.show(6);
      }
      EventTracker.getInstance().sendSimpleEvent("Toolbar_MultiSelect");
    }
  }

  /**
   * Deliberately empty: the note list has no further pages.
   */
  @Override public void onLoadNextPage(View view) {
  }

  @Override public void onDismiss() {
    // A non-empty color means the verse is still highlighted, so it is handed off for saving; a
    // removed highlight has "" and is skipped.
    if (!TextUtils.isEmpty(chapterContent.getHightLightColor())) {
      // Passes the verse itself to the callback, so it keeps this verse even if chapterContent is
      // reassigned for the next selection.
      ChapterContent tmpContent = chapterContent;
      int chapterId = (int)tmpContent.getChapter_id();
      int space = tmpContent.getSpace();
      int verseId = NumberUtils.String2Int(tmpContent.getSentence());
      BookNoteDbManager.getInstance().getHighlight(chapterId, space, verseId).subscribe(new HighlightSaveCallback(this, tmpContent));
    }
    adapter.clear();
    binding.menuTop.setVisibility(View.GONE);
    ((ReadFragment) readHost).chapterAdapter.clearSelection();
    // The callback only serves to reach the fragment. onDismiss runs only while the
    // note panel has items.
    ReadToolsCallback callback = this.dismissCallback;
    // The fragment's onDismiss runs only when a callback is set and readMenuPopup's adapter holds
    // at least one item.
    if (callback != null) {
      ReadFragment fragment = ((PlanTipsObserver) callback).fragment;
      BaseRecyclerviewAdapter notesAdapter = fragment.readMenuPopup.adapter;
      if (notesAdapter != null && notesAdapter.getItemCount() > 0) {
        fragment.onDismiss();
      }
    }
  }
}
