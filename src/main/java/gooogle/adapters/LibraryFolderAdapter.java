/*
 * Shows library folders from live Realm results as a list with a sort header at position 0 and a
 * footer after the last folder that holds the create-folder control and a load-more spinner. Edit
 * mode, the loading flag and the current sort are adapter fields that the view holders read while
 * binding, so each setter calls notifyDataSetChanged to rebind every row. Selected folders are
 * kept in checkedList. Folder rows add and remove entries as they bind or as their checkbox is
 * tapped, and the FolderActionListener is told the new count.
 */
package gooogle.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veltabex.thestarmobile.AppConstants.FolderSortOptions;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;
import com.veltabex.thestarmobile.network.model.Sort;

import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import gooogle.databinding.ItemBookmarkHeaderBinding;
import gooogle.databinding.ItemMyLibraryFolderBinding;
import gooogle.databinding.LibraryFooterBinding;
import gooogle.migration.AppStore;
import io.realm.RealmRecyclerViewAdapter;

import io.realm.RealmResults;

import java.util.ArrayList;

public class LibraryFolderAdapter extends RealmRecyclerViewAdapter<MyLibraryFolder, LibraryFolderAdapter.LibraryViewHolder> {

    /**
     * The same results handed to the superclass, kept here for counts and select-all. When null
     * there are zero folder rows, but the header and footer are still counted.
     */
    private RealmResults<MyLibraryFolder> folders;
    private boolean editMode;
    private boolean loadingMore;
    /**
     * Selected folders in the order they were added; contains and remove match entries with
     * MyLibraryFolder's equals. getCheckedList hands out this same list object, so callers see
     * later changes.
     */
    private ArrayList<MyLibraryFolder> checkedList = new ArrayList<>();
    /**
     * Compared with FOLDER_CREATION in the header to decide whether the sort dot is shown.
     */
    private Sort sort = FolderSortOptions.FOLDER_CREATION;
    private FolderActionListener listener;
    /**
     * Set only by the constructor and read only when a header holder is created, so it picks which
     * header block is visible.
     */
    private boolean listLayout;

    /**
     * The true flag asks the Realm adapter to update itself when the results change. The listener
     * is dereferenced at once, so it must not be null, and it is told the starting count of zero.
     */
    public LibraryFolderAdapter(@Nullable RealmResults<MyLibraryFolder> folders, FolderActionListener folderActionListener, boolean listLayout) {
        super(folders, true);
        this.folders = folders;
        this.listener = folderActionListener;
        this.listLayout = listLayout;
        checkedList.clear();
        folderActionListener.updateTotalChecked(checkedList.size());
    }

    @Override
    public int dataOffset() {
        // The header row comes before the folders.
        return 1;
    }

    public void setAllChecked(boolean check) {
        checkedList.clear();

        // Selection is rebuilt from scratch: it holds either every current folder or nothing. If
        // check is true and folders is null, the reported count is 0.
        if (check && folders != null) {
            checkedList.addAll(folders);
        }

        listener.updateTotalChecked(checkedList.size());

        // Folder rows set their checkbox from checkedList while binding, so every row must rebind
        // to show the change.
        notifyDataSetChanged();
    }

    public void setEditMode(boolean isEditMode) {
        this.editMode = isEditMode;
        if (!isEditMode) {
            // Leaving edit mode empties the selection. The rebind then hides checkboxes and edit
            // icons, re-enables sort and shows the footer's create icon again.
            checkedList.clear();
        }

        notifyDataSetChanged();
    }

    /**
     * Only the footer reads loadingMore, but the whole list is rebound.
     */
    public void setLoadMore(boolean isLoadMore) {
        this.loadingMore = isLoadMore;
        notifyDataSetChanged();
    }

    /**
     * Only the header reads sort, where it shows or hides the dot.
     */
    public void setSort(Sort sort) {
        this.sort = sort;
        notifyDataSetChanged();
    }

    /**
     * With null results nothing is bound, not even the header or footer. For folder rows,
     * subtracting 1 skips the header: adapter position 3 reads folder index 2.
     */
    @Override
    public void onBindViewHolder(@NonNull LibraryViewHolder holder, int position) {
        if (folders == null) {
            return;
        }

        if (holder instanceof FolderViewHolder) {
            MyLibraryFolder data = getItem(position - 1);

            ((FolderViewHolder) holder).onBind(data);

        } else if (holder instanceof CreateFolderViewHolder) {
            ((CreateFolderViewHolder) holder).onBind();
        } else if (holder instanceof SortViewHolder) {
            ((SortViewHolder) holder).onBind();
        }
    }

