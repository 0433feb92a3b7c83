/*
 * Shows the tablet navigation drawer as a live Realm list of sections, with one row per section
 * and a highlight on the selected row. A tap on a row runs the holder's ocSection and then
 * setSectionSelected. When the device is online and a different row is chosen, that method records
 * an analytics event, repaints all rows and asks HomeTabletFragment to show that section's news.
 * When the device is online and the current row is tapped again, it closes the drawer.
 * selectedPosition is the state that binding and selection share, and setSelectedPosition lets the
 * host move the highlight directly.
 */
package com.veltabex.thestarmobile.ui.adapter.tablet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.Section;
import com.veltabex.thestarmobile.ui.home.tablet.HomeTabletFragment;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import gooogle.migration.AppStore;
import io.realm.RealmRecyclerViewAdapter;

import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;

public class NavigationViewDrawerRvAdapter extends RealmRecyclerViewAdapter<Section, NavigationViewDrawerRvAdapter.DrawerViewHolder> {
  private Context context;
  private RealmResults<Section> sections;
  private HomeTabletFragment homeFragment;
  /**
   * The index of the highlighted row, compared with adapter positions in onBindViewHolder.
   */
  private int selectedPosition;

  @Override public void onBindViewHolder(@NonNull DrawerViewHolder holder, int position) {
    Section section = sections.get(position);
    holder.tvSection.setText(section.getSectionName());
    // The selected row always uses white text on the lipstick-red background, whatever the theme;
    // other rows follow night mode.
    if (position == selectedPosition) {
      holder.tvSection.setTextColor(context.getResources().getColor(R.color.colorWhite));
      holder.rlSectionContainer.setBackgroundResource(R.color.colorRedLipstick);
    } else {
      holder.tvSection.setTextColor(AppStore.ThemePrefs.isNightMode(context) ? context.getResources().getColor(R.color.colorWhite) : context.getResources().getColor(R.color.colorBlack));
      holder.rlSectionContainer.setBackgroundResource(AppStore.ThemePrefs.isNightMode(context) ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
    }
  }

  @NonNull @Override public DrawerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The night or day layout is chosen when a holder is created and stays fixed for the life of
    // that holder.
    View view = LayoutInflater.from(context).inflate(AppStore.ThemePrefs.isNightMode(context) ? R.layout.item_tablet_nav_view_drawer_nightmode : R.layout.item_tablet_nav_view_drawer, parent, false);
    DrawerViewHolder drawerViewHolder = new DrawerViewHolder(view);
    return drawerViewHolder;
  }

  @Override public int getItemCount() {
    return sections.size();
  }

  public NavigationViewDrawerRvAdapter(Context context, RealmResults<Section> sections, HomeTabletFragment homeFragment, int selectedPosition) {
    // Passing true makes RealmRecyclerViewAdapter listen to sections and refresh rows when the
    // Realm data changes.
    super(sections, true);
    this.context = context;
    this.sections = sections;
    this.homeFragment = homeFragment;
    this.selectedPosition = selectedPosition;
  }

  private String currentUserType() {
    String currentUserType = "";
    if (AppStore.UserStore.getCurrentUser(Realm.getDefaultInstance()) != null)
      currentUserType =
          AppStore.UserStore.getCurrentUser(Realm.getDefaultInstance()).getCceUserType();
    return currentUserType;
  }

  public class DrawerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvSection) TextView tvSection;
    @BindView(R.id.rlSectionContainer) RelativeLayout rlSectionContainer;

    DrawerViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @OnClick(R.id.rlSectionContainer) public void ocSection() {
      // getLayoutPosition is the position as currently drawn, so the index matches the row the
      // user tapped.
      setSectionSelected(getLayoutPosition());
    }
  }

  public ArrayList<Section> getSections() {
    Realm realm = Realm.getDefaultInstance();
    // copyFromRealm detaches every section into plain objects, so the returned list stays usable
    // after the Realm is closed on the next line.
    ArrayList<Section> sectionArrayList =
        (ArrayList<Section>) realm.copyFromRealm(this.sections);
    realm.close();
    return sectionArrayList;
  }

  public void setSectionSelected(int position) {
    // When offline, nothing changes except a no-internet snackbar.
    if (AppUtils.isNetworkAvailable(context)) {
      // Example: with selectedPosition at 2, a tap on row 5 sets it to 5, sends an event with row
      // 5's name, repaints rows 2 and 5, and loads that section's news. A second tap on row 5
      // falls to the else branch and closes the drawer.
      if (homeFragment != null && selectedPosition != position) {
        selectedPosition = position;
        AnalyticsTracker.trackClickEventGA360(context,
            context.getString(R.string.ga360_event_navigation),
            context.getString(R.string.ga360_itemlist_header), sections.get(position).getSectionName());
        // A full refresh repaints both the previously highlighted row and the new one.
        notifyDataSetChanged();
        homeFragment.updateNewsFragment(sections.get(position).getSectionName());
    } else if (homeFragment != null) homeFragment.closeDrawer();
    }else{
      AppUtils.makeSnackbarMain(R.string.no_internet_message, context, true);
    }

  }

  public void setSelectedPosition(int selectedPosition) {
    // Moves the highlight without a network check, analytics or a fragment update, then repaints
    // all rows.
    this.selectedPosition = selectedPosition;
    notifyDataSetChanged();
  }
}
