/*
 * Shows parent topics from a live Realm query as collapsible rows, each holding a nested list of
 * its child topics. Binding a row builds a fresh TopicAdapter for that parent's topics and picks a
 * one-column list on phones or a three-column grid on tablets. It then hands the title, the
 * container and the shared expandableState flag to AccordionHelper. setExpandableState changes
 * that flag for every row and rebinds them all, while a tap on a title goes through the same
 * helper with the row's own current state.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ParentTopic;
import com.veltabex.thestarmobile.ui.foryou.editforyou.topic.TopicContract;

import gooogle.analytics.AccordionHelper;
import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.base.BaseView;
import gooogle.migration.AppStore;
import io.realm.RealmRecyclerViewAdapter;

import io.realm.RealmResults;
import io.realm.Realm;

import net.cachapa.expandablelayout.ExpandableLayout;

public class AccordionTopicAdapter extends RealmRecyclerViewAdapter<ParentTopic, AccordionTopicAdapter.AccordionTopicViewHolder> {

    private Context context;
    private Realm realm;
    private BaseView<TopicContract.TopicPresenter> topicListener;
    /**
     * Read once in the constructor, so the layout choice and the helper's styling keep the theme
     * that was active when the adapter was built.
     */
    private boolean nightMode;
    private View rootView;
    /**
     * Applied to every row on each bind, and false until setExpandableState is called.
     */
    private boolean expandableState = false;

    public AccordionTopicAdapter(@Nullable RealmResults<ParentTopic> data, Context context, Realm realm, BaseView<TopicContract.TopicPresenter> topicListener, View rootView) {
        // Passing true turns on auto-update, so Realm changes to the results refresh the list
        // without manual notify calls.
        super(data, true);
        this.context = context;
        this.realm = realm;
        this.topicListener = topicListener;
        this.nightMode = AppStore.ThemePrefs.isNightMode(context);
        this.rootView = rootView;
    }

    public void setExpandableState(boolean expandableState) {
        this.expandableState = expandableState;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final AccordionTopicViewHolder holder, final int position) {

        ParentTopic parentTopic = getItem(position);
        // getItem can return null, and then the recycled row keeps whatever it showed last.
        if (parentTopic != null) {

            holder.tvParentTitle.setText(parentTopic.getTitle());
            // Context, realm, listener and rootView pass straight through, so the child rows share
            // this adapter's dependencies.
            TopicAdapter topicAdapter = new TopicAdapter(parentTopic.getTopics(), context, realm, topicListener, rootView, true);
            if (!AppUtils.isTablet(context)) {
                holder.rvChildTopics.setLayoutManager(new LinearLayoutManager(context));
            } else {
                holder.rvChildTopics.setLayoutManager(new GridLayoutManager(context, 3));
            }
            holder.rvChildTopics.setAdapter(topicAdapter);

            AccordionHelper.setAccordionState(holder.tvParentTitle, holder.expandableContainer, expandableState, context, nightMode);
        }
    }

    @NonNull
    @Override
    public AccordionTopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater li = LayoutInflater.from(context);
        View v = li.inflate(nightMode ? R.layout.item_rv_accordion_topic_nightmode : R.layout.item_rv_accordion_topic, parent, false);
        return new AccordionTopicViewHolder(v);
    }

    class AccordionTopicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvParentTitle)
        TextView tvParentTitle;
        @BindView(R.id.expandableContainer)
        ExpandableLayout expandableContainer;
        @BindView(R.id.rvChildTopics)
        RecyclerView rvChildTopics;

        AccordionTopicViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        // Toggles the section based on its current expansion state.
        @OnClick(R.id.tvParentTitle)
        public void ocParentTopic() {
            AccordionHelper.setAccordionState(tvParentTitle, expandableContainer, expandableContainer.isExpanded(), context, nightMode);
        }
    }

}
