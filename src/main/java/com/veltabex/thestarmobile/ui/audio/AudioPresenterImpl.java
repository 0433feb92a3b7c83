/*
 * Drives the audio list screen. start() shows the loading state, requests the list through a
 * Retrofit ApiService and sends the result to the view. A body with a list goes to loadAudio;
 * anything else shows the api_fail text. The in-flight Call is kept so end() can cancel it.
 * addIntroNextEndAudio numbers the entries in order before handing them to the view for the
 * playback service.
 */
package com.veltabex.thestarmobile.ui.audio;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ResAudio;
import com.veltabex.thestarmobile.network.model.ResAudios;

import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.internal.EverythingIsNonNull;

/**
 * Fetches the audio list on every start() and hands it to the view.
 */
public class AudioPresenterImpl implements AudioContract.AudioPresenter {

    private final AudioContract.AudioView view;
    private final Context context;
    /**
     * Holds the most recent request so end() can cancel it; each start() replaces it with a new
     * one.
     */
    private Call<ResAudios> call;

    public AudioPresenterImpl(AudioContract.AudioView view, Context context) {
        this.view = view;
        this.context = context;
        // Hands this presenter to the view at construction, so the view holds it from then on.
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.showLoading(true);
        ApiService apiService = RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class);
        call = apiService.getAudio("YOUR_API_KEY");
        call.enqueue(new Callback<ResAudios>() {
            @EverythingIsNonNull
            @Override
            public void onResponse(Call<ResAudios> call, Response<ResAudios> response) {
                view.showLoading(false);
                ResAudios body = response.body();
                // A missing body or a body without a list counts as failure, but an empty list
                // still goes to loadAudio.
                if (body != null && body.getResAudioList() != null) {
                    view.loadAudio(body.getResAudioList());
                } else {
                    view.showErrorMessage(context.getString(R.string.api_fail));
                }
            }

            @EverythingIsNonNull
            @Override
            public void onFailure(Call<ResAudios> call, Throwable t) {
                // A call cancelled by end() arrives here as a failure. Returning early keeps it
                // out of Crashlytics and leaves the view, including its loading state, untouched.
                if (call.isCanceled()) return;
                FirebaseCrashlytics.getInstance().recordException(t);
                view.showLoading(false);
                view.showErrorMessage(context.getString(R.string.api_fail));
            }
        });
    }

    @Override
    public void end() {
        if (call != null) call.cancel();
    }

    @Override
    public void pause() {

    }

    /**
     * Numbers the entries in play order; the service plays them as one queue.
     */
    @Override
    public void addIntroNextEndAudio(ArrayList<ResAudio> audios) {
        // The position equals the list index, so three entries get 0, 1 and 2. The same list is
        // changed in place and then forwarded.
        for (int i = 0; i < audios.size(); i++) {
            audios.get(i).setPosition(i);
        }
        view.loadAudioToService(audios);
    }
}
