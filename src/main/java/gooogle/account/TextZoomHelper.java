package gooogle.account;

import android.content.Context;
import android.widget.SeekBar;

import com.veltabex.thestarmobile.data.db.model.GeneralSettings;

import gooogle.migration.AppStore;

import io.realm.Realm;

/**
 * The text size slider of the settings: three steps, small (100 %), medium (115 %) and large
 * (130 %), the same zooms the article's font button cycles through.
 */
public class TextZoomHelper {

    private static final int[] ZOOMS = {100, 115, 130};

    private TextZoomHelper() {
    }

    /**
     * Shows the saved zoom (small when none is saved) and saves each step the user picks.
     */
    public static void initSeekbar(Context context, SeekBar seekBar, Realm realm) {
        seekBar.setMax(ZOOMS.length - 1);
        GeneralSettings settings = AppStore.GeneralSettingsStore.getGeneralSettings(realm);
        int zoom = settings != null ? settings.getTextZoom() : ZOOMS[0];
        int step = 0;
        for (int i = 0; i < ZOOMS.length; i++) {
            if (ZOOMS[i] == zoom) step = i;
        }
        seekBar.setProgress(step);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (!fromUser) return;
                AppStore.GeneralSettingsStore.saveGeneralSettings(realm, ZOOMS[progress]);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }
}
