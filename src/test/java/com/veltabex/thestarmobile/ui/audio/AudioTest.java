/*
 * Robolectric tests of the podcast screen that the Home screen's podcast button opens, checked
 * both through its views and through the playback service. The first test keeps MusicService
 * unbindable, so it checks only the rows and what MusicLibrary was given. The second test sets up
 * everything before openMain: it installs the MediaSessionHost relay, registers a fake stream per
 * item, records each media player as it is created, and has binds to MusicService return the
 * service's own binder. It then plays, switches and pauses, and checks the player states, the
 * session's playback state and the icons against each other.
 */
package com.veltabex.thestarmobile.ui.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.ReadingTestBase;

import gooogle.music.MusicLibrary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/**
 * The podcast player from Home: the server's audio list with its lengths, handed to the playback
 * service's library, and played, switched and paused through the service's media session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = MediaSessionHost.RealController.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioTest extends ReadingTestBase {

    /**
     * Base of every stream address: item "pod-N" plays URL + "pod-N.mp3". This is the form checked
     * in MusicLibrary and the form isPlaying compares data sources against.
     */
    private static final String URL = "https://cdn.newsportal.example/audio/";

    @Test
    public void thePodcastButtonListsTheServersAudioWithTheirLengthsForTheService() throws Exception {
        // Only the list here: the playback service is left unbound (the next test binds it).
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's shadow application makes a bind to this component fail, so no playback
        // starts and the screen shows only the list.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, MusicService.class));
        View root = openMain();
        root.findViewById(R.id.ibPodcast).performClick();
        idleUntil(root, () -> {
            RecyclerView list = root.findViewById(R.id.rvAudio);
            // Three rows, one per item the fake server lists.
            return list != null && list.getChildCount() == 3;
        });
        shoot(root, "audio");

        // Each row gives its title, then its length. The lengths match the seconds used in the
        // next test: 312 s is 5 min 12 sec, 760 s is 12 min 40 sec and 545 s is 9 min 5 sec.
        assertEquals(Arrays.asList("Morning briefing", "5 min 12 sec", "Business this week", "12 min 40 sec",
                "Sport talk", "9 min 5 sec"), texts(root.findViewById(R.id.rvAudio)));
        assertEquals(3, MusicLibrary.getMediaItems().size());
        assertEquals("https://cdn.newsportal.example/audio/pod-2.mp3", MusicLibrary.getUrl("pod-2"));
    }

    @Test
    public void theListPlaysFromTheFirstItemATapPlaysThatItemAndPausePauses() throws Exception {
        // The host's parts: the media session relay, the service bound as Android binds a media
        // browser, and the streams the media player finds (the seed's lengths, ready after 200 ms).
        Application app = RuntimeEnvironment.getApplication();
        // The relay wraps only sessions created after this call. It must therefore come before the
        // service is created.
        MediaSessionHost.install(app);
        int[] seconds = {312, 760, 545};
        for (int i = 0; i < seconds.length; i++) {
            // Each stream reports its length in milliseconds, for example 312 * 1000 for pod-1,
            // and becomes prepared 200 ms after it is asked to prepare.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL + "pod-" + (i + 1) + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(seconds[i] * 1000, 200));
        }
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Players are collected in creation order. Index 0 is pod-1's player, index 1 is pod-2's
        // player, and the last entry is the newest.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        // The intent action is the one Android uses to bind a media browser. The registration
        // makes such a bind return the binder the service itself hands out.
        Intent bind = new Intent(MediaBrowserService.SERVICE_INTERFACE).setComponent(new ComponentName(app, MusicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), service.onBind(bind));
        // With the RealController shadow, this controller reads the playback state that the
        // service's session last set through the host's relay.
        MediaControllerCompat session = new MediaControllerCompat(app, service.getSessionToken());

        View root = openMain();
        root.findViewById(R.id.ibPodcast).performClick();
        // Opening the list with nothing playing starts the first item.
        idleUntil(root, () -> isPlaying(players, "pod-1"));
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.getPlaybackState().getState());
        assertEquals(R.drawable.ic_pause, icon(root.findViewById(R.id.ivPlayPause)));

        RecyclerView list = root.findViewById(R.id.rvAudio);
        list.getChildAt(1).performClick();
        idleUntil(root, () -> isPlaying(players, "pod-2"));
        shoot(root, "audio-playing");
        // Switching items leaves the first player in State.END, the state a released
        // ShadowMediaPlayer reports.
        assertEquals(State.END, players.get(0).getState());
        assertEquals(R.drawable.ic_pause, icon(root.findViewById(R.id.ivPlayPause)));
        // the session's metadata: title and length above, the row marked as the one playing
        List<String> shown = texts(root);
        // Index 0 is the title and index 2 is the length, 760 s shown as 12:40. Index 1 is not
        // checked.
        assertEquals(Arrays.asList("Business this week", "12:40"), Arrays.asList(shown.get(0), shown.get(2)));
        assertEquals(R.drawable.ic_volume, icon(list.getChildAt(1).findViewById(R.id.ivPlayAudio)));
        assertEquals(R.drawable.ic_play_grey, icon(list.getChildAt(0).findViewById(R.id.ivPlayAudio)));

        root.findViewById(R.id.ivPlayPause).performClick();
        idle(500);
        // The player paused is pod-2's, the second one created.
        assertEquals(State.PAUSED, players.get(1).getState());
        assertEquals(PlaybackStateCompat.STATE_PAUSED, session.getPlaybackState().getState());
        assertEquals(R.drawable.ic_play, icon(root.findViewById(R.id.ivPlayPause)));
        shoot(root, "audio-paused");
    }

    /**
     * Only the newest player counts, and only if it is started on the item's stream. With no
     * player yet, the result is false.
     */
    private static boolean isPlaying(List<ShadowMediaPlayer> players, String mediaId) {
        ShadowMediaPlayer last = players.isEmpty() ? null : players.get(players.size() - 1);
        return last != null && last.getState() == State.STARTED
                && last.getDataSource().equals(DataSource.toDataSource(URL + mediaId + ".mp3"));
    }

    /**
     * Robolectric's ShadowDrawable records the resource a drawable was inflated from, so the ids
     * can be compared directly.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
