/*
 * Shows a Realm collection of topics as rows with a name and a follow icon, and handles the two
 * taps on each row. onCreateViewHolder picks a day or night layout, and onBindViewHolder fills in
 * the name and chooses the icon from isFollowed. Tapping the icon sends a follow or unfollow
 * request; on a 200 status in the reply, AppStore.TopicStore is updated and the list is redrawn.
 * Tapping the card opens the recent-article screen with the topic name, using the route chosen by
 * editForYouMode. The same Realm instance serves the current-user lookups and the store writes.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.Topic;
import com.veltabex.thestarmobile.network.model.ResponseBase;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.base.BaseView;
import gooogle.migration.AppStore;
import io.realm.RealmRecyclerViewAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Realm;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.internal.EverythingIsNonNull;

public class TopicAdapter extends RealmRecyclerViewAdapter<Topic, TopicAdapter.SectionsViewholder> {

    private Context context;
    private Realm realm;
    /**
     * Receives the no-network and request-failure messages from the row handlers.
     */
    private BaseView messageListener;
    private View parentView;
    /**
     * Chooses which navigation action ocTopicCard uses.
     */
    private boolean editForYouMode;

    public TopicAdapter(@Nullable RealmResults<Topic> data, Context context, Realm realm, BaseView messageListener, View parentView, Boolean editForYouMode) {
        // With true, the Realm adapter base follows changes in the results and refreshes the list,
        // so writes made through AppStore show up in the rows.
        super(data, true);
        this.context = context;
        this.realm = realm;
        this.messageListener = messageListener;
        this.parentView = parentView;
        // The Boolean argument is unboxed here, so a null value throws a NullPointerException.
        this.editForYouMode = editForYouMode;
    }

    public TopicAdapter(@Nullable RealmList<Topic> data, Context context, Realm realm, BaseView messageListener, View parentView, Boolean editForYouMode) {
        // Same setup as the other constructor, but for a RealmList source.
        super(data, true);
        this.context = context;
        this.realm = realm;
        this.messageListener = messageListener;
        this.parentView = parentView;
        this.editForYouMode = editForYouMode;
    }

    @NonNull
    @Override
    public TopicAdapter.SectionsViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(context);
        View view;
        // The theme is read each time a row is created, so rows created after a theme switch use
        // the other layout.
        if (!AppStore.ThemePrefs.isNightMode(context))
            view = li.inflate(R.layout.item_rv_my_topic, parent, false);
        else
            view = li.inflate(R.layout.item_rv_my_topic_nightmode, parent, false);

        return new TopicAdapter.SectionsViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicAdapter.SectionsViewholder holder, int position) {
        Topic topic = getItem(position);
        // When getItem returns null, the row is left with whatever it showed before.
        if (topic != null) {
            holder.tvTopicName.setText(topic.getName());
            // After a follow or unfollow succeeds, notifyDataSetChanged rebinds the rows, and this
            // line swaps the icon.
            holder.ivAddRemoveTopic.setImageResource(topic.isFollowed() ? R.drawable.img_followed_tick : R.drawable.img_add_follow);
        }
    }

    class SectionsViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvMyfeed)
        RelativeLayout cvMyfeed;
        @BindView(R.id.tvTopicName)
        TextView tvTopicName;
        @BindView(R.id.ivAddRemoveTopic)
        ImageView ivAddRemoveTopic;

        SectionsViewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ivAddRemoveTopic)
        public void ocAddRemoveTopic() {
            // With no current user the tap does nothing, because setTopicFollowed needs that
            // user's token.
            if (AppStore.UserStore.getCurrentUser(realm) != null) {
                try {
                    // getLayoutPosition maps the tapped row back to its topic. For example, a
                    // topic with isFollowed true sends an unfollow request. Any exception on this
                    // path, including a null topic, goes to Crashlytics and does not crash the
                    // app.
                    Topic topic = getItem(getLayoutPosition());
                    setTopicFollowed(!topic.isFollowed(), topic);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

        @OnClick(R.id.cvMyfeed)
        public void ocTopicCard() {
            // Without a network connection, only the error message is shown and nothing is
            // navigated.
            if (AppUtils.isNetworkAvailable(TopicAdapter.this.context)) {
                Topic item=getItem(getLayoutPosition());
                AnalyticsTracker.trackTopicListingClickGA360(context,TopicAdapter.this.getItem(getLayoutPosition()));
                Bundle bundle=new Bundle();
                // The next screen receives isTopic true and the topic name as keyword.
                bundle.putBoolean("isTopic",true);
                bundle.putString("keyword",item.getName());
                // The same destination is reached through a different action depending on the
                // screen this list is hosted in.
                if(editForYouMode)
                    Navigation.findNavController(itemView).navigate(R.id.action_editForYouFragment_to_recent_article, bundle);
                else
                Navigation.findNavController(itemView).navigate(R.id.action_myFollowedTopicsFragment_to_recent_article, bundle);

            }else{
                messageListener.showErrorMessage(TopicAdapter.this.context.getString(R.string.no_internet_message));
            }
        }

        // Follows or unfollows the topic on the server, then updates the local store
        private void setTopicFollowed(boolean isFollow, Topic topic ) {

            // A new ApiService proxy is created for each request from the shared JSON Retrofit
            // instance.
            ApiService apiService = RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class);
            RequestBody data = RequestBody.create(
                    MediaType.parse("application/json"),
                    "{ \"token\": " + "\"" + AppStore.UserStore.getCurrentUser(realm).getToken() + "\", \"topic\": \"" + topic.getId() + "\"}");

            // isFollow picks the endpoint: true calls followTopic and false calls unfollowTopic,
            // each with the same body.
            final Call<ResponseBase> response = isFollow? apiService.followTopic("YOUR_API_KEY", data): apiService.unfollowTopic("YOUR_API_KEY", data);
            // The call runs asynchronously. The callback uses the captured topic, not a row
            // position, so the reply still applies to the tapped topic if the rows have moved.
            response.enqueue(new Callback<ResponseBase>() {
                @EverythingIsNonNull
                @Override
                public void onResponse(Call<ResponseBase> call, Response<ResponseBase> rawResponse) {
                    try {
                        ResponseBase base = rawResponse.body();
                        // Retrofit gives a null body for a non-2xx HTTP reply, so that case also
                        // ends up showing the generic failure message.
                        if (base == null) {
                            messageListener.showErrorMessage(context.getString(R.string.api_fail));
                            return;
                        }
                        // The status checked here comes from the response body, not from the HTTP
                        // status line.
                        if (base.getStatus() == 200) {
                            AppUtils.makeSnackbar(isFollow ? context.getString(R.string.topic_follow_success):  context.getString(R.string.topic_removed_from_list), context, true, false);
                            // The local follow flag is written only after the server accepts the
                            // change. notifyDataSetChanged then rebinds the rows so the icon
                            // matches.
                            AppStore.TopicStore.setFollowTopic(realm, topic, isFollow);
                            notifyDataSetChanged();
                            if(topic!=null) {
                                AnalyticsTracker.trackFollowUnfollowGA360(context,String.valueOf(topic.getId()),topic.getName(),context.getString(R.string.ga360_contenttype_topic),isFollow,context.getString(R.string.ga360_itemlist_edit_foryou_topics));
                            }
                        } else if (base.getStatus() == 401) {
                            // A 401 in the body logs the user out and sends them to login, passing
                            // the request URL and the code.
                            AppStore.UserStore.logoutUserAndLogin(context,realm,call.request().url().toString(),"401");
                        }
                        else {
                            messageListener.showErrorMessage(context.getString(R.string.api_fail));
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                @EverythingIsNonNull
                @Override
                public void onFailure(Call<ResponseBase> call, Throwable t) {
                    // Transport failures, such as no connection or a timeout, are recorded and
                    // shown with the same generic message as a rejected request.
                    FirebaseCrashlytics.getInstance().recordException(t);
                    messageListener.showErrorMessage(context.getString(R.string.api_fail));
                }
            });
        }
    }
}
