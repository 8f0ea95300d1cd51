/*
 * Runs a full-screen share sheet for a verse card. The card view draws the verse and its
 * background, and three companion panels (image selector, share buttons, image editor) are shown
 * or hidden as the user moves between picking, editing and sharing. The public fields oneDay,
 * screenBitmap, sourceTag and shareStyle are not assigned in this class; they are read when the
 * deferred posts in onViewCreated run, so they need to be set by then. Each share target
 * screenshots the card and sends it by intent, through the Facebook SDK dialog, or to the gallery,
 * and the channel is recorded in shared preferences. Static helpers keep a per-user JSON list of
 * edited share images in preferences and seed it from the server.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.ShareImgsRequest;
import com.dradaza.bible.api.request.share.CustomImageGetRequest;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.entity.ShareImageBean;
import com.dradaza.bible.entity.ShareImageEditBean;
import com.dradaza.bible.entity.img.ShareImage;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.ViewClickListener;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.base.BaseDialogFragment;
import com.dradaza.bible.utils.AppUtils;
import com.dradaza.bible.utils.BitmapUtils;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.Permissions.ZPermissions;
import com.dradaza.bible.utils.SPShareImageEditUtil;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.ShareCardView;
import com.dradaza.bible.views.ShareImageEditView;
import com.dradaza.bible.views.ShareItemView;
import com.dradaza.bible.views.ShareSelectView;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

/**
 * Implements the callback interface of each child view and of the permission helper, so every
 * child event comes back here and is either forwarded to shareCardView or turned into a change of
 * which panel is visible.
 */
