/*
 * Lists Bible editions and lets the user download them through a bound DownloadService, showing
 * progress until each finishes. onCreate builds the list, enqueues the edition request, starts and
 * binds the service and registers a receiver for completion broadcasts. downloadEdition queues a
 * task keyed by URL and starts progressPoller, which reads the first running download every 500 ms
 * and writes its percent into the matching row. DownloadReceiver records a finished edition once
 * its file exists, and onDestroy unbinds, unregisters and stops polling. A language switch sets a
 * flag that makes the next onCreate reload the default database.
 */
package com.dradaza.bible.ui.me;

import com.dradaza.bible.utils.LanguageUtils;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dradaza.bible.ui.DeferredTask;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.FirebaseNotifyService;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.api.request.MultiplicationsRequest;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.databinding.LanguageSelectBaseBinding;
import com.dradaza.bible.entity.MultiEditionItemBean;
import com.dradaza.bible.manager.BibleFileManager;
import com.dradaza.bible.service.DownloadService;
import com.dradaza.bible.ui.adapter.MultiEditionAdapter;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.dialog.DelayedActionRunnable;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.recyclerview.DividerDecoration;

import java.io.File;
import java.util.ArrayList;

/**
 * Acts as the click handler for the title icon, the language toggle and the inflated language
 * button, and as the adapter's listener, so downloadEdition is called from the list.
 */
