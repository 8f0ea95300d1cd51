/*
 * Bottom share sheet that sends a ShareContentBean to a chosen target: a given app package through
 * a SEND intent, the system chooser, an Instagram story intent, the Facebook share dialog, or the
 * gallery or clipboard. The caller must set shareContent, and optionally shareSource, before show,
 * because show and onClick read them. show also relabels the save/copy button and reports the
 * share to the server on a background task. Successful hand-offs store the source and channel in
 * preferences, and direct app channels also store a leave time that postShareEvent clears.
 * showDailyVerseShare builds the content for one day's verse and opens the sheet.
 */
package com.dradaza.bible.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bible.holybible.nkjv.dailyverse.R;
import com.facebook.CallbackManager;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.request.ShareRequest;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.databinding.AbstractShareBottomBinding;
import com.dradaza.bible.entity.ShareContentBean;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.AppUtils;
import com.dradaza.bible.utils.BitmapUtils;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class ShareDialog extends Dialog implements View.OnClickListener {
    /**
     * Where the share started; "oneday", "voice" and "more" change the buttons and text built
     * below, and the value is saved as the success source.
     */
    public String shareSource = "";
    public AbstractShareBottomBinding binding;
    /**
     * Must be set before show, which dereferences it; onClick instead returns early when it is
     * null.
     */
    public ShareContentBean shareContent;
    /**
     * Application context taken in the base constructor; it serves resources, toasts and the
     * clipboard, while intents are started from activity.
     */
    public Context context;
    /**
     * The Facebook share dialog registers its ShareFacebookCallback with this manager.
     */
    public CallbackManager facebookManager;
    /**
     * Starts the share intents; if it is null, shareToPackage's start call throws inside its try
     * block and it returns false.
     */
    public Activity activity;
    /**
     * When set, the Facebook dialog is created from this fragment instead of the activity.
     */
    public Fragment fragment;
    
    public ShareDialog(final CallbackManager facebookManager, final Fragment fragment) {
        // Intents start from the fragment's activity, and the fragment is kept for the Facebook
        // dialog.
        this(facebookManager, fragment.getActivity());
        this.fragment = fragment;
    }

    /**
     * Announces a completed share on the event bus and resets the stored leave time to 0.
     */
    public static void postShareEvent() {
        EventBus.getDefault().post(new BaseActivity.ShareSuccessEvent());
        saveLeaveTime(0L);
    }

    // Time the user left for an external app to share; 0 clears it.
    public static void saveLeaveTime(final long longValue) {
        SPUtil.getInstant().save("share_leave_time", longValue);
    }

    /**
     * Builds and shows a share sheet for one daily verse, returning without showing anything when
     * the day is null or its verse range yields no rows.
     */
    public static void showDailyVerseShare(final Fragment fragment, final Activity activity, final CallbackManager facebookManager, final OneDay oneDay) {
        if (oneDay == null) {
            return;
        }
        final Context context = (fragment == null) ? activity : fragment.getContext();
        // Loads the rows of the day's chapter and space from its from verse to its to verse, both
        // strings converted with String2Int.
        final List<ChapterContent> inChapterContent = DaoManager.getInstance().queryInChapterContent(oneDay.getChapter_id(), oneDay.getSpace(), NumberUtils.String2Int(oneDay.getFrom()), NumberUtils.String2Int(oneDay.getTo()));
        if (inChapterContent == null) {
            return;
        }
        if (inChapterContent.size() == 0) {
            return;
        }
        final String chapter = inChapterContent.get(0).getChapter();
        String string = "";
        // Joins all verse texts with no separator, while the reference uses the first row's
        // chapter name.
        for (int i = 0; i < inChapterContent.size(); ++i) {
            string = string + inChapterContent.get(i).getContent();
        }
        String s;
        // A to value of 0 or below means a single verse: from "16" and to "0" picks the
        // three-argument title, while from "16" and to "18" picks the four-argument range title
        // with a leading space.
        if (NumberUtils.String2Int(oneDay.getTo()) <= 0) {
            s = String.format(context.getResources().getString(R.string.home_content_title1), new Object[] { chapter, oneDay.getSpace(), oneDay.getFrom() });
        }
        else {
            s = String.format(" " + context.getResources().getString(R.string.home_content_title), new Object[] { chapter, oneDay.getSpace(), oneDay.getFrom(), oneDay.getTo() });
        }
        ShareDialog shareDialog;
        if (fragment != null) {
            shareDialog = new ShareDialog(facebookManager, fragment);
        }
        else {
            if (activity == null) {
                return;
            }
            shareDialog = new ShareDialog(facebookManager, activity);
        }
        // Marks the share as the daily verse, which later decides whether a WhatsApp image share
        // sends its tracking event.
        shareDialog.shareSource = "oneday";
        final ShareContentBean shareContent = new ShareContentBean();
        // Reference title as chapter, space and from verse, so chapter John, space 3 and from 16
        // give "John 3:16".
        shareContent.setTitle(oneDay.getChapter() + " " + oneDay.getSpace() + ":" + oneDay.getFrom());
        shareContent.setVerseContent(string);
        final String s2 = "dailyverse_sharing_text";
        String shareUrl;
        // A saved link for the dailyverse_sharing_text key wins; when it is empty, the bundled
        // dailyverse_share_url string is used.
        if (TextUtils.isEmpty(shareUrl = ShareLinkBuilder.getSavedShareUrl(s2))) {
            shareUrl = context.getResources().getString(R.string.dailyverse_share_url);
        }
        shareContent.setSourceKey(s2);
        shareContent.setUrl(shareUrl);
        // The text is the reference line, then the app subtitle and the link, so plain text shares
        // already carry the url.
        shareContent.setText("\n-- " + s + "\n" + context.getResources().getString(R.string.app_subtitle) + " " + shareContent.getUrl());
        // Keeps the first verse and its chapter, space and verse position apart from the joined
        // text.
        shareContent.setVerse(inChapterContent.get(0).getContent());
        shareContent.setChapterId((int)oneDay.getChapter_id());
        shareContent.setSpace(oneDay.getSpace());
        shareContent.setFromVerse(oneDay.getFrom());
        shareDialog.shareContent = shareContent;
        shareDialog.show();
    }

    // Writes the share bitmap to the cache folder and returns a shareable uri for it.
    public final Uri createShareImageUri() {
        final DateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        // The name carries the time to the second, so two shares in the same second write to the
        // same file.
        final String fileName = "bible-" + format.format(new Date()) + ".jpg";
        final String dirPath = AppUtils.getDiskCacheRootDirPath(this.context) + "/shareimage/";
        if (!new File(dirPath).exists()) {
            new File(dirPath).mkdirs();
        }
        final String s = dirPath + fileName;
        BitmapUtils.bitmap2File(this.shareContent.getBitmap(), s);
        final File file2 = new File(s);
        // From API 24 a FileProvider content uri is returned, because other apps cannot open plain
        // file uris there; older releases get a file uri.
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(App.instance, "com.bible.holybible.nkjv.dailyverse.FileProvider", file2);
        }
        return Uri.fromFile(file2);
    }

    /**
     * Joins title, text, url and suffix, each separated by one newline; without shareContent it
     * returns an empty string.
     */
    public final String buildShareText() {
        final ShareContentBean shareContent = this.shareContent;
        if (shareContent == null) {
            return "";
        }
        final String title = shareContent.getTitle();
        final String text = this.shareContent.getText();
        final String url = this.shareContent.getUrl();
        final String suffix = this.shareContent.getSuffix();
        final StringBuilder sb = new StringBuilder();
        sb.append(title);
        final String s = "\n";
        sb.append(s);
        sb.append(text);
        sb.append(s);
        sb.append(url);
        sb.append(s);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Records which source shared through which channel, overwriting the previous record under the
     * same two keys.
     */
    public final void saveShareResult(final String s) {
        SPUtil.getInstant().save("share_succeed_from", this.shareSource);
        SPUtil.getInstant().save("share_succeed_channel", s);
    }

    // Sends a share intent to the given package, or to the system chooser when it is empty.
    public final boolean shareToPackage(final String s) {
        final Intent intent = new Intent("android.intent.action.SEND");
        if (!TextUtils.isEmpty(s)) {
            intent.setPackage(s);
        }
        boolean b;
        // A bitmap that exists and is not recycled turns the intent into an image share; otherwise
        // it carries plain text.
        if (this.shareContent.getBitmap() != null && !this.shareContent.getBitmap().isRecycled()) {
            b = true;
            intent.setType("image/*");
        }
        else {
            b = false;
            intent.setType("text/plain");
        }
        // Only a WhatsApp image share also carries a caption, made of the text, the app subtitle
        // and the link.
        if (b && "com.whatsapp".equals(s) && !TextUtils.isEmpty(this.shareContent.getText())) {
            intent.putExtra("android.intent.extra.TEXT", this.shareContent.getText() + "\n" + this.context.getResources().getString(R.string.app_subtitle) + " " + this.shareContent.getUrl());
        }
        // Image shares attach the cached file's uri; voice shares send the four-part text from
        // buildShareText; any other text share sends text plus suffix, with a null suffix treated
        // as empty.
        if (b) {
            intent.putExtra("android.intent.extra.STREAM", this.createShareImageUri());
        }
        else if ("voice".equals(this.shareSource)) {
            intent.putExtra("android.intent.extra.TEXT", this.buildShareText());
        }
        else {
            String suffix = this.shareContent.getSuffix();
            if (suffix == null) {
                suffix = "";
            }
            intent.putExtra("android.intent.extra.TEXT", this.shareContent.getText() + suffix);
        }
        // Any failure to start, such as no app handling the intent, is logged and returned as
        // false, which makes the click handler show the failed toast.
        try {
            if (!TextUtils.isEmpty(s)) {
                this.activity.startActivity(intent);
            }
            else {
                final Activity activity = this.activity;
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_via)));
            }
            return true;
        }
        catch (Exception ex) {
            LogUtils.e(s + " share faild", ex);
            return false;
        }
    }

    @Override
    public final void onClick(final View view) {
        // Without content nothing happens; a failed start in the direct app channels shows a toast
        // and leaves the sheet open, while the Facebook and save/copy branches always close it.
        if (this.shareContent == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_share_whatsapp: {
                if (!this.shareToPackage("com.whatsapp")) {
                    ToastUtil.showMessage(this.context, R.string.failed);
                    return;
                }
                // Only an image share that started from the daily verse sends the tracking event.
                if (this.shareContent.getBitmap() != null && "oneday".equals(this.shareSource)) {
                    EventTracker.getInstance().sendSimpleEvent("dailyVerse_imageShare_Whats");
                }
                else if (!TextUtils.isEmpty(this.shareContent.getText()) && "oneday".equals(this.shareSource)) {}
                this.saveShareResult("whatsapp");
                // Stores the moment the user left for the other app; postShareEvent resets it to
                // 0.
                saveLeaveTime(System.currentTimeMillis());
                this.dismiss();
                break;
            }
            case R.id.ll_share_messager: {
                if (!this.shareToPackage("com.facebook.orca")) {
                    ToastUtil.showMessage(this.context, R.string.failed);
                    return;
                }
                this.saveShareResult("messager");
                saveLeaveTime(System.currentTimeMillis());
                this.dismiss();
                break;
            }
            case R.id.ll_share_more: {
                // The chooser path stores no leave time, unlike the direct app channels.
                if (!this.shareToPackage(null)) {
                    ToastUtil.showMessage(this.context, R.string.failed);
                    return;
                }
                this.saveShareResult("more");
                this.dismiss();
                break;
            }
            case R.id.ll_share_instagram: {
                // With a bitmap, the image goes to an Instagram story intent only if some activity
                // resolves it; without one, a normal SEND to the Instagram package is tried.
                boolean b = false;
                if (this.shareContent.getBitmap() != null) {
                    final Activity activity = this.activity;
                    if (activity != null && !activity.isFinishing()) {
                        final Intent intent = new Intent("com.instagram.share.ADD_TO_STORY");
                        intent.setDataAndType(this.createShareImageUri(), "image/*");
                        // Grants the receiving app read access to the image uri.
                        intent.setFlags(1);
                        // The story intent also carries the share url when there is one.
                        if (this.shareContent != null && !TextUtils.isEmpty(this.shareContent.getUrl())) {
                            intent.putExtra("content_url", this.shareContent.getUrl());
                        }
                        if (this.activity.getPackageManager().resolveActivity(intent, 0) != null) {
                            b = true;
                            this.activity.startActivity(intent);
                        }
                    }
                }
                else if (this.shareToPackage("com.instagram.android")) {
                    b = true;
                }
                if (!b) {
                    ToastUtil.showMessage(this.context, R.string.failed);
                    return;
                }
                this.saveShareResult("instagram");
                saveLeaveTime(System.currentTimeMillis());
                this.dismiss();
                break;
            }
            case R.id.ll_share_facebook: {
                boolean b2 = false;
                final Activity activity2 = this.activity;
                if (activity2 != null && !activity2.isFinishing()) {
                    final ShareContentBean shareContent = this.shareContent;
                    // The share link comes from remote config, with a built-in fallback when that
                    // value is empty; it overwrites the url on shareContent, so later shares from
                    // this dialog also use it.
                    final String value = RemoteConfigManager2.getInstance().remoteConfig.getString("facebook_share_link_url");
                    String url;
                    if (TextUtils.isEmpty(value)) {
                        url = "https://link.example/share";
                    }
                    else {
                        url = value;
                    }
                    shareContent.setUrl(url);
                    ShareContent<?, ?> content;
                    // Picks the Facebook content: a photo for a live bitmap; for voice, a link
                    // with the full built text as quote; for other text, a quote with an optional
                    // link; and null when there is neither bitmap nor text.
                    if (this.shareContent.getBitmap() != null && !this.shareContent.getBitmap().isRecycled()) {
                        final SharePhoto.Builder photoBuilder = new SharePhoto.Builder();
                        photoBuilder.setBitmap(this.shareContent.getBitmap());
                        final SharePhoto photo = photoBuilder.build();
                        final SharePhotoContent.Builder photoContentBuilder = new SharePhotoContent.Builder();
                        photoContentBuilder.addPhoto(photo);
                        content = photoContentBuilder.build();
                    }
                    else if (!TextUtils.isEmpty(this.shareContent.getText())) {
                        if ("voice".equals(this.shareSource)) {
                            final ShareLinkContent.Builder linkBuilder = new ShareLinkContent.Builder();
                            linkBuilder.setContentUrl(Uri.parse(this.shareContent.getUrl()));
                            linkBuilder.setQuote(this.buildShareText());
                            content = linkBuilder.build();
                        }
                        else {
                            final ShareLinkContent.Builder linkBuilder2 = new ShareLinkContent.Builder();
                            linkBuilder2.setQuote(this.shareContent.getText());
                            if (!TextUtils.isEmpty(this.shareContent.getUrl())) {
                                linkBuilder2.setContentUrl(Uri.parse(this.shareContent.getUrl()));
                            }
                            content = linkBuilder2.build();
                        }
                    }
                    else {
                        content = null;
                    }
                    FacebookDialogBase<ShareContent<?, ?>, Sharer.Result> facebookDialog;
                    // The SDK dialog is built from the fragment when one is held, otherwise from
                    // the activity.
                    if (this.fragment != null) {
                        facebookDialog = new com.facebook.share.widget.ShareDialog(this.fragment);
                    }
                    else {
                        facebookDialog = new com.facebook.share.widget.ShareDialog(this.activity);
                    }
                    facebookDialog.registerCallback(this.facebookManager, new ShareFacebookCallback(this));
                    facebookDialog.show(content);
                    b2 = true;
                }
                // The channel is stored as soon as the Facebook dialog is shown, before the user
                // finishes sharing; the sheet closes even when the activity is gone or finishing.
                if (b2) {
                    this.saveShareResult("facebook");
                }
                this.dismiss();
                break;
            }
            case R.id.ll_share_download: {
                // A live bitmap is handed to SaveImageTask with the app name; otherwise the text
                // is copied to the clipboard.
                if (this.shareContent.getBitmap() != null && !this.shareContent.getBitmap().isRecycled()) {
                    final String appName = this.context.getResources().getString(R.string.app_name);
                    new SaveImageTask(this, appName).execute(new Void[0]);
                }
                else {
                    if (this.context != null) {
                        if (this.shareContent != null && !TextUtils.isEmpty(this.shareContent.getText())) {
                            final ClipboardManager clipboardManager = (ClipboardManager)this.context.getSystemService("clipboard");
                            if (clipboardManager == null) {
                                ToastUtil.showMessage(this.context, R.string.failed);
                            }
                            else {
                                final String suffix2 = this.shareContent.getSuffix();
                                String text;
                                if (suffix2 == null) {
                                    text = "";
                                }
                                else {
                                    text = suffix2;
                                }
                                // Voice shares copy the four-part text; others copy text plus
                                // suffix, so the text "Amen" with a null suffix copies just
                                // "Amen".
                                final String string = this.shareContent.getText() + text;
                                String text2;
                                if ("voice".equals(this.shareSource)) {
                                    text2 = this.buildShareText();
                                }
                                else {
                                    text2 = string;
                                }
                                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text2));
                                ToastUtil.showMessage(this.context, R.string.global_copied);
                            }
                        }
                        else {
                            ToastUtil.showMessage(this.context, R.string.failed);
                        }
                    }
                    // The copy channel is stored even when copying failed or the context was
                    // missing.
                    this.saveShareResult("copy");
                }
                this.dismiss();
                break;
            }
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Window window = this.getWindow();
        // Sets width and height to -1 so the window matches the screen, with gravity 80, and
        // removes the decor view padding before applying the attributes.
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 80;
        attributes.width = -1;
        attributes.height = -1;
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(attributes);
    }

    @Override
    public final void show() {
        super.show();
        // The last button reads save when a bitmap exists and copy otherwise; the voice and more
        // sources then override it to copy link.
        if (this.shareContent.getBitmap() != null) {
            this.binding.downloadIcon.setImageResource(R.drawable.icon_download);
            this.binding.downloadText.setText(R.string.share_to_save);
        }
        else {
            this.binding.downloadIcon.setImageResource(R.drawable.icon_copy);
            this.binding.downloadText.setText(R.string.share_to_copy);
        }
        if ("voice".equals(this.shareSource)) {
            // Voice shares hide the Instagram option and give the save/copy button, now copy link,
            // an 8 dp margin on both sides.
            this.binding.llShareInstagram.setVisibility(8);
            this.binding.downloadIcon.setImageResource(R.drawable.icon_copy);
            this.binding.downloadText.setText(R.string.share_to_copy_link);
            ((LinearLayout.LayoutParams)this.binding.llShareDownload.getLayoutParams()).leftMargin = ((LinearLayout.LayoutParams)this.binding.llShareDownload.getLayoutParams()).rightMargin = MetricsUtils.dp2px(this.getContext(), 8.0f);
        }
        if ("more".equals(this.shareSource)) {
            this.binding.downloadIcon.setImageResource(R.drawable.icon_copy);
            this.binding.downloadText.setText(R.string.share_to_copy_link);
        }
        // Each show reports the share to the server off the main thread, with the user id and,
        // when content is present, its feature.
        TaskService.getInstance().doBackTask(new Runnable() {
            @Override
            public final void run() {
                if (ShareDialog.this.getContext() == null) {
                    return;
                }
                final ShareRequest shareRequest = new ShareRequest();
                shareRequest.user_id = UserManager.getInstance().getUserId();
                final ShareContentBean content = ShareDialog.this.shareContent;
                if (content != null) {
                    shareRequest.feature = content.getFeature();
                }
                new ApiClient(ShareDialog.this.getContext().getApplicationContext()).request(shareRequest);
            }
        });
    }
    
    public ShareDialog(final CallbackManager facebookManager, final Activity activity) {
        // Uses the full_dialog style; the three-argument variant below uses dialog_fullscreen
        // instead.
        this(activity, R.style.full_dialog);
        this.facebookManager = facebookManager;
        this.activity = activity;
    }
    
    public ShareDialog(final CallbackManager facebookManager, final Activity activity, final int n) {
        this(activity, R.style.dialog_fullscreen);
        this.facebookManager = facebookManager;
        this.activity = activity;
    }
    
    /**
     * Base constructor: inflates the share layout through data binding, routes all six share
     * buttons to onClick, sends root taps to DismissDialogClickListener, and closes the sheet on
     * back area taps and on touches outside it.
     */
    public ShareDialog(final Context context, final int n) {
        super(context, n);
        this.context = context.getApplicationContext();
        this.setContentView((this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.dialog_share, null, false, null)).getRoot());
        this.binding.llShareWhatsapp.setOnClickListener(this);
        this.binding.llShareFacebook.setOnClickListener(this);
        this.binding.llShareInstagram.setOnClickListener(this);
        this.binding.llShareMessager.setOnClickListener(this);
        this.binding.llShareDownload.setOnClickListener(this);
        this.binding.llShareMore.setOnClickListener(this);
        this.binding.getRoot().setOnClickListener(new DismissDialogClickListener(this));
        this.setCanceledOnTouchOutside(true);
        this.getWindow().setWindowAnimations(R.style.pop_animation_bottom_up);
        this.binding.backArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                ShareDialog.this.dismiss();
            }
        });
    }
}