    /**
     * Must agree with getItemViewType: 0 is the header, 2 is the footer, and any other type is a
     * folder row.
     */
    @NonNull
    @Override
    public LibraryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemBookmarkHeaderBinding binding = ItemBookmarkHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SortViewHolder(binding);
        } else if (viewType == 2) {
            LibraryFooterBinding binding = LibraryFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CreateFolderViewHolder(binding);
        } else {
            ItemMyLibraryFolderBinding binding = ItemMyLibraryFolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FolderViewHolder(binding);
        }
    }

    public ArrayList<MyLibraryFolder> getCheckedList() {
        return checkedList;
    }

    public int getDataItemCount() {
        return folders != null ? folders.size() : 0;
    }

    /**
     * Adds one row for the header and one for the footer. For example, 5 folders give 7 rows, with
     * the footer at position 6; no folders still give 2 rows.
     */
    @Override
    public int getItemCount() {
        return getDataItemCount() + 2;
    }

    /**
     * With 5 folders, position 0 returns 0, position 6 (count plus 1) returns 2, and positions 1
     * to 5 return 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == getDataItemCount() + 1) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Compares counts only: it is true when the selection has as many entries as the results have
     * folders.
     */
    public boolean isAllChecked() {
        return checkedList.size() == folders.size();
    }

    /**
     * Binds one folder row. Outside edit mode a tap on the row opens the folder. Inside edit mode
     * the title and edit icon request a rename, and the checkbox changes the selection.
     */
    public class FolderViewHolder extends LibraryViewHolder {

        private ItemMyLibraryFolderBinding binding;

        public FolderViewHolder(ItemMyLibraryFolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set once per holder. The handler looks up the folder from the layout position at tap
            // time, so a recycled holder always reports the folder it currently shows.
            binding.getRoot().setOnClickListener(v -> handleItemClick(v));
        }

        private void handleItemClick(View v) {
            // In edit mode whole-row taps are ignored, so only the checkbox, title and edit icon
            // react.
            if(editMode) return;
            listener.onItemClicked(v, getItem(getLayoutPosition() - 1));
        }


        /**
         * The plural string picks its form from the story count, and the same count fills the
         * placeholder. Theme colours are chosen on every bind, so a night-mode change shows after
         * the next rebind. Click listeners are reattached so they capture the folder bound now.
         */
        public void onBind(MyLibraryFolder data) {
            binding.tvTitle.setText(data.getFolderName());
            binding.tvTotal.setText(binding.getRoot().getResources().getQuantityString(R.plurals.s_articles, data.getStoryCount(), data.getStoryCount()));

            int titleColorId;
            int totalColorId;
            int iconId;

            Context context = binding.getRoot().getContext();
            if (AppStore.ThemePrefs.isNightMode(context)) {
                titleColorId = android.R.color.white;
                totalColorId = R.color.warmGrey2;
                iconId = R.drawable.ic_library_folder_nightmode;
            } else {
                titleColorId = android.R.color.black;
                totalColorId = R.color.warmGrey;
                iconId = R.drawable.ic_library_folder;
            }

            binding.tvTitle.setTextColor(ContextCompat.getColor(context, titleColorId));
            binding.tvTotal.setTextColor(ContextCompat.getColor(context, totalColorId));

            binding.ivIcon.setImageResource(iconId);

            // Inside this inner class this call resolves to the holder's own setEditMode, which
            // only changes visibility; it does not call the adapter's method.
            setEditMode(editMode);

            // contains gives the same value that setItemChecked tests, so checkedList is left
            // unchanged and only the checkbox state is synced.
            setItemChecked(checkedList.contains(data), data);

            // The title and the edit icon both go through onEditClicked, so both do nothing
            // outside edit mode.
            binding.tvTitle.setOnClickListener(v -> handleTitleClick(data, v));
            binding.ivEdit.setOnClickListener(v -> handleEditClick(data, v));
            binding.checkbox.setOnClickListener(v -> handleCheckboxClick(data, v));
        }

        private void handleTitleClick(MyLibraryFolder data, View v) {
            onEditClicked(v, data);
        }

        private void handleEditClick(MyLibraryFolder data, View v) {
            onEditClicked(v, data);
        }

        private void handleCheckboxClick(MyLibraryFolder data, View v) {
            onCheckBoxClicked(v, data);
        }


        public void onCheckBoxClicked(View v, MyLibraryFolder folder) {
            if (!editMode) return;

            // The checkbox has already toggled itself when the click arrives, so its new state is
            // copied into checkedList. The listener is then given the all-selected flag and the
            // count.
            setItemChecked(binding.checkbox.isChecked(), folder);
            listener.onCheckedClickedUpdated(v, isAllChecked(), checkedList.size());
        }

        public void onEditClicked(View v, MyLibraryFolder data) {
            if (!editMode) return;
            listener.onEditTitle(v, data);
        }

        public void setEditMode(boolean isEditMode) {
            int vis = isEditMode ? View.VISIBLE : View.GONE;
            binding.checkbox.setVisibility(vis);
            binding.ivEdit.setVisibility(vis);
        }

        public void setItemChecked(boolean check, MyLibraryFolder data) {
            // Adds or removes only when the state really changes, so checkedList never holds the
            // same folder twice.
            if (check && !checkedList.contains(data)) {
                checkedList.add(data);
            } else if (!check && checkedList.contains(data)) {
                checkedList.remove(data);
            }

            binding.checkbox.setChecked(check);
        }
    }

    /**
     * Footer row. The tablet weight sum is set once, when the holder is created. The create click
     * does not check edit mode.
     */
    public class CreateFolderViewHolder extends LibraryViewHolder {

        private LibraryFooterBinding binding;

        public CreateFolderViewHolder(LibraryFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            Context context = binding.llCreate.getContext();
            if (AppUtils.isTablet(context)) {
                // On tablets the row's children share a weight total of 4 instead of the sum of
                // their own weights.
                binding.llCreate.setWeightSum(4);
            }

            binding.llCreate.setOnClickListener(v -> handleCreateClick(v));
        }

        private void handleCreateClick(View v) {
            listener.onCreateNewFolder(v);
        }

        public void onBind() {
            binding.pbLoadMore.setVisibility(loadingMore ? View.VISIBLE : View.GONE);

            int iconId = R.drawable.ic_library_create;
            int dividerColorId = R.color.fadedGray;
            Context context = binding.getRoot().getContext();
            if (AppStore.ThemePrefs.isNightMode(context)) {
                iconId = R.drawable.ic_library_create_dark;
                dividerColorId = R.color.colorDividerNightmode;
            }

            binding.ivCreate.setImageDrawable(ContextCompat.getDrawable(context, iconId));
            binding.viewLibraryDivider.setBackgroundResource(dividerColorId);

            // In edit mode the create icon and the divider are hidden.
            int vis = editMode ? View.GONE : View.VISIBLE;
            binding.ivCreate.setVisibility(vis);
            binding.viewLibraryDivider.setVisibility(vis);
        }
    }

    public class SortViewHolder extends LibraryViewHolder {

        private ItemBookmarkHeaderBinding binding;

        public SortViewHolder(ItemBookmarkHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            if (listLayout) {
                binding.llListContainer.setVisibility(View.VISIBLE);
                binding.tvDesc.setVisibility(View.GONE);
            } else {
                binding.llListContainer.setVisibility(View.GONE);
                binding.tvDesc.setVisibility(View.VISIBLE);
            }
            // The bookmark-info and filter blocks are always hidden. The tablet check after them
            // hides the list container even when listLayout is true.
            binding.llBookmarkInfo.setVisibility(View.GONE);
            binding.clFilter.setVisibility(View.GONE);

            if (AppUtils.isTablet(binding.getRoot().getContext()))
                binding.llListContainer.setVisibility(View.GONE);

            binding.clSort.setOnClickListener(v -> handleSortClick(v));
        }

        public void onBind() {
            Context context = binding.getRoot().getContext();

            int sortTextColorId;
            int sortIconId;
            int sortBgId;
            int sortDisableColorId;
            int tvDescColorId;

            if (AppStore.ThemePrefs.isNightMode(context)) {
                sortTextColorId = android.R.color.white;
                sortIconId = R.drawable.ic_library_sorting_dark;
                sortBgId = R.drawable.bg_rect_light_grey;
                sortDisableColorId = R.color.nightModeLighterDarkGray;
                tvDescColorId = R.color.colorWhite;

            } else {
                sortTextColorId = R.color.brownishGrey;
                sortIconId = R.drawable.ic_library_sorting;
                sortBgId = R.drawable.bg_white_border_grey;
                sortDisableColorId = R.color.dayModeBackgroundColor;
                tvDescColorId = R.color.colorBlack;
            }

            // The dot shows whenever a sort other than folder creation is active.
            binding.viewDotSortPhone.setVisibility(FolderSortOptions.FOLDER_CREATION.equals(sort) ? View.GONE : View.VISIBLE);

            binding.tvSortPhone.setTextColor(ContextCompat.getColor(context, sortTextColorId));
            binding.ivSortPhone.setImageDrawable(ContextCompat.getDrawable(context, sortIconId));
            binding.clSort.setBackgroundResource(sortBgId);

            binding.viewSortDisable.setBackgroundResource(sortDisableColorId);
            binding.tvDesc.setTextColor(ContextCompat.getColor(context, tvDescColorId));

            if (editMode) {
                // In edit mode sorting is disabled and the overlay view is shown above the sort
                // control.
                binding.clSort.setEnabled(false);
                binding.viewSortDisable.setVisibility(View.VISIBLE);
            } else {
                binding.clSort.setEnabled(true);
                binding.viewSortDisable.setVisibility(View.GONE);
            }
        }

        private void handleSortClick(View v) {
            listener.onSortClicked(v);
        }
    }

    /**
     * Common base class so the adapter can declare a single holder type for its three row kinds.
     */
    public class LibraryViewHolder extends RecyclerView.ViewHolder {
        public LibraryViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * updateTotalChecked is called from the constructor and from setAllChecked.
     * onCheckedClickedUpdated is called after each checkbox tap, with the all-selected flag.
     */
    public interface FolderActionListener {
        void onItemClicked(View v, MyLibraryFolder data);
        void onSortClicked(View v);
        void onEditTitle(View v, MyLibraryFolder data);
        void onCreateNewFolder(View v);
        void onCheckedClickedUpdated(View v, boolean isAllChecked, int totalChecked);
        void updateTotalChecked(int totalChecked);
    }
}
