/*
 * Shows a live Realm list of columnists as rows with column title, name, round photo and a follow
 * or followed icon, inflating a day or night layout. Tapping a card opens recent articles for that
 * columnist through Navigation, and editForYouMode picks which navigation action is used. Tapping
 * the icon as a signed-in user sends a follow or unfollow request. On status 200 the new flag is
 * written to Realm and the list is redrawn. The Realm, context, error handler and rootView are
 * supplied by the caller and kept for the adapter's lifetime, and errors are recorded in
 * Crashlytics or shown through the error handler.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.Columnist;
import com.veltabex.thestarmobile.network.model.ResponseBase;

import gooogle.base.BaseView;
import io.realm.RealmRecyclerViewAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import gooogle.migration.AppStore;
import gooogle.migration.AppStore.ColumnistStore;
import gooogle.migration.AppStore.UserStore;
import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;

import io.realm.RealmResults;
import io.realm.Realm;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyColumnistAdapter extends RealmRecyclerViewAdapter<Columnist, MyColumnistAdapter.ColumnistsViewholder> {

    private Context context;
    private Fragment fragment;

    private Realm realm;
    private BaseView errorMessageHandler;
    /**
     * True when the list is hosted by the edit-for-you screen. It decides which navigation action
     * a card tap uses.
     */
    private boolean editForYouMode;

    /**
     * Used to find the NavController for card taps, instead of the row's own itemView.
     */
    private View rootView;


    public MyColumnistAdapter(@Nullable RealmResults<Columnist> data,
                              Context context,
                              @Nullable Fragment fragment,
                              Realm realm,
                              BaseView errorMessageHandler,
                              View rootView,
                              Boolean editForYouMode) {

        // The second argument turns on auto-update, so changes to the Realm results refresh the
        // list. Null data gives an empty list.
        super(data, true);

        this.context = context;
        this.realm = realm;
        this.errorMessageHandler = errorMessageHandler;
        this.fragment = fragment;
        this.rootView = rootView;
        // Unboxed from Boolean, so passing null throws a NullPointerException here.
        this.editForYouMode = editForYouMode;
    }

    @Override
    public void onBindViewHolder(@NonNull ColumnistsViewholder holder, int position) {


        Columnist columnist = getItem(position);

        // getItem returns null when the results are absent or no longer valid. The row is then
        // left as it was.
        if (columnist != null) {

            holder.tvColumnTitle.setText(columnist.getColumnName());
            holder.tvColumnist.setText(columnist.getName());

            // The icon shows the stored follow flag. It changes only after a successful request
            // updates Realm, as handled in onResponse.
            holder.ivAddRemove.setImageResource(columnist.isFollowed() ? R.drawable.img_followed_tick : R.drawable.img_add_follow);

            loadImage(holder, columnist);
        }


    }

    private void loadImage(ColumnistsViewholder holder, Columnist columnist) {

        // Glide is tied to the fragment's lifecycle. Without a fragment no load starts, so the
        // photo view is left as it is.
        if(fragment!=null) {
            // The image is cropped to a circle and sized to 100 by 100 pixels. The same default
            // drawable is used while loading and on error.
            Glide.with(fragment)
                    .load(columnist.getImageUrl())
                    .apply(RequestOptions.circleCropTransform()
                            .circleCrop())
                    .apply(new RequestOptions().override(100, 100)
                            .placeholder(R.drawable.img_default_new)
                            .error(R.drawable.img_default_new))
                    .into(holder.ivColumnistPic);
        }


    }

    @NonNull
    @Override
    public ColumnistsViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The theme is read when a holder is created, so holders that already exist keep their
        // layout until new ones are made.
        View v = LayoutInflater.from(context).inflate(!AppStore.ThemePrefs.isNightMode(context)? R.layout.item_rv_my_columnist: R.layout.item_rv_my_columnist_nightmode, parent, false);
        return new ColumnistsViewholder(v);
    }

    class ColumnistsViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlMyfeed)
        RelativeLayout rlMyfeed;

        @BindView(R.id.ivColumnistPic)
        ImageView ivColumnistPic;

        @BindView(R.id.tvColumn)
        TextView tvColumnTitle;

        @BindView(R.id.tvColumnist)
        TextView tvColumnist;

        @BindView(R.id.ivAddRemove)
        ImageView ivAddRemove;

        ColumnistsViewholder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

        @OnClick(R.id.rlMyfeed)
        public void ocColumnistCard() {

            // Navigation is skipped when offline, and the no-internet message is shown instead.
            if(AppUtils.isNetworkAvailable(context)) {

                // The position is taken at tap time, so taps after the list has shifted still map
                // to the row currently shown.
                Columnist columnist = getItem(getLayoutPosition());

                AnalyticsTracker.trackColumnistListingClickGA360(context, columnist);

                Bundle bundle = new Bundle();

                // isTopic false marks the keyword as a columnist id. The header adapter instead
                // passes a title with the item's own flag.
                bundle.putBoolean("isTopic", false);

                bundle.putString("keyword", columnist.getId());


                // Each action id must start from the fragment that is current for rootView's
                // NavController, so the flag has to match the hosting screen.
                if(editForYouMode) {
                    Navigation.findNavController(rootView).navigate(R.id.action_editForYouFragment_to_recent_article, bundle);
                }else {

                    Navigation.findNavController(rootView).navigate(R.id.action_myFollowedColumnistFragment_to_recent_article, bundle);
                }




            }else {

                errorMessageHandler.showErrorMessage(context.getString(R.string.no_internet_message));

            }

        }





        @OnClick(R.id.ivAddRemove)
        public void ocAddRemove() {

            // Following requires a signed-in user
            if(UserStore.getCurrentUser(realm)!=null) {
                // Any exception while reading the item or building the request is recorded, and
                // the user sees nothing. When no one is signed in, the tap does nothing at all.
                try {
                    Columnist columnist = getItem(getLayoutPosition());

                    // The requested state is the opposite of the stored flag. For example, a
                    // followed columnist (true) gives false, which sends an unfollow.
                    boolean isFollowing = !columnist.isFollowed();

                    updateFollowStatus(isFollowing,columnist);
                } catch (Exception e) {

                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

        private void updateFollowStatus(boolean follow,final Columnist columnist) {

            // A new service is created from the shared Retrofit instance on every tap.
            ApiService apiService = RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class);



            // The JSON body carries the signed-in user's token and the columnist id as author_id.
            // It is the same for follow and unfollow.
            String requestPayload = "{ \"token\": \"" + UserStore.getCurrentUser(realm).getToken() + "\", \"author_id\": \"" + columnist.getId() + "\"}";

            // Only the endpoint differs between the two cases. Both receive the same key argument
            // and JSON body.
            Call<ResponseBase> call = follow ?
                    apiService.followColumnist("YOUR_API_KEY", RequestBody.create(MediaType.parse("application/json"), requestPayload)) :
                    apiService.unfollowColumnist("YOUR_API_KEY", RequestBody.create(MediaType.parse("application/json"), requestPayload));

            // The request runs in the background, and Retrofit on Android delivers these callbacks
            // on the main thread, where the Realm and the views are used.
            call.enqueue(new Callback<ResponseBase>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBase> call, @NonNull Response<ResponseBase> response) {

                    try {
                        ResponseBase responseBase = response.body();

                        // Success is judged by the status field in the response body, not the HTTP
                        // code. A null body, as from an HTTP error, falls through to the generic
                        // error.
                        if (responseBase != null && responseBase.getStatus() == 200) {


                            AppUtils.makeSnackbar(follow ? context.getString(R.string.columnist_follow_success) : context.getString(R.string.columnist_removed_from_follow), context, true, false);
                            // Realm is changed only after the server accepts the request.
                            // notifyDataSetChanged then redraws every row with the new icon.
                            ColumnistStore.setFollowColumnistByColumnistId(realm, columnist.getId(), follow);
                            notifyDataSetChanged();

                            if(columnist != null){
                                AnalyticsTracker.trackFollowUnfollowGA360(context,
                                        String.valueOf(columnist.getId()),
                                        columnist.getName(),
                                        context.getString(R.string.ga360_contenttype_columnist),
                                        follow,
                                        context.getString(R.string.ga360_itemlist_edit_foryou_columnist));
                            }

                        }else if (responseBase != null && responseBase.getStatus() == 401) {

                            // A 401 in the body logs the user out and sends them to log in again,
                            // passing the request URL and the code.
                            UserStore.logoutUserAndLogin(context, realm, call.request().url().toString(), "401");

                        } else {
                            // Any other status, or a missing body, shows the generic API failure
                            // message.
                            errorMessageHandler.showErrorMessage(context.getString(R.string.api_fail));
                        }

                    }catch (Exception e) {
                        // Any failure while handling the reply lands here. It is
                        // recorded, and the stored flag stays as it was.
                        FirebaseCrashlytics.getInstance().recordException(e);

                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBase> call, @NonNull Throwable t) {

                    // Transport failures, such as no connection or a timeout, come here. They are
                    // recorded and then reported to the user.
                    FirebaseCrashlytics.getInstance().recordException(t);

                    errorMessageHandler.showErrorMessage(context.getString(R.string.api_fail));

                }
            });
        }
    }
}
