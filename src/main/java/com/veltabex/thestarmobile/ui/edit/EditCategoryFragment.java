/*
 * Lets the user reorder news categories by dragging rows up or down. Each accepted drop is written
 * to the Realm section store and mirrored in the local list and the adapter. The names of the
 * visible categories are then sent to analytics. Rows whose section is not customizable cannot be
 * dragged, and nothing can be dropped onto them. Realm is opened in onCreateView and closed in
 * onDestroyView, and leaving the view always asks the article listing to reload.
 */
package com.veltabex.thestarmobile.ui.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.Section;
import com.veltabex.thestarmobile.ui.adapter.EditCategoryNewsFeedAdapter;
import com.veltabex.thestarmobile.ui.news.articlelist.ArticleListFragment;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import gooogle.migration.AppStore;
import androidx.navigation.Navigation;

import io.realm.Realm;

import java.util.ArrayList;

public class EditCategoryFragment extends Fragment {

  @BindView(R.id.rvEdit)
  RecyclerView rvEdit;
  @BindView(R.id.ibBack)
  ImageButton ibBack;
  private EditCategoryNewsFeedAdapter adapter;
  private Unbinder unbinder;
  /**
   * Local copy whose indexes must match adapter positions, because the touch callback looks
   * sections up by adapter position.
   */
  private ArrayList<Section> sections;
  private View rootView;
  private Realm realm;

  /**
   * Updates the store first, then the list: moving from 2 to 0 removes index 2 and inserts it at
   * 0, which shifts the old rows 0 and 1 to 1 and 2.
   */
  private void moveCategory(int fromPosition, int toPosition) {

    AppStore.SectionStore.reArrangeCategories(realm,fromPosition, toPosition);
    final Section category = sections.get(fromPosition);
    sections.remove(fromPosition);
    sections.add(toPosition, category);
    adapter.notifyItemMoved(fromPosition, toPosition);

    final StringBuilder selectedCategories = new StringBuilder();
    AppStore.SectionStore.getAllVisibleCategories(realm,true);

    // Every name is followed by ", ", so visible categories A and B give "A, B, " with a trailing
    // separator.
    for (int i = 0; i < AppStore.SectionStore.getAllVisibleCategories(realm,true)
        .size(); i++) {
      selectedCategories.append(AppStore.SectionStore.getAllVisibleCategories(realm,true)
          .get(i)
          .getSectionName());
      selectedCategories.append(", ");
    }
    AnalyticsTracker.trackEditNewsChangeGA360(getContext(), selectedCategories.toString());

  }

  public static EditCategoryFragment newInstance() {
    EditCategoryFragment fragment = new EditCategoryFragment();
    Bundle args = new Bundle();
    // Arguments are empty; the fragment reads all its data from Realm.
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           ViewGroup container, Bundle savedInstanceState) {
    AppUtils.setTheme(getContext());
    int layout = R.layout.fragment_tablet_edit_news_feed;
    // Night mode swaps in a separate layout, so both layouts need the same view ids.
    if (AppStore.ThemePrefs.isNightMode(getContext())) {
      layout = R.layout.fragment_edit_news_feed_nightmode;
    }
    rootView = inflater.inflate(layout, container, false);
    unbinder = ButterKnife.bind(this, rootView);


    // Opened before the adapter is built, because both the adapter and moveCategory use this
    // instance.
    this.realm = Realm.getDefaultInstance();

    rvEdit = rootView.findViewById(R.id.rvEdit);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
    rvEdit.setLayoutManager(mLayoutManager);


    this.sections = new ArrayList<>();
    // Takes all categories, including ones that cannot be moved, so positions line up with the
    // stored order.
    sections.addAll(AppStore.SectionStore.getAllCategories(realm));
    adapter = new EditCategoryNewsFeedAdapter(getContext(),sections,realm);
    rvEdit.setAdapter(adapter);

    // The callback allows vertical drags only and passes 0 as its swipe flags.
    ItemTouchHelper mIth = new ItemTouchHelper(createItemTouchCallback());
    mIth.attachToRecyclerView(rvEdit);

    // Turning off nested scrolling lets an enclosing scroll container drive the scrolling.
    rvEdit.setNestedScrollingEnabled(false);
    rvEdit.setFocusable(false);


    // The back button is hidden on tablets and shown on other devices.
    if(AppUtils.isTablet(getContext())) {
      ibBack.setVisibility(View.GONE);
    } else {
      ibBack.setVisibility(View.VISIBLE);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    //always reload article listing
    ArticleListFragment.reloadArticleListing(true,false);

    // Unbind comes before the Realm close, and the close is guarded so a second or early call does
    // not fail.
    unbinder.unbind();
    if (realm != null && !realm.isClosed()) {
      realm.close();
    }
  }


  private boolean isItemCustomizable(RecyclerView.ViewHolder viewHolder) {
    return sections.get(viewHolder.getAdapterPosition()).isCustomizable();
  }

  private ItemTouchHelper.Callback createItemTouchCallback() {
    return new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {

      @Override
      public int getDragDirs(@NonNull RecyclerView recyclerView,
                             @NonNull RecyclerView.ViewHolder viewHolder) {
        // Returning 0 blocks dragging for this row even though the callback allows UP and DOWN.
        if (!isItemCustomizable(viewHolder)) {
          return 0;
        }
        return super.getDragDirs(recyclerView, viewHolder);
      }

      @Override
      public boolean onMove(@NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder,
                            @NonNull RecyclerView.ViewHolder target) {
        // The drop target is checked, so a customizable row cannot pass over a fixed one;
        // returning false keeps the row where it is.
        boolean isMovable = isItemCustomizable(target);
        if (isMovable) {
          moveCategory(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return isMovable;
      }

      // With swipe flags at 0, no swipe is ever reported.
      @Override
      public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
      }
    };
  }


  @OnClick(R.id.ibBack)
  public void ocBack() {
    // Uses the navigation controller that owns rootView.
    Navigation.findNavController(rootView).navigateUp();
  }
}
