/*
 * Bottom sheet that lists share background images in a four-column grid, with an upload footer
 * below them. Tapping an image opens ShareImageMoreDetailDialog at that position over the same
 * list. The upload path checks login and storage permission, then lets the user pick and crop a
 * gallery picture. onActivityResult stores that picture at the front of a per-user list kept as
 * JSON in preferences, hands it to the owning share dialog through callback, and dismisses the
 * sheet.
 */
package com.dradaza.bible.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.databinding.ItemListBinding;
import com.dradaza.bible.databinding.SingleTextBinding;
import com.dradaza.bible.entity.ShareImageBean;
import com.dradaza.bible.entity.ShareImageEditBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.user.RegisterGuiActivity;
import com.dradaza.bible.utils.ChoosePictureUtils;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.SPShareImageEditUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class ShareImageMoreListDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    public ItemListBinding binding;
    public OneDay oneDay;
    public ShareImageAdapter adapter;
    /**
     * Set by showDialog and handed to the adapter and to each detail dialog opened from the grid.
     */
    public ArrayList<ShareImageBean> shareImageBeans = new ArrayList<ShareImageBean>();
    public SingleTextBinding itemBinding;
    /**
     * Created in onActivityCreated; until then upload clicks and picker results are ignored.
     */
    public ChoosePictureUtils pictureChooser;
    /**
     * Must be a NewShareContentDialog.ShareImageEditCallback when set, because onActivityResult
     * casts it to that type.
     */
    public EditCallback callback;
    public final static int DEFAULT_INDEX = 0;

    public interface EditCallback{
        void onSelect(ShareImageEditBean bean, int position);

        void onRefresh();
    }

    /**
     * Preferences key for the uploaded image list, one per user; e.g. user id 42 gives images_42.
     */
    public static String getImagesKey() {
        return "images_" + UserManager.getInstance().getUserId();
    }

    public ShareImageMoreListDialog() {
    }

    /**
     * The fields are set before show so onViewCreated builds the grid from them.
     */
    public void showDialog(FragmentManager fragmentManager, OneDay oneDay, ArrayList<ShareImageBean> shareImageBeans){
        this.oneDay = oneDay;
        this.shareImageBeans = shareImageBeans;
        super.show(fragmentManager, "ShareImageMoreListDialog");
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.pop_animation_bottom_up;
        getDialog().getWindow().setAttributes(lp);

        // Created with this fragment, whose onActivityResult passes the picker results back to it.
        pictureChooser = new ChoosePictureUtils(ShareImageMoreListDialog.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pictureChooser == null) {
            return;
        }

        File file = pictureChooser.onActivityResult(requestCode, resultCode, data);
        // With no file, or one that does not exist, nothing is saved and the sheet stays open.
        if (file == null || !file.exists()) {
            return;
        }

        ShareImageEditBean shareImageEditBean = new ShareImageEditBean();
        shareImageEditBean.reset();
        shareImageEditBean.setUserId(UserManager.getInstance().getUserId());
        shareImageEditBean.setPath(file.getPath());

        //将最新的图片插到前面
        Type type = new ShareImageEditTypeToken().getType();
        String imagesString = (String) SPShareImageEditUtil.getInstant().get(getImagesKey(), "");
        ArrayList<ShareImageEditBean> images = (ArrayList<ShareImageEditBean>) JsonPaserUtil.parserJson2Object(imagesString, type);
        // A null parse result starts a new empty list.
        if (images == null) {
            images = new ArrayList<ShareImageEditBean>();
        }
        // Walks backward so that removing by index never skips the next entry. Every older entry
        // with the same path is dropped, so a re-picked image moves to the front instead of
        // appearing twice.
        for (int i = images.size() - 1; i >= 0; i --) {
            ShareImageEditBean saved = images.get(i);
            if (saved.getPath().equals(shareImageEditBean.getPath())) {
                images.remove(i);
            }
        }
        // Newest first: e.g. saved [b, a] and picking a again gives [a, b].
        images.add(0, shareImageEditBean);
        SPShareImageEditUtil.getInstant().save(getImagesKey(), JsonPaserUtil.objectToJsonString(images));


        //通知到主界面来
        if (callback != null) {
            // The owner's card shows the new image, and the edit view gets the card's resulting
            // bean and becomes the only visible panel.
            NewShareContentDialog.ShareImageEditCallback editCallback=(NewShareContentDialog.ShareImageEditCallback) callback;
            editCallback.owner.shareCardView.showEditImage(shareImageEditBean);
            editCallback.owner.shareImageEditView.setShareImageEditBean(editCallback.owner.shareCardView.getShareImageEditBean());
            editCallback.owner.shareImageEditView.setVisibility(View.VISIBLE);//show share image view
            editCallback.owner.shareSelectView.setVisibility(View.GONE);
            editCallback.owner.shareItemView.setVisibility(View.GONE);
        }

        //销毁自己
        dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.upload_btn) {
            // Logged-out users are sent to registration and nothing is picked.
            if (!UserManager.getInstance().isLoggedIn()) {
                startActivity(new Intent(getContext(), RegisterGuiActivity.class));
                return;
            }

            // Only a MainActivity host is asked for storage permission, and a false result stops
            // here; under any other host the check is skipped.
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                boolean requestStorageResult = ((MainActivity) getActivity()).requestWriteStoragePermission();
                if (requestStorageResult == false) {
                    return;
                }
            }

            if (getActivity() != null && pictureChooser != null) {
                // Crop mode for share images is set before the gallery opens.
                pictureChooser.setShareImageCrop();
                pictureChooser.selectPicFromGallary();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_image_more_list_layout, container, true, null);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            // Stretches the bottom-sheet container to full height.
            View bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        final View v = getView();
        // Posted so the parent view that carries the bottom-sheet behaviour is in place; expanding
        // keeps the sheet from stopping at its peek height.
        v.post(() -> {
            BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) v.getParent());
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar keeps only a close button, padded 13 dp on each side.
        binding.toolbarLayout.iconTwo.setVisibility(View.GONE);
        binding.toolbarLayout.iconOne.setPadding(com.blankj.utilcode.util.SizeUtils.dp2px(13), com.blankj.utilcode.util.SizeUtils.dp2px(13), com.blankj.utilcode.util.SizeUtils.dp2px(13), com.blankj.utilcode.util.SizeUtils.dp2px(13));
        binding.toolbarLayout.iconOne.setImageResource(R.drawable.icon_close_black);
        binding.toolbarLayout.iconOne.setOnClickListener(v -> {
            dismiss();
        });

        adapter = new ShareImageAdapter();
        binding.recyclerView.setAdapter(adapter);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // Positions past the images belong to the footer, which takes the whole row. With 6
        // images, positions 0 to 5 take one cell each and position 6 takes all 4.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position >= shareImageBeans.size()) {
                    return layoutManager.getSpanCount();
                }

                return 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration());

        // Footer with the upload control; its text view sends clicks to onClick.
        itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_share_image_bottom_layout, null, false, null);
        adapter.addFooterView(itemBinding.getRoot());
        itemBinding.textView.setOnClickListener(this);

        adapter.setList(shareImageBeans);

        // Shown through the child fragment manager so it sits above this sheet, starting at the
        // tapped image.
        adapter.setOnItemClickListener((baseQuickAdapter, view1, position) -> {
            ShareImageMoreDetailDialog dialog = new ShareImageMoreDetailDialog();
            dialog.showDialog(getChildFragmentManager(), oneDay, position, shareImageBeans);
        });
    }

    @Override
    public int getTheme() {
        return R.style.full_dialog;
    }

    /**
     * Binds each grid cell by loading the bean's full image URL with Glide, showing the gray
     * placeholder while loading or on error.
     */
    public final class ShareImageAdapter extends BaseQuickAdapter<ShareImageBean, BaseViewHolder> {
        public ShareImageAdapter() {
            super(R.layout.item_share_image_list_item_layout);
        }

        @Override
        public void convert(BaseViewHolder helper, ShareImageBean item) {
            RequestBuilder<Drawable>builder=Glide.with(helper.getView(R.id.image).getContext())
                    .load(item.getImageUrl())
                    .placeholder(R.drawable.image_placehoder_gray)
                    .error(R.drawable.image_placehoder_gray);
            builder.into((ImageView) helper.getView(R.id.image));
        }
    }
}
