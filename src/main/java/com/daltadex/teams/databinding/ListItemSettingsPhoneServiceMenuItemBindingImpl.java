/*
 * Builds the phone-service menu-item binding from a root view. mapBindings collects the views into
 * a four-slot array and the constructor passes them to the abstract parent. The layout declares no
 * variables, so setVariable stores nothing. The dirty flags record only whether a rebind was
 * requested, and executeBindings writes nothing to the views.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemSettingsPhoneServiceMenuItemBindingImpl extends ListItemSettingsPhoneServiceMenuItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, which
    // is why indices start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.settingImage, 1);
    sViewsWithIds.put(R.id.settingLabel, 2);
    sViewsWithIds.put(R.id.phone_service_indicator, 3);
  }

  public ListItemSettingsPhoneServiceMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 4 covers the root plus the three views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemSettingsPhoneServiceMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are tracked. The array slots are
    // cast to view types by index, so slot 3 becomes the indicator and slot 0 becomes the
    // background.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the tag that marked the root for binding lookup, then setRootTag ties this binding
    // object to the root.
    this.settingBackground.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this class sets, so any rebind request sets this same value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The check runs under the lock because setters and executeBindings may change the flags from
    // other threads.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      // Only clears the flags, so hasPendingBindings returns false afterwards; there are no views
      // to update.
      mDirtyFlags = 0;
    }
  }
  /**
   * Any nonzero value means a rebind is pending. The invalidateAll call in the constructor
   * replaces this initial value with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
