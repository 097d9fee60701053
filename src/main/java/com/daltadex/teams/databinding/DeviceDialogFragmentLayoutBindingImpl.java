/*
 * Concrete binding for device_dialog_fragment_layout. mapBindings fills a 2-slot array, with the
 * root FrameLayout in slot 0 and the container with id nav_host_fragment in slot 1, and the
 * constructor casts slot 1 for the superclass. With no variables, includes or observed fields, the
 * dirty flag only records invalidation, and executeBindings simply clears it.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceDialogFragmentLayoutBindingImpl extends DeviceDialogFragmentLayoutBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so the table is null.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.daltadex.teams.R.id.nav_host_fragment, 1);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DeviceDialogFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A length of 2 covers slots 0 and 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DeviceDialogFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so nothing is observed and onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (androidx.fragment.app.FragmentContainerView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root carries no id. Its mapping tag is cleared once it has been found.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag only: setting bit 0x1 is enough to make hasPendingBindings true until the next
        // pass.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass, since there are no expressions to evaluate.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and the value is ignored.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
