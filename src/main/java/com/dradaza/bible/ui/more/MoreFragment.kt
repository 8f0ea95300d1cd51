/*
 * Renders a screen of login-dependent header views plus a grid of feature tiles supplied by
 * MoreAdapter, and dispatches taps on both. onViewCreated builds the adapter and click listeners,
 * and onResume re-runs refreshUserState and applyThemeColors each time the screen returns. Tile
 * taps reach handleMoreItem by integer tag. Depending on the tag it starts an activity, switches a
 * main tab through navigateMainTab, shows a dialog or sends a request through commonHelper;
 * several tags first clear a preference flag and then call notifyDataSetChanged so the tiles
 * redraw. onActivityResult routes results by request code: 1042 may restart the host, 81 and 82
 * forward a note or message bundle to main tab 1, and other results may carry a cropped avatar
 * image that is encoded and uploaded. userManager is first assigned inside refreshUserState, so
 * that method must run before loadAvatar or the avatar click handler.
 */
package com.dradaza.bible.ui.more

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bible.holybible.nkjv.dailyverse.R
import com.bumptech.glide.request.target.SimpleTarget
import com.dradaza.bible.EventTracker
import com.dradaza.bible.FirebaseNotifyService
import com.dradaza.bible.api.ApiResponse
import com.dradaza.bible.api.ApiRequest
import com.dradaza.bible.api.request.SurveyListRequest
import com.dradaza.bible.api.request.user.UserUpdateRequest
import com.dradaza.bible.api.request.messages.UpdateMessageRequest
import com.dradaza.bible.dao.bible.BibleDbHelper
import com.dradaza.bible.dao.note.BookNoteDbManager
import com.dradaza.bible.databinding.MediaGridBinding
import com.dradaza.bible.entity.MessageItemBean
import com.dradaza.bible.entity.ShareContentBean
import com.dradaza.bible.entity.UserInfo
import com.dradaza.bible.entity.more.MoreItem
import com.dradaza.bible.entity.note.MyNoteItemBean
import com.dradaza.bible.manager.BillingManager2
import com.dradaza.bible.manager.ShareLinkBuilder
import com.dradaza.bible.manager.UserManager
import com.dradaza.bible.ui.AboutUsActivity
import com.dradaza.bible.ui.MainActivity
import com.dradaza.bible.ui.base.BaseActivity
import com.dradaza.bible.ui.base.BaseFragment
import com.dradaza.bible.ui.checkin.CheckInActivityNew
import com.dradaza.bible.ui.collect.CollectVerseActivity
import com.dradaza.bible.ui.community.CommunityActivity
import com.dradaza.bible.ui.adapter.MoreAdapter
import com.dradaza.bible.ui.dialog.DoYouKnowDialog
import com.dradaza.bible.ui.dialog.LoadingDialog
import com.dradaza.bible.ui.dialog.ShareDialog
import com.dradaza.bible.ui.me.MultiEditionActivity
import com.dradaza.bible.ui.me.MyMessageActivity
import com.dradaza.bible.ui.quiz2.QuizHomeActivity
import com.dradaza.bible.ui.read.MyNotesActivity
import com.dradaza.bible.ui.removead.RemoveAdActivity
import com.dradaza.bible.ui.settings.NotificationSettingActivity
import com.dradaza.bible.ui.settings.NotificationSettingV2Activity
import com.dradaza.bible.ui.team.InviteJoinTeamActivity
import com.dradaza.bible.ui.user.LoginActivity
import com.dradaza.bible.ui.user.RegisterGuiActivity
import com.dradaza.bible.utils.ChoosePictureUtils
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.TaskService
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.crossword.CrossWordViewModel
import com.dradaza.bible.viewmodel.home.HomeViewModel
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper
import java.io.File

class MoreFragment : BaseFragment(), View.OnClickListener, MoreAdapter.MoreItemCallback {

    /**
     * Created in onViewCreated. Handlers that change a preference flag call notifyDataSetChanged
     * on it afterwards so the tiles reflect the new value.
     */
    lateinit var adapter: MoreAdapter

