package gooogle.music;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;

import com.veltabex.thestarmobile.data.db.model.ResAudio;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The audio entries the playback service can play, in play order, keyed by media id (the
 * entry's intId).
 */
public final class MusicLibrary {

    private static final Map<String, ResAudio> AUDIOS = new LinkedHashMap<>();
    private static Runnable changeListener;

    private MusicLibrary() {}

    public static synchronized void addAudioList(List<ResAudio> audios) {
        for (ResAudio audio : audios) {
            AUDIOS.put(audio.getIntId(), audio);
        }
        if (changeListener != null) changeListener.run();
    }

    /** Told after entries are added; the playback service uses it to answer a waiting browser. */
    public static synchronized void setChangeListener(Runnable listener) {
        changeListener = listener;
    }

    public static synchronized List<MediaBrowserCompat.MediaItem> getMediaItems() {
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        for (String mediaId : AUDIOS.keySet()) {
            items.add(new MediaBrowserCompat.MediaItem(getMetadata(mediaId).getDescription(),
                    MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        return items;
    }

    /** Stream URL of the entry, or null when unknown. */
    public static synchronized String getUrl(String mediaId) {
        ResAudio audio = AUDIOS.get(mediaId);
        return audio != null ? audio.getUrl() : null;
    }

    public static synchronized MediaMetadataCompat getMetadata(String mediaId) {
        ResAudio audio = AUDIOS.get(mediaId);
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId);
        if (audio != null) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, audio.getTitle());
            builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, audio.getUrl());
        }
        return builder.build();
    }
}
