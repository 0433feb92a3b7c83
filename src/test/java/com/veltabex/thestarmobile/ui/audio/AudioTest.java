package com.veltabex.thestarmobile.ui.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.ReadingTestBase;

import gooogle.music.MusicLibrary;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The podcast player from Home: the server's audio list with its lengths, handed to the playback
 * service's library.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioTest extends ReadingTestBase {

    @Test
    public void thePodcastButtonListsTheServersAudioWithTheirLengthsForTheService() throws Exception {
        // Robolectric's framework media session passes no controller command (queue, play, pause) on
        // to the service, so the playback service is left unbound here.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, MusicService.class));
        View root = openMain();
        root.findViewById(R.id.ibPodcast).performClick();
        idleUntil(root, () -> {
            RecyclerView list = root.findViewById(R.id.rvAudio);
            return list != null && list.getChildCount() == 3;
        });
        shoot(root, "audio");

        assertEquals(Arrays.asList("Morning briefing", "5 min 12 sec", "Business this week", "12 min 40 sec",
                "Sport talk", "9 min 5 sec"), texts(root.findViewById(R.id.rvAudio)));
        assertEquals(3, MusicLibrary.getMediaItems().size());
        assertEquals("https://cdn.newsportal.example/audio/pod-2.mp3", MusicLibrary.getUrl("pod-2"));
    }
}
