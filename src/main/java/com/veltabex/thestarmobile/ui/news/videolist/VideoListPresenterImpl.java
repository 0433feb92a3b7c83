package com.veltabex.thestarmobile.ui.news.videolist;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.Video;
import com.veltabex.thestarmobile.network.model.VideosJson;

import gooogle.analytics.AppUtils;
import gooogle.api.ApiCalls;
import gooogle.api.ApiCallback;
import gooogle.migration.AppStore;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Owns the Realm from start() until end(). The view and its adapter read from that same instance.
 */
public class VideoListPresenterImpl implements VideoListContract.VideoListPresenter {

    private VideoListContract.VideoListView view;
    private Context context;
    private Realm realm;

    VideoListPresenterImpl(VideoListContract.VideoListView view, Context context) {
        this.view = view;
        // The fragment relies on this call to get its presenter field set.
        this.view.setPresenter(this);
        this.context = context;
    }

    @Override
    public void end() {
        if (realm != null) realm.close();
    }

    @Override
    public void getVideo() {
        // realm must already be open. start() assigns it just before this call.
        RealmResults<Video> listLiveData = AppStore.VideoStore.getAllVideosAsync(realm);
        view.showVideo(listLiveData, realm);
    }

    @Override
    public void getVideosList(boolean isSwipeRefresh, boolean isLazyLoading) {

        // A swipe refresh clears the stored key before it is read for the request below.
        if (isSwipeRefresh)
            AppStore.VideoStore.saveLastEvaluatedKey(context, "");

        // Update loading state based on the refresh type
        updateLoadingState(isLazyLoading, true, isLazyLoading);

        // Fetch videos from the API
        String lastEvaluatedKey = AppStore.VideoStore.getLastEvaluatedKey(context);
        ApiCalls.Videos.getVideosApi(lastEvaluatedKey, new ApiCallback<VideosJson>() {
            @Override
            public void onApiFailed(Exception e) {
                // Reset loading state and show error message
                updateLoadingState(isLazyLoading, false, false);
                // Needed even for a lazy load, because updateLoadingState then touches only the
                // lazy indicator.
                view.showLoading(false);
                view.showErrorMessage(context.getResources().getString(R.string.api_fail));
            }

            @Override
            public void onApiSuccess(VideosJson data) {
                // Reset loading state
                updateLoadingState(isLazyLoading, false, false);

                // Storage failures are only reported. The indicators were already reset above.
                try {
                    // Save the last evaluated key for pagination
                    AppStore.VideoStore.saveLastEvaluatedKey(context, data.getLastEvaluatedKey());

                    // Refresh the video list in the local database
                    AppStore.VideoStore.refreshVideoListJSON(realm, data.getVideos(), isSwipeRefresh);

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
    }

    /**
     * Updates the loading indicators of the view.
     *
     * @param isLazyLoading  Whether the lazy loading indicator is the one to update.
     * @param isSwipeRefresh Whether the swipe refresh indicator should be shown.
     * @param show           Whether the lazy loading indicator should be shown.
     */
    private void updateLoadingState(boolean isLazyLoading, boolean isSwipeRefresh, boolean show) {
        // Example: a lazy load shows the bottom loader with (true, true, true) and hides it with
        // (true, false, false). A swipe shows the spinner with (false, true, false) and hides it
        // with (false, false, false). show is ignored when isLazyLoading is false.
        if (isLazyLoading) {
            view.showLazyLoading(show);
        } else {
            view.showLoading(isSwipeRefresh);
        }
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
        getVideo();
    }

    @Override
    public void pause() {
    }

    @Override
    public boolean isSubscriber() {
        return AppUtils.isUserSubscriber(realm);
    }
}
