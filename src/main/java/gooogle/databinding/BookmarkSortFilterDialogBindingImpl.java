/*
 * Concrete binding for the bookmark sort and filter dialog: its constructor finds the views by id,
 * stores them and schedules a first rebind. The layout binds no variables, so the rebind cycle
 * only sets and clears a single dirty flag and never writes to any view.
 */
package gooogle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.widget.CustomBottomSheetView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BookmarkSortFilterDialogBindingImpl extends BookmarkSortFilterDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so the
   * ids use slots 1 to 4 and the array size is 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final CustomBottomSheetView mboundView0;

  /**
   * Starts with every bit set so hasPendingBindings reports true before the first executeBindings;
   * invalidateAll narrows it to 1, and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.llSortFilter, 4);
  }

  public BookmarkSortFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings rather than running it inline, so the flag stays set
    // until that pass runs.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables exist, so nothing is stored, and the call returns true for any id.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private BookmarkSortFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Slot 0 is the root, typed as the custom bottom sheet view; its layout tag is cleared before
    // setRootTag records this binding on the root.
    this.mboundView0 = (CustomBottomSheetView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