public class NewShareContentDialog extends BaseDialogFragment implements ShareSelectView.OnShareImageChangeListener
        , ShareItemView.OnShareItemClickListener, ShareImageEditView.EditCallBack, ShareCardView.OnShareEditImageListener
        , ZPermissions.RequestPermissionsResult {

    /**
     * Created in onViewCreated. onActivityResult forwards to it, and that is how the Facebook
     * share dialog registered with it receives its result.
     */
    public CallbackManagerImpl callbackManager;
    public String sourceTag;
    public ShareCardView shareCardView;
    public ShareSelectView shareSelectView;
    public ShareItemView shareItemView;
    public ShareImageEditView shareImageEditView;
    /**
     * Style pushed to shareSelectView after onViewCreated's post runs, and updated by
     * onStyleChange.
     */
    public int shareStyle = 1;
    public View rootView;
    public Bitmap screenBitmap;
    /**
     * Created lazily by saveShareImageToGallery, which is also the only place a permission request
     * is issued from.
     */
    public ZPermissions permissions;
    /**
     * The verse being shared. onMore returns early when it is null; the link fallback and the
     * com.whatsapp text read its content.
     */
    public OneDay oneDay;

    public static final int defaultMode = 0;

    /**
     * Scopes the saved share-image list to the current user, so user id 42 gives "images_42". Both
     * static helpers read and write under this key, so after a user switch they point at a
     * different list.
     */
    public static String getShareImageKey() {
        return "images_" + UserManager.getInstance().getUserId();
    }

    /**
     * Does nothing unless the user is logged in. On a background task with background thread
     * priority, it fetches the user's server images. It downloads them only when none of the
     * locally saved image files still exist, then saves the whole new list as JSON in a single
     * write.
     */
    public static void cacheRemoteShareImages(final Context context) {
        if (!UserManager.getInstance().isLoggedIn()) { // 未登录
            return;
        }

        // Created on the calling thread and captured by the runnable, which runs the request and
        // every download with it.
        final ApiClient apiClient = new ApiClient(context);
        //缓存网络图片到本地
        TaskService.getInstance().doBackTask(new Runnable() {
            @Override
            public void run() {
                //1.下载分享图并保存本地
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                CustomImageGetRequest request = new CustomImageGetRequest();
                request.user_id = UserManager.getInstance().getUserId();
                Type token = new ShareImageEditListTypeToken().getType();
                // Runs directly on the background thread. A null response, null data or an empty
                // list ends the task with nothing changed.
                ApiResponse response = apiClient.executeRequest(request, token);

                if (response != null && response.getData() != null && ((ArrayList) response.getData()).size() > 0) {
                    final int mode = defaultMode;

                    //2.本地已有的网络分享图数据
                    Type collectionType = new ShareImageEditTypeToken().getType();
                    // A null parse result is replaced by an empty list just below, so the pruning
                    // loop always has a list to walk.
                    ArrayList<ShareImageEditBean> shareImages = (ArrayList<ShareImageEditBean>) JsonPaserUtil.parserJson2Object((String) SPShareImageEditUtil.getInstant().get(getShareImageKey(), ""), collectionType);
                    if (shareImages == null) {
                        shareImages = new ArrayList<>();
                    }

                    //3.判断本地保存的网络图片是否存在不存在则删除本地数据
                    String currentImagePath;
                    // Walks backwards so that remove(i) never shifts an entry not yet visited.
                    // With three entries where index 1's file is missing, index 2 is checked
                    // first, then index 1 is removed, leaving two entries.
                    for (int i = shareImages.size() - 1; i >= 0; i--) {
                        currentImagePath = shareImages.get(i).getImagePath();
                        File file = new File(currentImagePath);
                        if (!file.exists()) {
                            shareImages.remove(i);
                        }
                    }

                    //4.本地已经存在网络图片不执行下载
                    if (shareImages.size() == 0) {
                        ShareImageEditBean editBean;
                        String targetPath;
                        ShareImageEditBean netImageEditBean;
                        for (int i = 0; i < ((ArrayList) response.getData()).size(); i++) {
                            editBean = (ShareImageEditBean) ((ArrayList) response.getData()).get(i);

                            targetPath = Utils.getSavedImageFile(context);
                            apiClient.downloadFile(editBean.getImagePath(), targetPath);

                            // A fresh bean is initialised and given only the local target path.
                            // The server bean's image path serves just as the download source.
                            netImageEditBean = new ShareImageEditBean();
                            netImageEditBean.init();
                            netImageEditBean.setImagePath(targetPath);
                            shareImages.add(netImageEditBean);

                            LogUtils.i("targetPath = " + targetPath + " net image url = " + editBean.getImagePath());
                        }
                        SPShareImageEditUtil.getInstant().save(getShareImageKey(), JsonPaserUtil.objectToJsonString(shareImages));
                    }
                }
            }
        });
    }

    /**
     * Moves the given image to the front of the saved list. Any entry with the same image path is
     * removed first, so saving an existing path reorders the list instead of duplicating it:
     * stored [A, B, C] plus saving B gives [B, A, C].
     */
    public static void saveRecentShareImage(ShareImageEditBean shareImage) {
        Type collectionType = new TypeToken<ArrayList<ShareImageEditBean>>() {
        }.getType();
        ArrayList<ShareImageEditBean> shareImages = (ArrayList<ShareImageEditBean>) JsonPaserUtil.parserJson2Object((String) SPShareImageEditUtil.getInstant().get(getShareImageKey(), ""), collectionType);

        if (shareImages == null) {
            shareImages = new ArrayList<>();
        }
        for (int i = shareImages.size() - 1; i >= 0; i--) {
            if (shareImages.get(i).getImagePath().equals(shareImage.getImagePath())) {
                shareImages.remove(i);
            }
        }
        shareImages.add(0, shareImage);
        SPShareImageEditUtil.getInstant().save(getShareImageKey(), JsonPaserUtil.objectToJsonString(shareImages));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stretches the dialog window to full width and height, anchors it at the bottom and dims
        // what lies behind it by 0.7. By onActivityCreated the dialog and its window exist.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0.7f;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key listener is attached again on each resume.
        getDialog().setOnKeyListener(new ShareContentKeyListener(this));
    }

    @Override
    public void onStyleChange(int style) {
        shareStyle = style;
        shareCardView.onStyleChange(style);
        if (style == 5 || style == 6 || style == 7) {
            shareItemView.setVisibility(View.VISIBLE);
            shareItemView.setShowEditImage(false);
            shareImageEditView.setVisibility(View.GONE);
            shareSelectView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEditImage() {
        shareSelectView.setVisibility(View.VISIBLE);
        shareItemView.setVisibility(View.GONE);
        EventTracker.getInstance().sendSimpleEvent("Edit_image_button");
    }

    @Override
    public void onEditUpdate(ShareImageEditBean bean) {
        shareCardView.onEditUpdate(bean);
    }

    @Override
    public void onFontChange(Typeface typeface) {
        shareCardView.onFontChange(typeface);
    }

    @Override
    public void onPositionUpdate(int contentLocation) {
        shareCardView.onPositionUpdate(contentLocation);
    }

    @Override
    public void onFinish() {
        shareSelectView.setVisibility(View.GONE);
        shareItemView.setVisibility(View.VISIBLE);
        shareImageEditView.setVisibility(View.GONE);

    }

    @Override
    public void onCancel() {
        shareSelectView.setVisibility(View.VISIBLE);
        shareItemView.setVisibility(View.GONE);
        shareImageEditView.setVisibility(View.GONE);
    }

    @Override
    public void onShareWhtasApp() {
        if (!shareToPackage("com.whatsapp")) {
            ToastUtil.showMessage(getContext(), R.string.failed);
        } else {
            recordShareSucceed("whatsapp");
            ShareDialog.saveLeaveTime(System.currentTimeMillis());
        }
    }

    @Override
    public void onShareFacebook() {
        boolean success = false;
        if (getActivity() == null || getActivity().isFinishing()) {

        } else {
            ShareContent shareContent;
            Bitmap screenBitmap = shareCardView.getScreenShot();
            boolean useBitmap = screenBitmap != null && !screenBitmap.isRecycled();

            if (useBitmap) {
                SharePhoto.Builder photoBuilder = new SharePhoto.Builder();
                photoBuilder.setBitmap(screenBitmap);
                SharePhoto photoContent = photoBuilder.build();
                SharePhotoContent.Builder photoContentBuilder = new SharePhotoContent.Builder();
                photoContentBuilder.addPhoto(photoContent);
                shareContent = photoContentBuilder.build();
            } else {
                ShareLinkContent.Builder linkContentBuilder = new ShareLinkContent.Builder();
                linkContentBuilder.setQuote(oneDay.getContent());
                // Throws NullPointerException if no manager instance is available, before the
                // static remoteConfig is read.
                Objects.requireNonNull(RemoteConfigManager2.getInstance());
                String shareLink = RemoteConfigManager2.remoteConfig.getString("facebook_share_link_url");
                linkContentBuilder.setContentUrl(Uri.parse(TextUtils.isEmpty(shareLink) ? "https://share.example/app" : shareLink));
                shareContent = linkContentBuilder.build();
            }

            // Registered on callbackManager, which receives the share result only because
            // onActivityResult forwards to it.
            FacebookDialogBase shareFacebookDialog = new com.facebook.share.widget.ShareDialog(this);
            shareFacebookDialog.registerCallback(callbackManager, new NewShareFacebookCallback(this));
            shareFacebookDialog.show(shareContent);
            success = true;
        }
        if (success) {
            recordShareSucceed("facebook");
        }
    }

    @Override
    public void onShareDownload() {
        saveShareImageToGallery();
    }

    @Override
    public void onShareInstagram() {
        if (!shareToPackage("com.instagram.android")) {
            ToastUtil.showMessage(getContext(), R.string.failed);
        } else {
            recordShareSucceed("instagram");
            ShareDialog.saveLeaveTime(System.currentTimeMillis());
        }
    }

    @Override
    public void onShareMore() {
        if (!shareToPackage(null)) {
            ToastUtil.showMessage(getContext(), R.string.failed);
        } else {
            recordShareSucceed("more");
        }
    }

    @Override
    public void onShareMessager() {
        if (!shareToPackage("com.facebook.orca")) {
            ToastUtil.showMessage(getContext(), R.string.failed);
        } else {
            recordShareSucceed("messager");
            ShareDialog.saveLeaveTime(System.currentTimeMillis());
        }
    }

    @Override
    public void onShare() {
        Bitmap bitmap = shareCardView.getScreenShot();
        if (bitmap != null && !bitmap.isRecycled()) {
            shareItemView.setVisibility(View.VISIBLE);
            shareSelectView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShareImageChange(ShareImage item) {
        shareCardView.onShareImageChange(item);
    }

    @Override
    public int getTheme() {
        return R.style.dialog_fullscreen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_share_content_new, container, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        callbackManager = new CallbackManagerImpl();
        shareCardView = view.findViewById(R.id.share_image);
        shareSelectView = view.findViewById(R.id.share_select_view);
        shareItemView = view.findViewById(R.id.share_item_view);
        shareImageEditView = view.findViewById(R.id.share_image_edit);
        // These two are hidden here, then shareSelectView is hidden and shareItemView is made
        // visible below, so the dialog starts with only the share buttons showing.
        shareItemView.setVisibility(View.GONE);
        shareImageEditView.setVisibility(View.GONE);

        shareCardView.setOnClickListener(new ViewClickListener(this, 9));
        shareImageEditView.setEditCallBack(this);
        shareSelectView.setOnShareImageChangeListener(this);
        shareItemView.setOnShareItemClickListener(this);
        shareCardView.setOnShareEditImageListener(this);
        shareCardView.setShareSelectView(shareSelectView);
        shareSelectView.post(() -> { shareCardView.setBitmap(screenBitmap); shareSelectView.setFrom(sourceTag); shareSelectView.setStyle(shareStyle); });

        shareSelectView.setVisibility(View.GONE);
        shareItemView.setVisibility(View.VISIBLE);
        shareItemView.setShowEditImage(true);

        if (getView() != null) {
            // Mode 1 gives all three panels a white background; any other mode gives them the dark
            // background colour.
            if (Utils.getCurrentMode() == 1) {
                shareSelectView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
                shareItemView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
                shareImageEditView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            } else {
                shareSelectView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
                shareItemView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
                shareImageEditView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            }
        }
        shareItemView.postDelayed(() -> { shareCardView.setOneDay(oneDay); shareSelectView.initView(); }, 100L);
    }

    /**
     * Stores this fragment's tag and the channel under fixed preference keys. Each call overwrites
     * the previous pair, so only the latest share is kept.
     */
    public final void recordShareSucceed(String channel) {
        SPUtil.getInstant().save("share_succeed_from", this.getTag());
        SPUtil.getInstant().save("share_succeed_channel", channel);
    }

    /**
     * Given to the more-images dialog in onMore, so that its picks and refreshes act on this
     * dialog's views.
     */
    public ShareImageMoreListDialog.EditCallback moreListListener = new ShareImageEditCallback(this);

    public static final class ShareImageEditCallback implements ShareImageMoreListDialog.EditCallback {
        public final NewShareContentDialog owner;

        public ShareImageEditCallback(NewShareContentDialog owner) {
            this.owner = owner;
        }

        @Override
        public void onSelect(ShareImageEditBean bean, int position) {
            // Sets the verse again before showing the picked edited image on the card; position is
            // not used.
            owner.shareCardView.setOneDay(owner.oneDay);
            owner.shareCardView.showEditImage(bean);
        }

        @Override
        public void onRefresh() {
            owner.shareSelectView.scrollToImage(true);
            owner.shareSelectView.setShareImages(null);
        }
    }

    @Override
    public void onMore() {
        if (oneDay == null) {
            return;
        }

        if (getActivity() instanceof BaseActivity) {
            ShareImgsRequest request = new ShareImgsRequest();
            ((BaseActivity) getActivity()).commonHelper.enqueue(request, new ApiCallback<ApiResponse<ArrayList<ShareImageBean>>>() {
                @Override
                public void onStart() {
                    if (getActivity() == null) {
                        return;
                    }

                    ((BaseActivity) getActivity()).dialogHelper.show();
                }

                @Override
                public void onFinish() {
                    if (getActivity() == null) {
                        return;
                    }

                    ((BaseActivity) getActivity()).dialogHelper.dismiss();
                }

                @Override
                public void onSuccess(ApiResponse<ArrayList<ShareImageBean>> response) {
                    if (getActivity() == null || response.getData() == null || getFragmentManager() == null) {
                        return;
                    }

                    ShareImageMoreListDialog dialog = new ShareImageMoreListDialog();
                    dialog.callback = moreListListener;
                    dialog.showDialog(getFragmentManager(), oneDay, response.getData());
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to the ZPermissions helper, which reports back through onPermissionResult.
        this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionResult(boolean[] results, String[] permission) {
        if (permission == null || permission.length <= 0) {
            return;
        }

        for (int i = 0; i < permission.length; i++) {
            boolean isPass = results[i];
            String currentPermission = permission[i];

            if ((Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(currentPermission) || Manifest.permission.READ_EXTERNAL_STORAGE.equals(currentPermission))
                    && isPass) {
                saveShareImageToGallery();
                break;
            }
        }
    }

    /**
     * Without write permission it only requests it and returns, and the save resumes through
     * onPermissionResult after a grant. With permission it records the "pic" channel, then takes
     * the screenshot and inserts it into MediaStore in a background AsyncTask, and asks the media
     * scanner to index the returned URI. Any exception there shows the failure toast. The toast is
     * skipped once the activity is gone.
     */
    public final void saveShareImageToGallery() {
        boolean bHasPermission = true;
        if (permissions == null) {
            permissions = new ZPermissions();
            permissions.setRequestPermissionsResult(this);
        }

        if (!permissions.checkPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissions.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            bHasPermission = false;
        }
        if (!bHasPermission) {
            return;
        }

        recordShareSucceed("pic");

        // Read on the calling thread before the task starts, and used as the inserted image's
        // title.
        final String appName = getContext().getResources().getString(com.bible.holybible.nkjv.dailyverse.R.string.app_name);
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                try {
                    Bitmap bitmap = shareCardView.getScreenShot();
                    String imageUrlName = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, appName, "");
                    getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(imageUrlName)));
                    return Boolean.TRUE;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Boolean.FALSE;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ToastUtil.showMessage(getContext(), result ? R.string.success_text : R.string.failed);
                }
            }
        }.execute();
    }

    public final boolean shareToPackage(String packageName) {

        Bitmap bitmap = null;
        boolean enableBitmap = false;
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        bitmap = shareCardView.getScreenShot();
        if (bitmap == null || bitmap.isRecycled()) {
            intent.setType("text/plain");
            enableBitmap = false;
        } else {
            intent.setType("image/*");
            enableBitmap = true;
        }
        // Only for com.whatsapp with an image and a non-empty verse: sends the verse, a newline,
        // the app subtitle and the saved share URL as EXTRA_TEXT alongside the image.
        if (enableBitmap && "com.whatsapp".equals(packageName) && oneDay != null && !TextUtils.isEmpty(oneDay.getContent())) {
            String appName = getContext().getResources().getString(R.string.app_subtitle);
            appName = appName + " " + ShareLinkBuilder.getSavedShareUrl("sharing_image");
            intent.putExtra(Intent.EXTRA_TEXT, oneDay.getContent() + "\n" + appName);
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            // Names are unique only to the second, so two shares within the same second write to
            // the same file.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
            String imageName = "bible-" + format.format(new Date()) + ".jpg";
            String path = AppUtils.getDiskCacheRootDirPath(App.instance) + "/shareimage/";

            File file = new File(path);
            if (!file.exists()) {
                new File(path).mkdirs();// 创建文件夹
            }
            String selectimgPath = path + imageName;
            BitmapUtils.bitmap2File(bitmap, selectimgPath);
            file = new File(selectimgPath);
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(App.instance, "com.bible.holybible.nkjv.dailyverse.FileProvider", file);
            } else uri = Uri.fromFile(file);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        try {
            if (!TextUtils.isEmpty(packageName)) {
                getActivity().startActivity(intent);

            } else {
                getActivity().startActivity(Intent.createChooser(intent, App.instance.getResources().getString(R.string.share_via)));
            }

        } catch (Exception e) {
            LogUtils.e(packageName + " share faild", e);
            return false;
        }
        return true;
    }
}
