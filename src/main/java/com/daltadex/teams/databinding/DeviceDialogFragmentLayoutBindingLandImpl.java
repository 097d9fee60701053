/*
 * Second concrete binding for device_dialog_fragment_layout, built like the other implementation.
 * The 2-slot array from mapBindings holds the root FrameLayout in slot 0 and the nav_host_fragment
 * container in slot 1, which is passed to the superclass. No variables or observed fields exist,
 * so the single dirty bit tracks only invalidation, and a binding pass just clears it.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceDialogFragmentLayoutBindingLandImpl extends DeviceDialogFragmentLayoutBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // This layout has no includes.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The container lands in slot 1, the slot the private constructor casts to
    // FragmentContainerView.
    sViewsWithIds.put(com.daltadex.teams.R.id.nav_host_fragment, 1);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DeviceDialogFragmentLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 2 equals the highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DeviceDialogFragmentLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 local fields, onFieldChange never receives a field to handle and returns false.
    super(bindingComponent, root, 0
      , (androidx.fragment.app.FragmentContainerView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x1, the lone bit, so a pending rebind is recorded.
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
        // Nothing besides the flag needs updating.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for every variable id without keeping the value.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
