/*
 * Mini player banner that shows the current voice item with its cover, names, play/pause and share
 * buttons and a progress bar; tapping it opens the full playing screen. It binds to the playback
 * service and registers a receiver for the voice broadcast actions. The service connection and
 * each handled broadcast call updateView, which reads the current voice from VoiceManager and
 * restarts a progress loop. The loop polls the playback position every 250 ms while the fragment
 * is visible and play mode is 1. Binding and registration start in onActivityCreated, are released
 * in onDestroyView, and onResume rebinds when no binding is held.
 */
package com.dradaza.bible.ui.voice;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.bumptech.glide.Glide;
import com.facebook.internal.CallbackManagerImpl;
import com.dradaza.bible.dao.voice.VoiceDaoModel;
import com.dradaza.bible.entity.ShareContentBean;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.ui.base.BaseFragment;
import com.dradaza.bible.ui.dialog.ShareDialog;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.voice.VoiceManager;
import com.dradaza.bible.voice.VoicePlaybackManager;

public class VoicePlayerBannerFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Tapping this area opens the full playing screen.
     */
    public View contentLayout;

    public ImageView coverView;
    public TextView nameView;
    public TextView descView;
    /**
     * Spinner shown in place of play/pause while a new item prepares; it is hidden again on
     * prepared, on error, or once the position moves past zero.
     */
    public ProgressBar loadingBar;
    public ImageView playPauseButton;
    public ImageView shareButton;
    /**
     * Its maximum is the playback duration and its progress the position, both from
     * VoicePlaybackManager; its handler also carries the progress loop's posts.
     */
    public ProgressBar progressBar;

    /**
     * Null when not bound; both bind sites check for null first, so only one binding is held at a
     * time.
     */
    public VoicePlaybackManager.PlaybackConnection voiceBinding;
    public VoiceActionReceiver voiceReceiver;

    /**
     * Receives this fragment's activity results, and the same instance is passed to each
     * ShareDialog the banner opens.
     */
    public CallbackManagerImpl activityResultDelegate;
    public static final int defaultIndex = 0;
    /**
     * Counter used by the progress loop to decide whether to repost itself.
     */
    public int tickCount = 0;

    /**
     * Progress loop, started by updateView. Each run updates the bar from the playback position
     * and posts itself again after 250 ms.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // The loop stops when the fragment is detached or hidden; a later updateView starts it
            // again.
            if (getActivity() == null || !isVisible()) {
                return;
            }

            int playerState = VoicePlaybackManager.getPlayMode();

            // Only play mode 1 is tracked; in any other mode the loop ends without reposting.
            if (playerState == 1) {
                long currentPosition = VoicePlaybackManager.getPosition();
                if (progressBar != null) {
                    progressBar.setProgress((int) currentPosition);
                }

                // A position above zero means playback has moved. A spinner still showing is
                // swapped for the play/pause icon that matches the current playing state.
                if (currentPosition > 0 && loadingBar != null) {
                    if (loadingBar.getVisibility() == View.VISIBLE) {
                        loadingBar.setVisibility(View.GONE);
                        playPauseButton.setVisibility(View.VISIBLE);
                        if (VoicePlaybackManager.isPlaying()) {
                            playPauseButton.setImageResource(R.drawable.icon_pause_small_light);
                        } else {
                            playPauseButton.setImageResource(R.drawable.icon_play_small_light);
                        }
                    }
                }

                // Trace: tickCount starts at 0 and the decrement gives -1. That is below zero, so
                // it goes back to 0 and the runnable reposts after 250 ms. The counter therefore
                // stays at 0 and the loop repeats while visible.
                tickCount--;
                if (tickCount < 0 && isVisible()) {
                    tickCount++;
                    progressBar.postDelayed(progressUpdater, 250);
                }
            }
        }
    };

    /**
     * Refreshes the banner when the player broadcasts a state change. Broadcasts are ignored
     * unless play mode is 1 and the fragment is attached.
     */
    public final class VoiceActionReceiver extends BroadcastReceiver {
        public VoiceActionReceiver() {
        }

        @Override
        public void onReceive(Context context, final Intent intent) {
            if (intent == null || intent.getAction() == null || getActivity() == null) {
                return;
            }

            int playerState = VoicePlaybackManager.getPlayMode();
            if (playerState != 1) {
                return;
            }

            String action = intent.getAction();
            // A new item starts loading, so the spinner replaces play/pause until a prepared or
            // error broadcast arrives.
            if (action.equals("com.offine.bible.voice.play.new")) {
                updateView();
                loadingBar.setVisibility(View.VISIBLE);
                playPauseButton.setVisibility(View.GONE);
            } else if (action.equals("com.offine.bible.voice.play")) {
                updateView();
            } else if (action.equals("com.offine.bible.voice.pause")) {
                updateView();
            } else if (action.equals("com.offine.bible.voice.stop")) {
                updateView();
            } else if (action.equals("com.offine.bible.voice.prepared")) {
                updateView();
                loadingBar.setVisibility(View.GONE);
                playPauseButton.setVisibility(View.VISIBLE);
            } else if (action.equals("com.offine.bible.voice.next")) {
                updateView();
            } else if (action.equals("com.offine.bible.voice.error")) {
                updateView();
                loadingBar.setVisibility(View.GONE);
                playPauseButton.setVisibility(View.VISIBLE);
                // The error toast is shown only while the fragment is still attached and visible.
                if (getActivity() != null && isVisible()) {
                    ToastUtil.showMessage(baseActivity, R.string.service_busy_error);
                }
            }
        }

    }

    @Override
    public final View createContentView(LayoutInflater inflater) {
        if (rootView != null) {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            return rootView;
        }
        return inflater.inflate(R.layout.view_voice_player_banner_layout, null, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes taps on the banner's empty areas, so they do not reach views
        // beneath it.
        view.setClickable(true);

        activityResultDelegate = new CallbackManagerImpl();

        progressBar = view.findViewById(R.id.progress_bar);
        contentLayout = view.findViewById(R.id.content_layout);
        coverView = view.findViewById(R.id.cover);
        nameView = view.findViewById(R.id.name);
        descView = view.findViewById(R.id.descr);
        loadingBar = view.findViewById(R.id.play_londingbar);

        playPauseButton = view.findViewById(R.id.play_or_pause_btn);
        shareButton = view.findViewById(R.id.share_btn);
        playPauseButton.setOnClickListener(this);
        contentLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        LogUtils.i("VoicePlayerBannerFragment onViewCreated getactivity = " + getActivity());

        // The first refresh runs before colours are applied; it hides the banner when no voice is
        // current.
        updateView();

        // Mode 1 uses the plain colour and progress drawable resources; any other mode uses the
        // _dark variants.
        if (Utils.getCurrentMode() == 1) {
            if (getView() != null) {
                getView().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container));
            }
            nameView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            descView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));

            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_voice_banner_progress_bg));
        } else {
            if (getView() != null) {
                getView().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark_87));
            }
            nameView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            descView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));

            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_voice_banner_progress_bg_dark));
        }
    }

    /**
     * Refreshes the banner from VoiceManager's current voice and does nothing without an activity.
     * With no current voice the banner becomes INVISIBLE, so it keeps its space in the layout.
     * Otherwise it loads the cover, sets names and the play/pause icon, sets the bar maximum to
     * the duration, and restarts the progress loop.
     */
    public final void updateView() {
        LogUtils.i("VoicePlayerBannerFragment updateView getactivity = " + getActivity());
        if (getActivity() == null) {
            return;
        }

        LogUtils.i("currentIndex = " + VoiceManager.getInstance().currentIndex);

        VoiceDaoModel currentPlayingModel = VoiceManager.getInstance().getCurrentVoice();
        if (currentPlayingModel == null) {
            getView().setVisibility(View.INVISIBLE);
            return;
        }

        getView().setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(currentPlayingModel.getCover_img())
                .placeholder(R.drawable.image_placehoder_gray)
                .into(coverView);
        nameView.setText(currentPlayingModel.getCollection_name());
        descView.setText(currentPlayingModel.getSpeech_name());
        // The icon reflects playing state only; the spinner's visibility is managed separately by
        // broadcasts and the progress loop.
        if (VoicePlaybackManager.isPlaying()) {
            playPauseButton.setImageResource(R.drawable.icon_pause_small_light);
        } else {
            playPauseButton.setImageResource(R.drawable.icon_play_small_light);
        }
        if (progressBar != null) {
            progressBar.setMax(VoicePlaybackManager.getDuration());
            if (progressUpdater != null) {
                //两次updateView会执行两次progressUpdater
                progressBar.removeCallbacks(progressUpdater);
            }
            // The short 10 ms delay lets the first position update run almost right after the
            // refresh.
            progressBar.postDelayed(progressUpdater, 10);
        }

    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (voiceBinding == null) {
                voiceBinding = VoicePlaybackManager.bind(getActivity(), serviceConnection, 1);
            }

            if (voiceReceiver == null) {
                voiceReceiver = new VoiceActionReceiver();
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.offine.bible.voice.play.new");
            filter.addAction("com.offine.bible.voice.play");
            filter.addAction("com.offine.bible.voice.pause");
            filter.addAction("com.offine.bible.voice.stop");
            filter.addAction("com.offine.bible.voice.prepared");
            filter.addAction("com.offine.bible.voice.next");
            filter.addAction("com.offine.bible.voice.error");
            filter.addCategory(getContext().getPackageName());//防止拦截其他应用隐式发送的广播
            getContext().registerReceiver(voiceReceiver, filter);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (voiceBinding != null) {
            VoicePlaybackManager.unbind(voiceBinding);
            voiceBinding = null;
        }

        if (voiceReceiver != null) {
            if (getContext() != null) {
                try {
                    getContext().unregisterReceiver(voiceReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (voiceBinding == null) {
            voiceBinding = VoicePlaybackManager.bind(getActivity(), serviceConnection, 1);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activityResultDelegate != null) {
            activityResultDelegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.play_or_pause_btn) {
            if (getActivity() == null) {
                return;
            }

            long currentPosition = VoicePlaybackManager.getPosition();
            int playingStatus = VoicePlaybackManager.getPlayMode();
            boolean startImmediately = true;
            // Example: position 0, or a play mode other than 1, selects play(), which starts the
            // current item. A position of 5000 in mode 1 while paused selects resume().
            if (currentPosition == 0 || playingStatus != 1) {
                //第一次点击，准备好后自动播放
                startImmediately = true;
            } else {
                //非第一次点击，resume立即播放
                startImmediately = false;
            }

            // A playing item is paused whatever startImmediately holds; the flag only chooses
            // between play() and resume().
            if (VoicePlaybackManager.isPlaying()) {
                VoicePlaybackManager.pause();
            } else {
                if (startImmediately) {//播放当前id对应的章节
                    VoicePlaybackManager.play();
                } else {//resume
                    VoicePlaybackManager.resume();
                }
            }

            // Refreshes the icon and restarts the progress loop right after the command.
            updateView();
        } else if (v.getId() == R.id.share_btn) {//分享当前id对应的章节
            VoiceDaoModel model = VoiceManager.getInstance().getCurrentVoice();
            if (model == null || getActivity() == null) {
                return;
            }

            // The loading dialog stays up until the short link callback reports either success or
            // error.
            baseActivity.dialogHelper.show();
            ShareLinkBuilder builder = new ShareLinkBuilder(getActivity());
            builder.buildShortLink(builder.buildAudioDeepLink("" + model.getSpeech_type_id(),
                    "" + model.getSpeech_profile_id(),
                    "" + model.getDetails_id()), new ShareLinkBuilder.ShareLinkCallback() {
                @Override
                public void onLinkReady(String url) {
                    // Callbacks arriving after the fragment detaches are ignored, which also
                    // leaves the loader untouched.
                    if (getActivity() == null) {
                        return;
                    }
                    baseActivity.dialogHelper.dismiss();

                    ShareDialog dialog = new ShareDialog(activityResultDelegate, VoicePlayerBannerFragment.this);
                    dialog.shareSource = "voice";
                    ShareContentBean shareContentBean = new ShareContentBean();
                    // Title and content come from the texts currently shown in the banner.
                    shareContentBean.setTitle(nameView.getText().toString());
                    shareContentBean.setContent(descView.getText().toString());
                    shareContentBean.setUrl(url);
                    shareContentBean.setHashtag("#DailyScripture");
                    dialog.shareContent = shareContentBean;
                    dialog.show();
                }

                @Override
                public void onLinkError() {
                    if (getActivity() == null) {
                        return;
                    }
                    baseActivity.dialogHelper.dismiss();
                    ToastUtil.showMessage(getContext(), R.string.reading_poor_network_hint);
                }
            });
        } else if (v.getId() == R.id.content_layout) {
            if (getActivity() == null) {
                return;
            }
            // Opens the full player screen with a bottom-to-top enter animation.
            startActivity(new Intent(baseActivity, VoicePlayingActivity.class));
            baseActivity.overridePendingTransition(R.anim.bottom_to_up_anim, R.anim.activity_none_anim_200);
        }
    }

    /**
     * On connect the banner refreshes, so duration and playing state are read once the service is
     * bound; a disconnect changes nothing.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            updateView();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

}
