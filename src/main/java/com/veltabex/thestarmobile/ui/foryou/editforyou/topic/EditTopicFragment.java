/*
 * Builds the topic tab's views and a new TopicPresenter in onCreateView, then drives the presenter
 * from three sources: pull-to-refresh refetches, the search text switches between the grouped list
 * and the query results, and TransactionEvents reload from the store. The presenter answers
 * through the TopicView methods, and each of them installs a new adapter on one of the two
 * RecyclerViews. The EventBus subscription is tied to onStart and onStop, and the presenter is
 * ended when its view is rebuilt and in onDestroy.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.topic;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ParentTopic;
import com.veltabex.thestarmobile.data.db.model.Topic;
import com.veltabex.thestarmobile.ui.adapter.AccordionTopicAdapter;
import com.veltabex.thestarmobile.ui.adapter.TopicAdapter;

import gooogle.analytics.AppUtils;
import gooogle.base.BaseFragment;
import gooogle.event.TransactionEvent;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Topic tab of Edit For You: featured topics on top and the other topics grouped by parent, or the
 * topics matching the search text. The list is refetched on creation and on pull-to-refresh and
 * shown again from the store once the write is done (TransactionEvent).
 */
public class EditTopicFragment extends BaseFragment implements TopicContract.TopicView,
        SwipeRefreshLayout.OnRefreshListener, TextWatcher {

    /**
     * Assigned only through setPresenter, which the TopicPresenter constructor calls.
     */
    private TopicContract.TopicPresenter presenter;
    private View rootView;
    private EditText etSearch;
    private SwipeRefreshLayout srlContainer;
    private RecyclerView rvFeaturedTopics;
    private RecyclerView rvTopics;

    public static EditTopicFragment newInstance() {
        return new EditTopicFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_topics, container, false);
        etSearch = rootView.findViewById(R.id.etSearch);
        srlContainer = rootView.findViewById(R.id.srlContainer);
        rvFeaturedTopics = rootView.findViewById(R.id.rvFeaturedTopics);
        rvTopics = rootView.findViewById(R.id.rvTopics);
        // The flexbox manager wraps the featured topics into rows; the linear manager holds the
        // grouped or queried list.
        rvFeaturedTopics.setLayoutManager(new FlexboxLayoutManager(getContext()));
        rvTopics.setLayoutManager(new LinearLayoutManager(getContext()));

        // onCreateView can run again on the same fragment when its view is rebuilt. Ending the old
        // presenter first closes what it holds before it is replaced.
        if (presenter != null) {
            presenter.end();
        }
        // The constructor calls setPresenter.
        new TopicPresenter(this, getContext());
        presenter.start();
        // The stored topics are shown at once; getTopics then fetches fresh ones.
        presenter.getTopicsFromRealm();
        presenter.getTopics();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners are attached here, once the views found in onCreateView exist.
        srlContainer.setOnRefreshListener(this);
        etSearch.addTextChangedListener(this);
        view.findViewById(R.id.container).setOnClickListener(v -> Navigation.findNavController(rootView)
                .navigate(R.id.action_editForYouFragment_to_myFollowedTopicsFragment));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop; a write that finishes while the
        // fragment is stopped is not shown until the next refresh or search change.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The watcher is removed so the old EditText no longer calls back into this fragment.
        etSearch.removeTextChangedListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the presenter made in the latest onCreateView; earlier ones were ended there.
        presenter.end();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTransactionEvent(TransactionEvent event) {
        // Unfinished writes are ignored, and a search in progress keeps its results.
        if (event.isFinished && etSearch.getText().length() == 0) {
            presenter.getTopicsFromRealm();
        }
    }

    @Override
    public void onRefresh() {
        presenter.getTopics();
    }

    @Override
    public void showFeaturedTopics(RealmList<Topic> topics, Realm realm) {
        // Made visible again here because showQueriedTopics hides it.
        rvFeaturedTopics.setVisibility(View.VISIBLE);
        rvFeaturedTopics.setAdapter(new TopicAdapter(topics, getContext(), realm, this, rootView, true));
    }

    @Override
    public void showParentTopics(RealmResults<ParentTopic> parentTopics, Realm realm) {
        // The grouped topics replace whatever adapter rvTopics held, including search results.
        rvTopics.setAdapter(new AccordionTopicAdapter(parentTopics, getContext(), realm, this, rootView));
    }

    @Override
    public void showQueriedTopics(RealmResults<Topic> topics, Realm realm) {
        // While a search is shown, its results use rvTopics and the featured row is hidden.
        rvFeaturedTopics.setVisibility(View.GONE);
        rvTopics.setAdapter(new TopicAdapter(topics, getContext(), realm, this, rootView, true));
    }

    @Override
    public void showLoading(boolean isLoading) {
        // srlContainer is null until onCreateView assigns it.
        if (srlContainer != null) {
            srlContainer.setRefreshing(isLoading);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // The snackbar is shown only while the fragment has a view.
        if (getView() != null) {
            AppUtils.makeSnackbar(message, getContext(), true, true);
        }
    }

    @Override
    public void setPresenter(TopicContract.TopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the search shows the grouped list again.
        if (s.length() == 0) {
            presenter.getTopicsFromRealm();
        } else {
            // Every change of the text runs a new query, with no delay between keystrokes.
            presenter.queryResult(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
