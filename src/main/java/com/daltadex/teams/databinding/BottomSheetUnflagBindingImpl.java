/*
 * Concrete binding for the unflag bottom sheet. It copies the two views out of the inflated tree
 * and tracks whether a rebind is pending, although the layout has no variables or expressions to
 * evaluate. All of its state is one dirty-flag word, guarded by the instance lock. invalidateAll
 * sets the word and schedules a rebind, executeBindings clears it, and hasPendingBindings reads
 * it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class BottomSheetUnflagBindingImpl extends BottomSheetUnflagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Reserves index 1 of the bindings array for the icon. Index 0 is taken by the root, which
    // mapBindings finds through its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.unflagIcon, 1);
  }

  public BottomSheetUnflagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for two slots, the root ConstraintLayout at 0 and the icon at 1, which match the casts
    // in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BottomSheetUnflagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        );
    this.unflagBottomSheet.setTag(null);
    setRootTag(root);
    // Marks the binding dirty straight away, so one pass of executeBindings is scheduled before
    // anything is shown.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables, so every id is accepted and reported as set, and nothing
    // is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so running the bindings only clears the pending flag,
      // and hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