    /**
     * Created on the first selectPicture call and then reused, so onActivityResult can hand it
     * gallery and crop results. While it is still null, no avatar file is produced.
     */
    var choosePictureUtils: ChoosePictureUtils? = null
    /**
     * Holds the callback manager given to the most recent ShareDialog from tag 12. Once set, every
     * result that is not request 1042 is forwarded to it.
     */
    var shareDialog: com.facebook.internal.CallbackManagerImpl? = null
    lateinit var dialog: LoadingDialog
    /**
     * Obtained from the activity-scoped provider, so it is shared with other fragments of the same
     * activity. Tag 3 reads the quiz version from it.
     */
    lateinit var homeViewModel: HomeViewModel
    /**
     * Assigned in refreshUserState rather than at construction. Reading it before the first
     * refreshUserState call throws UninitializedPropertyAccessException.
     */
    lateinit var userManager: UserManager
    lateinit var binding: MediaGridBinding

    /**
     * Inflates fragment_more with no parent and attachToRoot false, and keeps the binding for
     * every later view access. It must run before onViewCreated, which reads binding at once.
     */
    override fun createContentView(inflater: LayoutInflater): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_more, null, false, null
        )
        return binding.getRoot()
    }

    /**
     * Sets a default icon first, then loads the user's images string with Glide when it is
     * non-empty and swaps the icon when loading finishes. The user info is read only when logged
     * in, so a logged-out header always keeps the default. Both the default and the loaded image
     * pass through formatIcon with the same 60 dp size and background, so they match. A relative
     * value such as "/a.jpg" becomes getBaseUrl() + "/a.jpg"; any value starting with "http",
     * https included, is used unchanged.
     */
    fun loadAvatar() {
        val userinfo = if (userManager.isLoggedIn) userManager.userInfo as UserInfo? else null
        val images = userinfo?.images
        val mode = Utils.getCurrentMode()
        val colorBg = if (mode == 1) 0x33000000 else 0x1AFFFFFF
        val defIcon = BitmapFactory.decodeResource(resources, R.drawable.img_icon_def)
        val defBitmap = com.dradaza.bible.utils.BitmapFactory.formatIcon(
            com.blankj.utilcode.util.SizeUtils.dp2px(60f), defIcon, colorBg, 3
        )
        // Set before any network work, so after a logout or an empty images value the previous
        // user's avatar does not stay on screen.
        binding.thirdIcon.setImageBitmap(defBitmap)
        if (images.isNullOrEmpty()) {
            return
        }
        var avatarUrl = images
        if (!avatarUrl.startsWith("http")) {
            avatarUrl = ApiRequest.getBaseUrl() + images
        }
        // Placeholder and error both wrap the same default bitmap, so a slow or failed load looks
        // the same as having no avatar.
        val avatar = com.bumptech.glide.Glide.with(this).load(avatarUrl)
            .placeholder(BitmapDrawable(resources, defBitmap))
            .error(BitmapDrawable(resources, defBitmap))
        // The target receives a Drawable, which need not be a bitmap, so it is drawn onto a new
        // bitmap at its intrinsic size before formatting.
        avatar.into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                val drawable = resource
                val iconWidth = drawable.intrinsicWidth
                val iconHeight = drawable.intrinsicHeight
                // Any drawable not reported as opaque keeps ARGB_8888 so its transparency
                // survives. Opaque drawables use RGB_565, which takes half the memory per pixel.
                val config =
                    if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
                val width = iconWidth
                val bitmap = Bitmap.createBitmap(width, iconHeight, config)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, iconWidth, iconHeight)
                drawable.draw(canvas)
                val newBitmap: Bitmap = com.dradaza.bible.utils.BitmapFactory.formatIcon(
                    com.blankj.utilcode.util.SizeUtils.dp2px(60f), bitmap, colorBg, 3
                )
                binding.thirdIcon.setImageBitmap(newBitmap)
            }
        })
    }

    /**
     * Mode 1 applies one set of text colors, backgrounds and the exit icon; any other mode applies
     * the resources with the _night suffix. It runs from onViewCreated and from every onResume, so
     * a mode change made elsewhere shows on return.
     */
    fun applyThemeColors() {
        if (Utils.getCurrentMode() == 1) {
            binding.thirdText.setTextColor(-10004384)
            binding.secondIcon.setImageResource(R.drawable.img_icon_more_exit)
            binding.secondText.setBackgroundResource(R.drawable.shape_login_enter_bg)
            binding.secondText.setTextColor(-10004384)
            binding.firstText.setBackgroundResource(R.drawable.shape_login_enter_bg)
            binding.firstText.setTextColor(-10004384)
        } else {
            binding.thirdText.setTextColor(-0x1)
            binding.secondIcon.setImageResource(R.drawable.img_icon_more_exit_night)
            binding.secondText.setBackgroundResource(R.drawable.shape_login_enter_bg_night)
            binding.secondText.setTextColor(-0x1)
            binding.firstText.setBackgroundResource(R.drawable.shape_login_enter_bg_night)
            binding.firstText.setTextColor(-0x1)
        }
    }

    /**
     * Re-reads the UserManager singleton on every call, then flips two groups of views. When
     * logged in, thirdText and secondIcon show and firstText and secondText hide; when logged out
     * it is the reverse. It then reloads the avatar and updates the unread badge.
     */
    fun refreshUserState() {
        userManager = UserManager.getInstance()
        if (userManager.isLoggedIn) {
            binding.firstText.setVisibility(View.GONE)
            binding.secondText.setVisibility(View.GONE)
            binding.thirdText.setVisibility(View.VISIBLE)
            binding.secondIcon.setVisibility(View.VISIBLE)
            // The my_nickname format string is filled with the value returned by getUserToken().
            binding.thirdText.setText(String.format(getString(R.string.my_nickname), userManager.getUserToken()))
        } else {
            binding.firstText.setVisibility(View.VISIBLE)
            binding.secondText.setVisibility(View.VISIBLE)
            binding.thirdText.setVisibility(View.GONE)
            binding.secondIcon.setVisibility(View.GONE)
        }
        loadAvatar()

        // A missing key defaults to 0, so the badge stays hidden until a positive unread count has
        // been stored.
        if (SPUtil.getInstant().get("mynews_unread_num", 0) > 0) {
            binding.firstIcon.setVisibility(View.VISIBLE)
        } else {
            binding.firstIcon.setVisibility(View.GONE)
        }
    }

    /**
     * The tag selects the action. Tags without a branch, such as 16, do nothing, and the order of
     * branches has no effect because each tag is distinct.
     */
    override fun handleMoreItem(item: MoreItem) {
        when (item.tag) {
            1 -> {
                val intent = Intent(baseActivity, CheckInActivityNew::class.java)
                startActivity(intent)
            }

            2 -> {
                // The flag is saved before notifyDataSetChanged so the redraw already sees it. Tab
                // 6 then opens with the bottom-to-up enter animation.
                SPUtil.getInstant().save("lent_guid_finish", 1)
                adapter.notifyDataSetChanged()
                navigateMainTab(
                    6,
                    null,
                    R.anim.bottom_to_up_alpha_anim,
                    R.anim.fragment_none_anim
                )
                EventTracker.getInstance().sendSimpleEvent("plan_enter")
            }

            3 -> QuizHomeActivity.openQuizHome(
                requireActivity(),
                homeViewModel.getQuizVersion()
            )

            // Each tap adds a fresh CrossWordCheckObserver subscription to the activity-scoped
            // crossWordBean; what happens next is up to that observer.
            4 -> {
                val crossWordViewModel = ViewModelProviderHelper
                    .getActivityViewModelProvider(activity)
                    .get(CrossWordViewModel::class.java)
                val crossWordsData = crossWordViewModel.crossWordBean
                crossWordsData.subscribe(CrossWordCheckObserver(this))
            }

            // Tags 5 and 6 both open main tab 7 with return_to_discover set. They differ only in
            // show_tag, 2 for this branch and 1 for tag 6.
            5 -> {
                val crossWordBundle = Bundle()
                crossWordBundle.putBoolean("return_to_discover", true)
                crossWordBundle.putInt("show_tag", 2)
                navigateMainTab(7, crossWordBundle, 0, 0)
            }

            6 -> {
                val quizBundle = Bundle()
                quizBundle.putBoolean("return_to_discover", true)
                quizBundle.putInt("show_tag", 1)
                navigateMainTab(7, quizBundle, 0, 0)
            }

            7 -> {
                val dialog = DoYouKnowDialog()
                dialog.showDialog(getChildFragmentManager())
                SPUtil.getInstant().save("do_you_know_has_red_point", false)
                adapter.notifyDataSetChanged()
            }

            // Tags 8, 9 and 10 open MyNotesActivity with func_type 1, 2 and 3, all under request
            // code 81. A note they return is therefore forwarded to main tab 1 by
            // onActivityResult.
            8 -> {
                val intent = Intent(baseActivity, MyNotesActivity::class.java)
                intent.putExtra("func_type", 1)
                startActivityForResult(intent, 81)
                EventTracker.getInstance().sendSimpleEvent("read_myNotes_openConta")
            }

            9 -> {
                val intent2 = Intent(baseActivity, MyNotesActivity::class.java)
                intent2.putExtra("func_type", 2)
                startActivityForResult(intent2, 81)
                EventTracker.getInstance().sendSimpleEvent("read_myNotes_openConta")
            }

            10 -> {
                val intent3 = Intent(baseActivity, MyNotesActivity::class.java)
                intent3.putExtra("func_type", 3)
                startActivityForResult(intent3, 81)
                EventTracker.getInstance().sendSimpleEvent("read_myNotes_openConta")
            }

            11 -> {
                SPUtil.getInstant().save("multi_edition_red_point_visible", false)
                val intent4 = Intent(baseActivity, MultiEditionActivity::class.java)
                // Request code 1042 makes onActivityResult check for a language change instead of
                // running its other result handling.
                startActivityForResult(intent4, 1042)
                EventTracker.getInstance().sendSimpleEvent("account_version_open")
            }

            12 -> {
                // A new callback manager is created for each share and kept in the field so
                // onActivityResult can forward results to it. The local shareDialog below shadows
                // that field.
                val callbackManager = com.facebook.internal.CallbackManagerImpl()
                shareDialog = callbackManager
                val shareDialog = ShareDialog(callbackManager, this)
                val shareContentBean = ShareContentBean()
                val shareTitle = getString(R.string.app_short_description)
                shareContentBean.setTitle(shareTitle)
                shareDialog.shareSource = "more"
                val shareUrl = "https://www.host.example/h5/"
                // The content is the link preceded by a newline, while the link itself goes into
                // setLink together with the link key.
                val showUrl = "\n" + shareUrl
                shareContentBean.setContent(showUrl)
                shareContentBean.setLink(shareUrl)
                shareContentBean.setLinkKey("account_sharing_link")
                shareDialog.shareContent = shareContentBean
                shareDialog.show()
            }

            13 -> {
                SPUtil.getInstant().save("notification_setting_redpoint", 1)
                // A true result from f.D() opens NotificationSettingV2Activity; false opens
                // NotificationSettingActivity. The red-point preference is written before either
                // one opens.
                if (kotlin.jvm.internal.f.D()) {
                    val intent5 = Intent(
                        baseActivity,
                        NotificationSettingV2Activity::class.java
                    )
                    startActivity(intent5)
                } else {
                    val intent6 = Intent(
                        baseActivity,
                        NotificationSettingActivity::class.java
                    )
                    startActivity(intent6)
                }
                EventTracker.getInstance().sendSimpleEvent("My_Setting_PV")
            }

            14 -> {
                SPUtil.getInstant().save("feedback_red_point_visible", false)
                val request = SurveyListRequest()
                request.edition_id = BibleDbHelper.getInstance().getCurrentBibleEditionId()
                // Logged-out users are sent as user id 0. The response is handled by
                // FeedbackCallback.
                val userId = if (UserManager.getInstance().isLoggedIn) {
                    UserManager.getInstance().userId
                } else {
                    0
                }
                request.user_id = userId
                `commonHelper`.enqueue(request, FeedbackCallback(this))
            }

            15 -> {
                val intent7 = Intent(baseActivity, InviteJoinTeamActivity::class.java)
                startActivity(intent7)
            }

            18 -> {
                val intent8 = Intent(baseActivity, AboutUsActivity::class.java)
                startActivity(intent8)
            }

            50 -> {
                val intent10 = Intent(context, CollectVerseActivity::class.java)
                startActivity(intent10)
                EventTracker.getInstance().sendSimpleEvent("More_Favorites_Click")
                SPUtil.getInstant().save("more_collect_verse_has_red_point", false)
                adapter.notifyDataSetChanged()
            }

            19 -> {
                val intent9 = Intent(baseActivity, CommunityActivity::class.java)
                startActivity(intent9)
                SPUtil.getInstant().save("more_community_has_red_point", false)
                adapter.notifyDataSetChanged()
            }

            // Nothing happens once ad removal is recorded. Logged-out users are sent to
            // registration instead, and in that case no purchase event is tracked.
            17 -> {
                if (BillingManager2.isAdRemoved()) {
                    return
                }
                if (!UserManager.getInstance().isLoggedIn) {
                    val intent = Intent(baseActivity, RegisterGuiActivity::class.java)
                    startActivity(intent)
                    return
                }
                val removeAdIntent = Intent(baseActivity, RemoveAdActivity::class.java)
                startActivity(removeAdIntent)
                EventTracker.getInstance().sendSimpleEvent("My_Purchase_click")
            }
        }
    }

    /**
     * Crop is switched on before every gallery request. The cropped result comes back through
     * onActivityResult.
     */
    fun selectPicture() {
        if (choosePictureUtils == null) {
            choosePictureUtils = ChoosePictureUtils(this)
        }
        choosePictureUtils!!.setIsCrop(true)
        choosePictureUtils!!.selectPicFromGallary()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1042 is handled on its own. The host restarts only when is_language_changed is
        // true and the host is a BaseActivity, and the early return skips the picture, share and
        // note handling.
        if (requestCode == 1042) {
            if (SPUtil.getInstant()
                    .get("is_language_changed", false) && getActivity() is BaseActivity
            ) {
                (getActivity() as? BaseActivity)?.restartActivity()
            }
            return
        }
        var file: File? = null
        // Every other result is offered to both the picture helper and the share callback manager.
        // A file comes back only from the picture helper, and only when it was created.
        if (choosePictureUtils != null) {
            file = choosePictureUtils!!.onActivityResult(requestCode, resultCode, data)
        }
        if (shareDialog != null) {
            shareDialog!!.onActivityResult(requestCode, resultCode, data)
        }
        // An upload needs an existing file, a decodable bitmap and a logged-in user. Compression
        // at JPEG quality 90 and the NO_WRAP Base64 encoding run on a background task. The request
        // is then queued from the main thread, so commonHelper is only used there.
        if (file != null && file.exists()) {
            val bitmap = BitmapFactory.decodeFile(file.getPath())
            if (UserManager.getInstance().isLoggedIn) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    TaskService.getInstance().doBackTask {
                        val bytes = java.io.ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
                        val request = UserUpdateRequest()
                        request.user_id = UserManager.getInstance().userId
                        request.images = android.util.Base64.encodeToString(bytes.toByteArray(), android.util.Base64.NO_WRAP)
                        TaskService.getInstance().runInMainThread { commonHelper.enqueue(request, UserInfoUpdateCallback(this)) }
                    }
                }
            }
        }
        // A result with null data, as from a cancelled screen, does nothing. Codes 81 and 82 both
        // open main tab 1 and share the "position" key, which defaults to 0, but the bean goes
        // under from_note or from_news.
        if (requestCode == 81 && data != null) {
            val note = data.getSerializableExtra("item_note_bean") as MyNoteItemBean?
            val position = data.getIntExtra("note_position", 0)
            val bundle = Bundle()
            bundle.putSerializable("from_note", note)
            bundle.putInt("position", position)
            navigateMainTab(1, bundle, 0, 0)
        } else if (requestCode == 82 && data != null) {
            val message = data.getSerializableExtra("item_news_bean") as MessageItemBean?
            val position2 = data.getIntExtra("news_position", 0)
            val bundle2 = Bundle()
            bundle2.putSerializable("from_news", message)
            bundle2.putInt("position", position2)
            navigateMainTab(1, bundle2, 0, 0)
        }
    }

    /**
     * Dispatches on the clicked view's id. The listener is attached to the header views in
     * onViewCreated.
     */
    override fun onClick(view: View) {
        when (view.getId()) {
            R.id.tv_sign_in -> {
                val intent =
                    Intent(context, LoginActivity::class.java)
                startActivity(intent)
            }

            R.id.tv_sign_up -> {
                val intent3 = Intent(getActivity(), RegisterGuiActivity::class.java)
                startActivity(intent3)
            }

            R.id.iv_user_icon -> {
                // Avatar taps are ignored when logged out. The picker opens only inside
                // MainActivity and only when requestWriteStoragePermission returns true.
                if (!userManager.isLoggedIn) {
                    return
                }
                if (getActivity() is MainActivity) {
                    val activity = getActivity() as? MainActivity
                    if (activity?.requestWriteStoragePermission() == true) {
                        selectPicture()
                    }
                }
            }

            R.id.iv_more_exit -> {
                // The stored user info, token and in-memory userInfo are cleared before
                // refreshUserState, so the redraw sees the cleared state. Afterwards the default
                // share links are rebuilt, ad removal is reset to false, the Firebase token is
                // uploaded again and native note rows get user id 0.
                val userManager = this.userManager
                val sp = SPUtil.getInstant()
                sp.save("user_info", "")
                userManager.saveToken("")
                userManager.userInfo = null
                refreshUserState()
                ShareLinkBuilder(baseActivity).prepareDefaultShareLinks()
                BillingManager2.saveAdRemoved(false)
                FirebaseNotifyService.uploadFirebaseToken(context)
                val bookNoteDbManager = BookNoteDbManager.getInstance()
                bookNoteDbManager.setNativeDbDataUseridTo0()
            }

            R.id.fl_more_message -> {
                // Logged-out taps open registration and stop there. Otherwise the messages screen
                // opens under request code 82.
                if (!UserManager.getInstance().isLoggedIn) {
                    val ttin = Intent(baseActivity, RegisterGuiActivity::class.java)
                    startActivity(ttin)
                    return
                }
                val intent2 = Intent(baseActivity, MyMessageActivity::class.java)
                startActivityForResult(intent2, 82)
                // The stored unread count is reset only when the host is MainActivity, but the
                // badge is hidden in every case.
                if (getActivity() is MainActivity) {
                    SPUtil.getInstant().save("mynews_unread_num", 0)
                }
                binding.firstIcon.setVisibility(View.GONE)
                val request = UpdateMessageRequest()
                request.user_id = UserManager.getInstance().userId
                request.edition_id = BibleDbHelper.getInstance().getCurrentBibleEditionId()
                // The mark-read request passes a null callback, so its response is not handled
                // here.
                `commonHelper`.enqueueWithCache(
                    request,
                    ApiResponse::class.java,
                    null
                )
                EventTracker.getInstance().sendSimpleEvent("account_notif")
            }
        }
    }

    /**
     * Refreshes login-dependent views before colors, so returning from login, logout or settings
     * screens shows the current state.
     */
    override fun onResume() {
        super.onResume()
        refreshUserState()
        applyThemeColors()
    }

    /**
     * The view model, loading dialog and adapter are created here, after createContentView has set
     * binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel = ViewModelProviderHelper.getActivityViewModelProvider(activity)
            .get(
                HomeViewModel::class.java
            )
        dialog = LoadingDialog(activity)
        adapter = MoreAdapter(binding.gridList)
        adapter.callback = this
        binding.gridList.setAdapter(adapter)
        binding.thirdIcon.setOnClickListener(this)
        binding.firstText.setOnClickListener(this)
        binding.secondText.setOnClickListener(this)
        binding.secondIcon.setOnClickListener(this)
        binding.rightLayout.setOnClickListener(this)
        // Change animations are turned off so the notifyDataSetChanged calls after flag updates
        // redraw tiles without a cross-fade.
        val recyclerItemAnimator = binding.gridList.itemAnimator
        if (recyclerItemAnimator is androidx.recyclerview.widget.SimpleItemAnimator) {
            recyclerItemAnimator.supportsChangeAnimations = false
        }
        applyThemeColors()
        refreshUserState()
    }

    companion object {
        const val ZERO_VALUE: Int = 0
    }
}
