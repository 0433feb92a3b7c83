package com.veltabex.thestarmobile.ui.audio;

import com.veltabex.thestarmobile.data.db.model.ResAudio;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import java.util.ArrayList;

/**
 * Pairs the audio (news reader) screen with its presenter.
 */
public interface AudioContract {

    interface AudioView extends BaseView<AudioPresenter> {

        /** Shows the fetched list. */
        void loadAudio(ArrayList<ResAudio> audios);

        /** Hands the play queue to the playback service. */
        void loadAudioToService(ArrayList<ResAudio> audios);
    }

    interface AudioPresenter extends PresenterLifecycle {

        /** Builds the play queue from the shown list and passes it to loadAudioToService. */
        void addIntroNextEndAudio(ArrayList<ResAudio> audios);
    }
}
