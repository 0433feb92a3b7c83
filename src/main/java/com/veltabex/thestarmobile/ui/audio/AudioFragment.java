/*
 * Screen that lists audio items and controls their playback through a media browser connected to
 * MusicService. onViewCreated finds the views, wires the control buttons, and creates the browser
 * together with its PlaybackCallback. onResume connects the browser and starts the presenter;
 * onPause disconnects the seek bar and the browser and stops the service; onDestroy ends the
 * presenter. loadAudio shows a list in the adapter and passes a copy to the presenter, while
 * loadAudioToService fills MusicLibrary. Playback state and metadata from the service come back
 * through PlaybackCallback, which updates the play icon, the title and the adapter's playing row.
 */
package com.veltabex.thestarmobile.ui.audio;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ResAudio;
import com.veltabex.thestarmobile.ui.adapter.AudioAdapter;
import com.veltabex.thestarmobile.ui.news.articlelist.ArticleListFragment;

import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import gooogle.base.BaseFragment;
import gooogle.migration.AppStore;
import gooogle.music.MusicLibrary;
import androidx.navigation.Navigation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AudioFragment extends BaseFragment implements AudioContract.AudioView,
    AudioAdapter.AudioClickListener {

  private TextView titleView;
  private TextView durationView;
  private ImageView playPauseButton;
  private MediaSeekBar seekBar;
  private RecyclerView audioList;
  private ProgressBar progressBar;
  private AudioAdapter audioAdapter;
  private ImageButton muteButton;
  private MediaBrowserHelper mediaBrowser;
  /**
   * Mirrors the last reported playback state; the play/pause button reads it to decide between
   * pausing and playing.
   */
  private boolean playing;
  /**
   * Starts false whatever the system mute state is, and flips on each mute tap.
   */
  private boolean muted = false;
  private AudioContract.AudioPresenter presenter;

  /**
   * Cached so that onCreateView returns the same view each time; refreshFragment clears it to
   * force a new inflate.
   */
  private View rootView = null;

  @Override
  public void loadAudio(ArrayList<ResAudio> audios) {
    audioList.setLayoutManager(new LinearLayoutManager(getContext(),
        LinearLayoutManager.VERTICAL, false));
    audioAdapter = new AudioAdapter(getContext(), audios, this);
    audioList.setAdapter(audioAdapter);
    // A copy is handed on, so any change the presenter makes to it does not reach the adapter's
    // list.
    ArrayList<ResAudio> mutableAudio = new ArrayList<>(audios);
    this.presenter.addIntroNextEndAudio(mutableAudio);
  }

  @Override
  public void loadAudioToService(ArrayList<ResAudio> mutableAudio) {
    // Items are added only while the library is empty, so once it is filled, later lists are
    // ignored here.
    if (MusicLibrary.getMediaItems().isEmpty()) {
      MusicLibrary.addAudioList(mutableAudio);
    }
  }


  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    // The view is inflated once and reused until the theme changes
    if (rootView == null) {
      rootView = inflater.inflate(AppStore.ThemePrefs.isNightMode(getActivity())
          ? R.layout.activity_audio_nightmode : R.layout.activity_audio, null);
      AppUtils.setViewTag(rootView);
    }
    return rootView;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.end();
    }
    getActivity().stopService(new Intent(getActivity(), MusicService.class));
  }

  @Override public void onPause() {
    super.onPause();
    seekBar.setMediaController(mediaBrowser.getMediaController(), durationView);
    seekBar.disconnectController();
    // Playback does not continue in the background: each time the screen pauses, the browser
    // disconnects and the service is stopped.
    mediaBrowser.onStop();
    getActivity().stopService(new Intent(getActivity(), MusicService.class));
  }

  @Override public void onResume() {
    super.onResume();
    // Each resume first checks whether the theme changed while the screen was away, and if so
    // replaces this fragment and drops the cached view.
    refreshIfThemeChanged();
    ArticleListFragment.reloadArticleListing(true, false);
    // mediaBrowser is created in onViewCreated, which the lifecycle runs before onResume.
    mediaBrowser.onStart();
    presenter.start();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // Tablets follow the sensor in landscape, and all other devices are locked to portrait.
    if (AppUtils.isTablet(getActivity())) {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    } else {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    titleView = view.findViewById(R.id.tvTitle);
    TextView dateText = view.findViewById(R.id.tvDate);
    durationView = view.findViewById(R.id.tvDuration);
    playPauseButton = view.findViewById(R.id.ivPlayPause);
    seekBar = view.findViewById(R.id.seekbar_audio);
    audioList = view.findViewById(R.id.rvAudio);
    progressBar = view.findViewById(R.id.progressBar);
    muteButton = view.findViewById(R.id.ibMute);
    PlayerControlsListener controlsListener = new PlayerControlsListener();


    view.findViewById(R.id.ibPrevious).setOnClickListener(controlsListener);
    view.findViewById(R.id.ivPlayPause).setOnClickListener(controlsListener);
    view.findViewById(R.id.ibNext).setOnClickListener(controlsListener);
    view.findViewById(R.id.ibBack).setOnClickListener(controlsListener);
    view.findViewById(R.id.ibMute).setOnClickListener(controlsListener);

    // Locale.US keeps English weekday and month names on any device. The label is the weekday in
    // capitals, a comma, then the day, short month and four-digit year.
    SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.US);
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
    String dayOfTheWeek = dayFormat.format(new Date());
    String dateStr = dateFormat.format(new Date());

    dateText.setText(dayOfTheWeek.toUpperCase() + ", " + dateStr);

    // TextView marquee scrolling only runs while the view is selected.
    titleView.setSelected(true);

    mediaBrowser = new MusicServiceBrowser(getContext());
    mediaBrowser.registerCallback(new PlaybackCallback());

    // The instance is not stored here; the presenter field is assigned only when setPresenter is
    // called.
    new AudioPresenterImpl(this, getContext());

    // onViewCreated normally runs before onResume, so isResumed is false at this point and any
    // MusicService left over from earlier is usually stopped.
    if (!isVisible() || !isResumed() || !isAdded()) {
      getContext().stopService(new Intent(getContext(), MusicService.class));
    }
  }

  @Override
  public void showLoading(boolean active) {

  }

  @Override
  public void setPresenter(AudioContract.AudioPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(String mediaId) {

    // A tapped row is played through the service's transport controls; the list's playing row
    // changes only when new metadata reaches PlaybackCallback.
    mediaBrowser.getTransportControls().playFromMediaId(mediaId, null);

  }

  @Override
  public void showErrorMessage(String message) {
    showBaseMessage(message);
  }

  /**
   * Once connected, the seek bar receives the controller. When the browsed children arrive, each
   * one is queued, and playback is prepared and started.
   */
  private class MusicServiceBrowser extends MediaBrowserHelper {

    private MusicServiceBrowser(Context context) {
      super(context, MusicService.class);
    }

    @Override
    protected void onConnected(@NonNull MediaControllerCompat mediaController) {
      seekBar.setMediaController(mediaController, durationView);
    }

    @Override
    protected void onChildrenLoaded(@NonNull String parentId,
        @NonNull List<MediaBrowserCompat.MediaItem> children) {
      super.onChildrenLoaded(parentId, children);
      final MediaControllerCompat mediaController = getMediaController();
      for (MediaBrowserCompat.MediaItem mediaItem : children) {
        mediaController.addQueueItem(mediaItem.getDescription());
      }
      // Playback starts on its own as soon as the children load, without a user tap.
      mediaController.getTransportControls().prepare();
      mediaController.getTransportControls().play();
    }
  }

  private class PlaybackCallback extends MediaControllerCompat.Callback {
    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
      // A null state counts as not playing, and every state other than playing, such as paused or
      // buffering, shows the play icon.
      playing = state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING;
      playPauseButton.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat mediaMetadata) {
      // Null metadata leaves the loading state and the title as they are.
      if (mediaMetadata == null) {
        return;
      }
      // The first metadata to arrive ends the loading state by showing the list in place of the
      // progress bar.
      audioList.setVisibility(View.VISIBLE);
      progressBar.setVisibility(View.GONE);
      titleView.setText(mediaMetadata
          .getString(MediaMetadataCompat.METADATA_KEY_TITLE));
      // audioAdapter stays null until loadAudio runs, so metadata that arrives earlier updates
      // only the title.
      if (audioAdapter != null) {
        String mediaId = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        audioAdapter.setIsPlaying(mediaId);
      }
    }
  }

  private class PlayerControlsListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {

      switch (view.getId()) {

        case R.id.ibPrevious:
          mediaBrowser.getTransportControls().skipToPrevious();
          break;
        case R.id.ivPlayPause:
          // The icon set here is immediate feedback only; onPlaybackStateChanged sets it again
          // from the state the service reports.
          if (playing) {
            playPauseButton.setImageResource(R.drawable.ic_pause);
            mediaBrowser.getTransportControls().pause();
          } else {
            playPauseButton.setImageResource(R.drawable.ic_play);
            mediaBrowser.getTransportControls().play();
          }
          break;
        case R.id.ibNext:
          mediaBrowser.getTransportControls().skipToNext();
          break;
        case R.id.ibMute:
          // The flag flips even when setMuted finds no AudioManager, in which case neither the
          // stream nor the icon changes.
          muted = !muted;
          setMuted(muted);
          break;
        case R.id.ibBack:
          // The cached root view is used to find the navigation controller.
          Navigation.findNavController(rootView).navigateUp();
          break;
      }

    }

    /**
     * Helper method to mute/unmute the Audio via {@link AudioManager}
     */
    private void setMuted(boolean mute) {
      AudioManager audioManager = (AudioManager) getActivity()
          .getSystemService(Context.AUDIO_SERVICE);
      if (audioManager != null) {
        // Only the music stream is muted; other streams keep their volume.
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, mute);
        if (AppStore.ThemePrefs.isNightMode(getContext())) {
          muteButton.setBackgroundResource(mute ? R.drawable.ic_volume_mute_white
              : R.drawable.ic_volume_white);
        } else {
          muteButton.setBackgroundResource(mute ? R.drawable.ic_volume_mute
              : R.drawable.ic_volume);
        }
      }
    }

  }

  private void refreshIfThemeChanged() {
    // The cached view carries the tag that AppUtils.setViewTag set at inflate time, and that view
    // is what AppUtils.checkThemeChange receives.
    if (AppUtils.checkThemeChange(rootView)) {
      refreshFragment();
    }
  }

  private void refreshFragment() {
    AppUtils.refreshFragment(getFragmentManager(), this);
    // Clearing the cached view makes the next onCreateView inflate the layout for the current
    // theme.
    rootView = null;
  }
}
