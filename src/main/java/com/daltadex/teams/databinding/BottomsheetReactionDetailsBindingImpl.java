/*
 * Concrete binding for the reaction details sheet, where the root RecyclerView is the only bound
 * view. mapBindings fills a single slot, and the constructor casts that slot to the field, clears
 * the root's lookup tag and records the binding on the root. A dirty-flag word guarded by the
 * instance lock drives the rebind cycle: it is set on invalidation, cleared on execution and read
 * by hasPendingBindings.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomsheetReactionDetailsBindingImpl extends BottomsheetReactionDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id map is needed, because the only bound view is the root itself, and mapBindings places
    // it at index 0.
    sViewsWithIds = null;
  }

  public BottomsheetReactionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private BottomsheetReactionDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    // The RecyclerView is also the root, so its tag is cleared here before setRootTag stores this
    // binding on the same view.
    this.messageReactionList.setTag(null);
    setRootTag(root);
    // Schedules an initial rebind, so hasPendingBindings reports true until the first
    // executeBindings runs.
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
    // The layout has no variables, so any id returns true without storing anything.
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
      // With no expressions to evaluate, executing the bindings only resets the pending state to
      // zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
