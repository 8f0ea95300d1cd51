/*
 * Binds a user-center screen of sixty-two views: a profile area with icon, name and login or
 * logout rows, reading and prayer statistics, note, bookmark and highlight entries, and a list of
 * menu rows. Only three FrameLayouts are passed to the ThreeFrameBinding superclass; every other
 * mapped view is cast once in the constructor and then dropped. There are no binding expressions,
 * so the dirty flag only records that a rebind was requested, and executeBindings only clears it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.RedPointImageView;

public final class MyCenterBinding extends ThreeFrameBinding {

    /**
     * Gives mapBindings the array slot for each view id. For example, R.id.user_name maps to 6, so
     * that view lands in bindings[6] and is cast to TextView below. Slot 0 is left out because the
     * root LinearLayout is found by its binding tag.
     */
    public static final SparseIntArray idToViewMap = new SparseIntArray();
    /**
     * Read and written under this object's monitor in each of the three methods below.
     */
    public long dirtyFlags;

    static {
        // Slots 1 to 21 cover the profile header, the login and logout rows, the user data block
        // and the note, bookmark and highlight entries. From 22 onward, each menu row takes a run
        // of consecutive slots that starts with its container: 22 to 24 for the plan row, and 25
        // to 28 for the point row, which adds point_num.
        idToViewMap.put(R.id.fl_icon, 1);
        idToViewMap.put(R.id.iv_my_icon, 2);
        idToViewMap.put(R.id.iv_icon_top, 3);
        idToViewMap.put(R.id.iv_icon_camera, 4);
        idToViewMap.put(R.id.user_info_layout, 5);
        idToViewMap.put(R.id.user_name, 6);
        idToViewMap.put(R.id.login_layout, 7);
        idToViewMap.put(R.id.login_enter, 8);
        idToViewMap.put(R.id.login_register, 9);
        idToViewMap.put(R.id.logout_layout, 10);
        idToViewMap.put(R.id.icon_exit, 11);
        idToViewMap.put(R.id.user_data_layout, 12);
        idToViewMap.put(R.id.read_time_descr, 13);
        idToViewMap.put(R.id.read_time, 14);
        idToViewMap.put(R.id.read_time_unit, 15);
        idToViewMap.put(R.id.read_percent_descr, 16);
        idToViewMap.put(R.id.pray_count, 17);
        idToViewMap.put(R.id.pray_count_unit, 18);
        idToViewMap.put(R.id.note_layout, 19);
        idToViewMap.put(R.id.bookmark_layout, 20);
        idToViewMap.put(R.id.highlight_layout, 21);
        idToViewMap.put(R.id.ll_my_item_plan, 22);
        idToViewMap.put(R.id.plan_icon, 23);
        idToViewMap.put(R.id.tv_my_item_plan, 24);
        idToViewMap.put(R.id.ll_my_item_point, 25);
        idToViewMap.put(R.id.point_icon, 26);
        idToViewMap.put(R.id.tv_my_item_point, 27);
        idToViewMap.put(R.id.point_num, 28);
        idToViewMap.put(R.id.ll_my_item_bibleedition, 29);
        idToViewMap.put(R.id.bibleedition_icon, 30);
        idToViewMap.put(R.id.tv_my_item_bibleedition, 31);
        idToViewMap.put(R.id.bibleedition_name, 32);
        idToViewMap.put(R.id.ll_my_item_news, 33);
        idToViewMap.put(R.id.news_icon_layout, 34);
        idToViewMap.put(R.id.news_icon, 35);
        idToViewMap.put(R.id.tv_my_item_news_num, 36);
        idToViewMap.put(R.id.tv_my_item_news, 37);
        idToViewMap.put(R.id.ll_my_item_pushsetting, 38);
        idToViewMap.put(R.id.pushsetting_icon, 39);
        idToViewMap.put(R.id.tv_my_item_pushsetting, 40);
        idToViewMap.put(R.id.ll_my_item_readteam, 41);
        idToViewMap.put(R.id.readteam_icon, 42);
        idToViewMap.put(R.id.tv_my_item_readteam, 43);
        idToViewMap.put(R.id.ll_my_item_feedback, 44);
        idToViewMap.put(R.id.feedback_icon, 45);
        idToViewMap.put(R.id.tv_my_item_feedback, 46);
        idToViewMap.put(R.id.ll_my_item_openfacebook, 47);
        idToViewMap.put(R.id.facebook_icon, 48);
        idToViewMap.put(R.id.tv_my_item_openfacebook, 49);
        idToViewMap.put(R.id.ll_my_item_share, 50);
        idToViewMap.put(R.id.share_icon, 51);
        idToViewMap.put(R.id.tv_my_item_share, 52);
        idToViewMap.put(R.id.ll_my_item_present, 53);
        idToViewMap.put(R.id.present_icon, 54);
        idToViewMap.put(R.id.tv_my_item_present, 55);
        idToViewMap.put(R.id.ll_my_item_removead, 56);
        idToViewMap.put(R.id.removead_icon, 57);
        idToViewMap.put(R.id.tv_my_item_removead, 58);
        idToViewMap.put(R.id.ll_my_item_voice_pay, 59);
        idToViewMap.put(R.id.shop_icon, 60);
        idToViewMap.put(R.id.tv_my_item_shop, 61);
    }

    public MyCenterBinding(DataBindingComponent bindingComponent, View view) {
        // 62 is the array length: slot 0 for the root plus the 61 id-mapped slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 62, null, idToViewMap));
    }

    private MyCenterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // fl_icon, logout_layout and news_icon_layout, at slots 1, 10 and 34, are the only views
        // handed to the superclass.
        super(bindingComponent, view, (FrameLayout) bindings[1], (FrameLayout) bindings[10],
                (FrameLayout) bindings[34]);
        // invalidateAll replaces this with 1 at the end of the constructor.
        this.dirtyFlags = -1;
        // Type-checks the bound views that have no field of their own
        RedPointImageView bibleeditionIcon = (RedPointImageView) bindings[30];
        // If a layout edit changes the class of one of these views, its cast throws
        // ClassCastException when the binding is created.
        TextView bibleeditionName = (TextView) bindings[32];
        LinearLayout bookmarkLayout = (LinearLayout) bindings[20];
        RedPointImageView facebookIcon = (RedPointImageView) bindings[48];
        RedPointImageView feedbackIcon = (RedPointImageView) bindings[45];
        LinearLayout highlightLayout = (LinearLayout) bindings[21];
        ImageView iconExit = (ImageView) bindings[11];
        ImageView ivIconCamera = (ImageView) bindings[4];
        ImageView ivIconTop = (ImageView) bindings[3];
        ImageView ivMyIcon = (ImageView) bindings[2];
        RelativeLayout llMyItemBibleedition = (RelativeLayout) bindings[29];
        RelativeLayout llMyItemFeedback = (RelativeLayout) bindings[44];
        RelativeLayout llMyItemNews = (RelativeLayout) bindings[33];
        RelativeLayout llMyItemOpenfacebook = (RelativeLayout) bindings[47];
        RelativeLayout llMyItemPlan = (RelativeLayout) bindings[22];
        RelativeLayout llMyItemPoint = (RelativeLayout) bindings[25];
        RelativeLayout llMyItemPresent = (RelativeLayout) bindings[53];
        RelativeLayout llMyItemPushsetting = (RelativeLayout) bindings[38];
        RelativeLayout llMyItemReadteam = (RelativeLayout) bindings[41];
        RelativeLayout llMyItemRemovead = (RelativeLayout) bindings[56];
        RelativeLayout llMyItemShare = (RelativeLayout) bindings[50];
        // llMyItemVoicePay is the container for shop_icon and tv_my_item_shop, as slots 59 to 61
        // show.
        RelativeLayout llMyItemVoicePay = (RelativeLayout) bindings[59];
        TextView loginEnter = (TextView) bindings[8];
        LinearLayout loginLayout = (LinearLayout) bindings[7];
        TextView loginRegister = (TextView) bindings[9];
        RedPointImageView newsIcon = (RedPointImageView) bindings[35];
        LinearLayout noteLayout = (LinearLayout) bindings[19];
        RedPointImageView planIcon = (RedPointImageView) bindings[23];
        RedPointImageView pointIcon = (RedPointImageView) bindings[26];
        TextView pointNum = (TextView) bindings[28];
        TextView prayCount = (TextView) bindings[17];
        TextView prayCountUnit = (TextView) bindings[18];
        ImageView presentIcon = (ImageView) bindings[54];
        RedPointImageView pushsettingIcon = (RedPointImageView) bindings[39];
        TextView readPercentDescr = (TextView) bindings[16];
        TextView readTime = (TextView) bindings[14];
        TextView readTimeDescr = (TextView) bindings[13];
        TextView readTimeUnit = (TextView) bindings[15];
        RedPointImageView readteamIcon = (RedPointImageView) bindings[42];
        ImageView removeadIcon = (ImageView) bindings[57];
        ImageView shareIcon = (ImageView) bindings[51];
        RedPointImageView shopIcon = (RedPointImageView) bindings[60];
        TextView tvMyItemBibleedition = (TextView) bindings[31];
        TextView tvMyItemFeedback = (TextView) bindings[46];
        TextView tvMyItemNews = (TextView) bindings[37];
        TextView tvMyItemNewsNum = (TextView) bindings[36];
        TextView tvMyItemOpenfacebook = (TextView) bindings[49];
        TextView tvMyItemPlan = (TextView) bindings[24];
        TextView tvMyItemPoint = (TextView) bindings[27];
        TextView tvMyItemPresent = (TextView) bindings[55];
        TextView tvMyItemPushsetting = (TextView) bindings[40];
        TextView tvMyItemReadteam = (TextView) bindings[43];
        TextView tvMyItemRemovead = (TextView) bindings[58];
        TextView tvMyItemShare = (TextView) bindings[52];
        TextView tvMyItemShop = (TextView) bindings[61];
        ConstraintLayout userDataLayout = (ConstraintLayout) bindings[12];
        LinearLayout userInfoLayout = (LinearLayout) bindings[5];
        TextView userName = (TextView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding return it
        // later for the root view.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 0 and requests a rebind, so one executeBindings pass is scheduled right after
        // inflation.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only resets the flag that invalidateAll set, which
        // makes hasPendingBindings false again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // A nonzero value means an invalidateAll has not yet been followed by executeBindings; the
        // lock matches the writes in the other two methods.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is written before requestRebind, so the scheduled pass and any
        // hasPendingBindings check already see pending work.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