public class MultiEditionActivity extends BaseActivity implements View.OnClickListener,
        MultiEditionAdapter.MultiEditionListener {
    public static final int DEFAULT_FLAG = 0;
    public LanguageSelectBaseBinding binding;
    public MultiEditionAdapter adapter;
    /**
     * Indexes in this list are used directly as adapter positions by the poller and the receiver,
     * which relies on refreshList having copied it into the adapter.
     */
    public ArrayList<MultiEditionItemBean> editions;
    /**
     * Read from the is_show_language extra, defaulting to true, and decides whether the language
     * area stays visible.
     */
    public boolean showLanguageSelector = true;
    /**
     * Stays at 0 between ticks while polling runs; see the trace at the end of progressPoller.
     */
    public int pendingPolls = 0;
    public DownloadReceiver downloadReceiver;
    /**
     * Its binder is null until the service connects and again after a disconnect, so each use
     * checks it first.
     */
    public DownloadConnection connection;
    // Polls the progress of the first running download and updates its list item
    public Runnable progressPoller = new Runnable() {
        @Override
        public void run() {
            ArrayList<String> list = null;
            // With no binder or no list view, the URL list stays null, id stays empty and nothing
            // is updated this tick.
            if (connection.binder != null && binding != null && binding.multiEditionList != null) {
                list = connection.binder.getDownloadingUrls();
            }
            String id = "";
            // Only the first downloading URL is tracked, so with several downloads running, one
            // row advances per tick.
            if (list != null && list.size() > 0) {
                id = list.get(0);
            }
            int progress;
            if (connection.binder == null) {
                progress = -1;
            } else {
                // Tasks are looked up by download URL, the same key downloadEdition stores them
                // under.
                DownloadService.DownloadTask task = connection.binder.serviceRef.get().downloadTasks.get(id);
                if (task != null && !task.isCancelled()) {
                    progress = task.callable.progress;
                } else {
                    progress = -1;
                }
                // A value outside 0..100 is handled like a missing or cancelled task.
                if (progress < 0 || progress > 100) {
                    progress = -1;
                }
            }
            MultiEditionItemBean bean = null;
            int currentPosition = 0;
            // The row is found by download URL. If none matches, bean stays null and the tick only
            // reschedules itself.
            if (!TextUtils.isEmpty(id) && editions.size() > 0) {
                for (int i = 0; i < editions.size(); i++) {
                    if (editions.get(i).getDownloadUrl().equals(id)) {
                        currentPosition = i;
                        bean = editions.get(i);
                        break;
                    }
                }
            }
            // Values below 10, including -1, are ignored, so a row never drops below the 10 that
            // downloadEdition shows when a download starts.
            if (bean != null && progress >= 10) {
                bean.setDownloading(true);
                bean.setProgress(progress);
                adapter.notifyItemChanged(currentPosition);
                LogUtils.i("currentPosition = " + currentPosition + " percent = " + progress);
            }
            // Trace from 0: the decrement gives -1, which is below 0, so while the activity is not
            // paused the counter returns to 0 and the runnable posts itself again 500 ms later.
            // When paused, it is left at -1 and the chain stops until refreshList or
            // downloadEdition posts the runnable again.
            pendingPolls = pendingPolls - 1;
            if (pendingPolls < 0 && !isPaused) {
                pendingPolls = pendingPolls + 1;
                binding.multiEditionList.postDelayed(progressPoller, 500);
            }
        }
    };
    /**
     * Copies editions into the adapter only when there is at least one, so a null or empty list
     * leaves the current rows as they are.
     */
    public static void refreshList(MultiEditionActivity activity) {
        if (activity.editions != null && activity.editions.size() > 0) {
            MultiEditionAdapter editionAdapter = activity.adapter;
            editionAdapter.beans.clear();
            editionAdapter.beans.addAll(activity.editions);
            editionAdapter.notifyDataSetChanged();
        }
        if (activity.progressPoller != null) {
            // Removing any queued poller before posting keeps repeated calls from stacking up
            // extra polling chains.
            activity.binding.multiEditionList.removeCallbacks(activity.progressPoller);
        }
        activity.binding.multiEditionList.postDelayed(activity.progressPoller, 10L);
    }
    /**
     * Saves the chosen language, sets is_update_default_db (which makes onCreate call
     * reloadBibleDb next time) and is_language_changed, and shows the dialog. DeferredTask with
     * code 21 then runs on the main thread 500 ms later, followed by the event and the token
     * upload.
     */
    public final void switchLanguage(String language) {
        SPUtil.getInstant().save("bible_current_language", language);
        dialogHelper.show();
        SPUtil.getInstant().save("is_update_default_db", true);
        SPUtil.getInstant().save("is_language_changed", true);
        TaskService.getInstance().runInMainThreadDelay(new DeferredTask(this, 21), 500L);
        EventTracker.getInstance().sendEventFrom("account_language_switch", language);
        FirebaseNotifyService.uploadFirebaseToken(this.getApplicationContext());
    }
    /**
     * Points the database helper at the default edition for the current language, then clears
     * is_update_default_db so the reload happens once per switch. Finally it destroys DaoManager
     * and initialises the helper again.
     */
    public final void reloadBibleDb() {
        BibleDbHelper.getInstance().changeDataFile(this,
                BibleDbHelper.getInstance().getDefaultEditionId(), BibleDbHelper.getInstance().getDefaultEditionName(), LanguageUtils.getLanguage());
        SPUtil.getInstant().save("is_update_default_db", false);
        DaoManager.getInstance().destroy();
        BibleDbHelper.getInstance().init(this);
    }
    @Override
    public final void downloadEdition(int position, MultiEditionItemBean bean) {
        // Any saved download record with the same edition id is dropped before downloading again.
        // The list is walked backwards so removals don't shift indexes still to be checked, and it
        // is saved only when its size changed.
        ArrayList<MultiEditionItemBean> downBeans = BibleDbHelper.getInstance().getDownloadDb();
        if (downBeans != null) {
            int size = downBeans.size();
            for (int i = downBeans.size() - 1; i >= 0; i--) {
                MultiEditionItemBean item = downBeans.get(i);
                if (item.getEditionId() == bean.getEditionId()) {
                    downBeans.remove(i);
                }
            }
            if (size != downBeans.size()) {
                BibleDbHelper.getInstance().saveDownloadDb(downBeans);
            }
        }
        // Without a bound service no download starts and the row is left unchanged, but the
        // analytics events below are still sent.
        if (connection.binder != null) {
            bean.setDownloading(true);
            // The row shows 10% at once; the poller only overwrites it with values of 10 or more.
            bean.setProgress(10);
            adapter.notifyItemChanged(position);
            String filePath = BibleFileManager.getBibleFilePath(bean.getEditionName(), LanguageUtils.getLanguage());
            String url = bean.getDownloadUrl();
            DownloadService service = connection.binder.serviceRef.get();
            // A URL that already has a task is not queued a second time; the poller is restarted
            // either way.
            if (!service.downloadTasks.containsKey(url)) {
                // Callable and task are inner instances of the service, built with service.new and
                // run on its executor.
                DownloadService.DownloadCallable info = service.new DownloadCallable(url, filePath);
                DownloadService.DownloadTask task = service.new DownloadTask(info);
                service.downloadTasks.put(url, task);
                service.executor.execute(task);
            }
            if (progressPoller != null) {
                binding.multiEditionList.removeCallbacks(progressPoller);
            }
            binding.multiEditionList.postDelayed(progressPoller, 10L);
        }
        EventTracker.getInstance().sendSimpleEvent("Multi_version_download");
        EventTracker.getInstance().sendEventFrom("account_version_downloadStart", bean.getEditionName());
        EventTracker.getInstance().sendEventFrom("Bible_version_downloadStart", bean.getEditionName());
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1043 == requestCode && resultCode == RESULT_OK && data != null) {
            MultiEditionItemBean bean = (MultiEditionItemBean) data.getSerializableExtra("EDITION_BEAN");
            int position = 0;
            for (int i = 0; bean != null && i < adapter.beans.size(); i++) {
                if (adapter.beans.get(i).getDownloadUrl().equals(bean.getDownloadUrl())) {
                    position = i;
                    break;
                }
            }
            if (bean == null) {
                return;
            }
            binding.getRoot().post(new DelayedActionRunnable(this, position, 1));
        }
    }
    @Override
    public final void onBackPressed() {
        // Always reports RESULT_OK to the caller, whether or not anything changed.
        setResult(RESULT_OK);
        finish();
    }
    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            onBackPressed();
        } else if (view.getId() == R.id.select_language_btn) {
            // The toggle hides an open panel. On opening, every child is deselected and then the
            // first one is selected.
            if (binding.selectLanguageContainerLayout.getVisibility() == View.VISIBLE) {
                binding.selectLanguageContainerLayout.setVisibility(View.GONE);
            } else {
                binding.selectLanguageContainerLayout.setVisibility(View.VISIBLE);
                LanguageUtils.getLanguage();
                for (int i = 0; i < binding.selectLanguageContainerLayout.getChildCount(); i++) {
                    binding.selectLanguageContainerLayout.getChildAt(i).setSelected(false);
                }
                binding.selectLanguageContainerLayout.getChildAt(0).setSelected(true);
            }
        } else if (view.getId() == R.id.select_language_container) {
            // This id belongs to the button inflated in onCreate. The message is filled with the
            // English language name, and confirming runs EditionSwitchClickListener.
            String editionMessage = getString(R.string.my_select_language_dialog_message);
            String msg = String.format(editionMessage, getString(R.string.my_language_en));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(msg);
            builder.setPositiveButton(R.string.confirm_button, new EditionSwitchClickListener(this));
            builder.setNegativeButton(R.string.cancel_button, new DismissDialogClickListener());
            builder.create().show();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        // The language area is made visible just below and then set from this flag once the title
        // bar is styled.
        showLanguageSelector = getIntent().getBooleanExtra("is_show_language", true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_multiedition_layout);
        binding.selectLanguageLayout.setVisibility(View.VISIBLE);
        // A pending flag from switchLanguage makes the database reload here, before the list and
        // service are set up.
        if (SPUtil.getInstant().get("is_update_default_db", false)) {
            reloadBibleDb();
        }
        // The title bar grows by the status-bar height and is padded by the same amount, because
        // the status bar was made transparent above.
        final ViewGroup.LayoutParams params = binding.titleLayout.container.getLayoutParams();
        int height = (int) getResources().getDimension(R.dimen.title_layout_height);
        height += com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        params.height = height;
        binding.titleLayout.container.setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0);
        binding.titleLayout.titleText.setText(R.string.bible_version);
        binding.titleLayout.leftIcon.setOnClickListener(this);
        binding.selectLanguageLayout.setVisibility(showLanguageSelector ? View.VISIBLE : View.GONE);
        // Mode 1 uses the light colours and back icon; any other value uses the dark set. The same
        // split recurs for the language button, the divider and the page colours.
        if (Utils.getCurrentMode() == 1) {
            binding.titleLayout.container.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.titleLayout.leftIcon.setImageResource(R.drawable.icon_back);
            binding.titleLayout.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.titleLayout.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
        } else {
            binding.titleLayout.container.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            binding.titleLayout.leftIcon.setImageResource(R.drawable.icon_back_dark);
            binding.titleLayout.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.titleLayout.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
        }
        View languageView = getLayoutInflater().inflate(R.layout.item_multiedition_language_layout, null, false);
        TextView languageButton = languageView.findViewById(R.id.select_language_container);
        if (Utils.getCurrentMode() == 1) {
            languageButton.setBackgroundResource(R.drawable.btn_yellow);
        } else {
            languageButton.setBackgroundResource(R.drawable.btn_yellow_dark);
        }
        languageButton.setText(getString(R.string.my_language_en));
        languageButton.setOnClickListener(this);
        // Only an English button is added to the language row, tagged "en".
        languageButton.setTag("en");
        // Three buttons share the row. If ScreenUtils.getScreenWidth() gives 1080 and 46dp is 138 px, each is (1080 -
        // 138) / 3 = 314 px wide.
        int width = (ScreenUtils.getScreenWidth() - MetricsUtils.dp2px(this, 46f)) / 3;
        height = MetricsUtils.dp2px(this, 50f);
        binding.selectLanguageContainerLayout.addView(languageView, width, height);
        binding.bibleVersionHint.setText(R.string.my_select_bible_version);
        if (binding.selectLanguageLayout.getVisibility() == View.VISIBLE) {
            LanguageUtils.getLanguage();
            binding.selectLanguageBtn.setText(getString(R.string.my_language_en));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_yellow_arrow_down);
            width = MetricsUtils.dp2px(this, 15f);
            // setCompoundDrawables draws a drawable only with bounds set, here a 15dp square
            // arrow.
            drawable.setBounds(0, 0, width, width);
            binding.selectLanguageBtn.setCompoundDrawables(null, null, drawable, null);
            binding.selectLanguageBtn.setOnClickListener(this);
        }
        adapter = new MultiEditionAdapter(this);
        // Routes the adapter's download requests to downloadEdition.
        adapter.listener = this;
        binding.multiEditionList.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.multiEditionList.setLayoutManager(manager);
        if (Utils.getCurrentMode() == 1) {
            binding.multiEditionList.addItemDecoration(new DividerDecoration(this,
                    getResources().getColor(R.color.color_border_line),
                    MetricsUtils.dp2px(this, 1f)));
        } else {
            binding.multiEditionList.addItemDecoration(new DividerDecoration(this,
                    getResources().getColor(R.color.color_border_line_dark),
                    MetricsUtils.dp2px(this, 1f)));
        }
        // Change animations are turned off so the frequent notifyItemChanged calls from the poller
        // redraw rows in place instead of cross-fading them.
        RecyclerView.ItemAnimator animator = binding.multiEditionList.getItemAnimator();
        if (animator instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        ApiRequest mr = new MultiplicationsRequest();
        mr.setSaveTime(1L);
        commonHelper.enqueue(mr, new EditionListCallback(this));
        // The service is started before binding with flags 0, because a bind without
        // BIND_AUTO_CREATE does not create the service. binder stays null until
        // onServiceConnected.
        startService(new Intent(this, DownloadService.class));
        connection = new DownloadConnection();
        bindService(new Intent(this, DownloadService.class), connection, 0);
        downloadReceiver = new DownloadReceiver();
        // Only the completion action is handled, with this app's package name as the filter's
        // category.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.offine.bible.download.complete");
        filter.addCategory(getPackageName());
        registerReceiver(downloadReceiver, filter);
        if (Utils.getCurrentMode() == 1) {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.languageText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.tvLanguageHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            binding.bibleVersionHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.selectBibleLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
        } else {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            binding.languageText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.tvLanguageHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            binding.bibleVersionHint.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.selectBibleLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unbinding and unregistering are paired with the calls in onCreate. Any queued poller is
        // then removed so it cannot run against the finished activity.
        if (connection != null) {
            unbindService(connection);
        }
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
        if (binding.multiEditionList != null) {
            if (progressPoller != null) {
                binding.multiEditionList.removeCallbacks(progressPoller);
            }
        }
    }
    /**
     * Keeps the binder only while connected; the poller, downloadEdition and DownloadReceiver each
     * check it for null.
     */
    public final class DownloadConnection implements ServiceConnection {
        public DownloadService.DownloadBinder binder;
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            binder = (DownloadService.DownloadBinder) service;
        }
        @Override
        public final void onServiceDisconnected(ComponentName name) {
            binder = null;
        }
    }
    /**
     * Matches the complete_url extra to an edition by download URL. Success needs the service's
     * completed path for that URL to name a file that exists.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.offine.bible.download.complete".equals(action)) {
                String completedUrl = intent.getStringExtra("complete_url");
                MultiEditionItemBean b = null;
                boolean isSucceed = false;
                int currentPosition =0;
                if (editions != null && editions.size() > 0) {
                    for (int i = 0; i < editions.size(); i++) {
                        if (editions.get(i).getDownloadUrl().equals(completedUrl)) {
                            currentPosition = i;
                            b = editions.get(i);
                            break;
                        }
                    }
                }
                if (!TextUtils.isEmpty(completedUrl) && b != null) {
                    // Without a bound service the path is empty, and the download counts as
                    // failed.
                    String newFilePath = connection.binder != null ?
                            connection.binder.serviceRef.get().completedPaths.get(completedUrl) : "";
                    if (!TextUtils.isEmpty(newFilePath) && new File(newFilePath).exists()) {
                        ArrayList<MultiEditionItemBean> downs = BibleDbHelper.getInstance().getDownloadDb();
                        if (downs == null) {
                            downs = new ArrayList<>();
                        }
                        // downloadEdition clears older records with the same edition id before a
                        // new download, so a completed re-download leaves one entry.
                        downs.add(b);
                        BibleDbHelper.getInstance().saveDownloadDb(downs);
                        isSucceed = true;
                        EventTracker.getInstance().sendEventFrom("account_version_downloadSuccess", b.getEditionName());
                        EventTracker.getInstance().sendEventFrom("Bible_version_downloadSuccess", b.getEditionName());
                    }
                    // The record is saved before this check, so a download that finishes as the
                    // activity closes is still kept; only the row update is skipped.
                    if (isFinishing()) {
                        return;
                    }
                    b.setDownloading(false);
                    adapter.notifyItemChanged(currentPosition);
                }
                // Reached when no edition matched the URL, or when one matched but its file was
                // missing and the activity is still open. The failure event is sent only when an
                // edition matched.
                if (!isSucceed) {
                    ToastUtils.showShort(R.string.my_login_reconnect);
                    if (b != null) {
                        EventTracker.getInstance().sendEventFrom("Bible_version_downloadFail", b.getEditionName());
                    }
                }
            }
        }
    }
}
