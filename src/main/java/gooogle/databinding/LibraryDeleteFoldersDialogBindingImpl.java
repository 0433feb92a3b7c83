/*
 * Concrete binding for the library folder delete dialog: its constructor finds the nine id-bearing
 * views and the root, passes them to the base class and schedules a first rebind. No variables are
 * bound, so the rebind cycle only sets and clears a single dirty flag and leaves the views
 * untouched.
 */
package gooogle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LibraryDeleteFoldersDialogBindingImpl extends LibraryDeleteFoldersDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Every bit starts set, so a binding is pending before the first pass; invalidateAll sets 1, and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot 0 belongs to the root, so the ids take slots 1 to 9; the constructor's casts use these
    // numbers, and changing one means changing both places.
    sViewsWithIds.put(R.id.llContent, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvDesc, 3);
    sViewsWithIds.put(R.id.btnCancel, 4);
    sViewsWithIds.put(R.id.btnDelete, 5);
    sViewsWithIds.put(R.id.nsvComplete, 6);
    sViewsWithIds.put(R.id.llComplete, 7);
    sViewsWithIds.put(R.id.tvCompleteTitle, 8);
    sViewsWithIds.put(R.id.tvCompleteDesc, 9);
  }

  public LibraryDeleteFoldersDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 10 slots: the root in slot 0 and the nine ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
      // Nothing is stored because no variables exist, and any id returns true.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private LibraryDeleteFoldersDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument is cast from the slot its id was given; for example, btnDelete is slot 5 and
    // tvTitle slot 2, while rlContent takes the root from slot 0.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clears the root's layout tag through rlContent before setRootTag records this binding on the
    // root.
    this.rlContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
