/*
 * Bottom-up, full-screen dialog that plays a preview clip and offers a switch between two
 * reading-voice area types kept under the "bible_voice_cn_area_type" preference. onViewCreated
 * fills in the labels and sample text, then calls prepareAudition, which picks one of two bundled
 * clips from that preference and prepares it. The title's click handler flips the preference and
 * notifies the AuditionListener. onDismiss stops and releases the player, so each showing builds a
 * fresh one. When the host is LaunchActivity, onStart applies the hide-navigation flag around the
 * window's first appearance.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.ui.DeferredTask;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.databinding.ImageTextsBinding2;
import com.dradaza.bible.debugtool.ViewClickListener;
import com.dradaza.bible.ui.splash.LaunchActivity;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.voice.mediaplayer.AudioPlayer2;
import com.dradaza.bible.voice.mediaplayer.AudioPlayerListener;

import java.util.List;

public class BibleVoiceSelectHKTWDialog extends DialogFragment {
    /**
     * Set in onCreateView and read in onViewCreated, so it is non-null from view creation onward.
     */
    public ImageTextsBinding2 binding;

    /**
     * Created by prepareAudition and set back to null in onDismiss, so null means no clip is
     * loaded.
     */
    public AudioPlayer2 audioPlayer;
    public AuditionListener listener;
    
    public final static int DEFAULT_STATE = 0;
    
    /**
     * Reuses the player after reset, or builds one if none exists, then attaches a listener and
     * sets one asset clip as the data source. Playback starts later from onPrepared, not from this
     * method.
     */
    public void prepareAudition(){
        if(audioPlayer == null){
            audioPlayer = new AudioPlayer2();
        }else {
            audioPlayer.reset();
        }
        audioPlayer.setListener(new AudioPlayerListener() {
            @Override
            public void onBufferingUpdate(int progress) {

            }

            @Override
            public boolean onError() {
                return false;
            }

            @Override
            public void onCompletion() {
                // When the clip finishes, a deferred task is posted to the main thread to run 3000
                // ms later.
                TaskService.getInstance().runInMainThreadDelay(new DeferredTask(this, 12), 3000L);
            }

            @Override
            public void onPrepared() {
                // Start is called here rather than after prepareAsync because the player can only
                // start once preparation has finished.
                audioPlayer.player.start();
            }
        });
        // The default "cn_tw" applies when nothing has been saved yet, so a first-time user takes
        // this branch.
        if( ((String) SPUtil.getInstant().get("bible_voice_cn_area_type", "cn_tw")).equals("cn_tw")){
            // try-with-resources closes the asset descriptor after the data source is set. A
            // failure is only printed, and prepareAsync below still runs.
            try (AssetFileDescriptor afd = getContext().getAssets().openFd("common/audition_hk.mp3")) {
                audioPlayer.player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            try (AssetFileDescriptor afd = getContext().getAssets().openFd("common/audition_tw.mp3")) {
                audioPlayer.player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Preparation runs off the calling thread, and its completion arrives through onPrepared.
        audioPlayer.player.prepareAsync();
    }

    public void showDialog(FragmentManager manager){
        this.show(manager,"PrivacyPolicyDialog");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Slide-up animation, transparent background and full-screen size are applied only when
        // the dialog has a window.
        if(getDialog().getWindow() != null){
            getDialog().getWindow().setWindowAnimations(R.style.pop_animation_bottom_up);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater inflaterTemp = LayoutInflater.from(getContext());
        // Inflated with no parent and not attached, because the fragment attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflaterTemp, R.layout.dialog_bible_voice_hk_tw_select_layout, null, false, null);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stop, then release, frees the player. Clearing the field makes the next prepareAudition
        // build a new player instead of resetting a released one.
        if(audioPlayer != null){
            audioPlayer.stop();
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    @Override
    public void onStart() {
        // The window is first shown non-focusable. After super.onStart has shown it, the
        // hide-navigation flag is set on its decor view and focus is allowed again.
        if(getDialog() != null && getActivity() != null && getActivity() instanceof LaunchActivity){
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }
        super.onStart();

        if(getDialog() != null && getActivity() != null && getActivity() instanceof LaunchActivity){
            Window window = getDialog().getWindow();
            if (window != null) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                // The listener receives the window so it can respond to later system UI visibility
                // changes.
                window.getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(window));
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.ivItemIcon.setOnClickListener(new ViewClickListener(this, 6));

        prepareAudition();

        // The rows returned are joined below into the sample text shown under the prompt.
        List<ChapterContent> chapters = DaoManager.getInstance().queryInChapterContent(1, 1,1, 2);

        // Reads the same preference key and default as prepareAudition, so the label matches the
        // choice that also picked the clip.
        if( ((String) SPUtil.getInstant().get("bible_voice_cn_area_type", "cn_tw")).equals("cn_tw")){
            binding.tvItemContent.setText("切換為粵語朗讀");
        }else {
            binding.tvItemContent.setText("切換為國語朗讀");
        }

        StringBuilder builder = new StringBuilder();
        // An empty result leaves only the prompt line in the subtitle.
        for(ChapterContent t : chapters){
            builder.append(t.getContent());
        }
        binding.tvItemSubtitle.setText("請調節手機音量進行試聽:\n" + builder.toString());

        // The new value is used by the next prepareAudition and label setup. The clip now playing
        // and the label shown are not refreshed here.
        binding.tvItemTitle.setOnClickListener(v -> {
            // Switches the reading voice to the other area and tells the listener.
            boolean tw = "cn_tw".equals(SPUtil.getInstant().get("bible_voice_cn_area_type", "cn_tw"));
            SPUtil.getInstant().save("bible_voice_cn_area_type", tw ? "cn_hk" : "cn_tw");
            if (listener != null) {
                listener.onSwitched();
            }
        });
    }

    public void setListener(AuditionListener listener) {
        this.listener = listener;
    }

    /** Told when the reading voice was switched. */
    public interface AuditionListener{
        void onSwitched();
    }

}
