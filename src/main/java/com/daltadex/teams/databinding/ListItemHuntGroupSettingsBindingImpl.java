/*
 * Concrete binding for the hunt group settings row that only locates views. The root goes to
 * bindings[0], and the image, label and subtitle are found by id into slots 1 to 3. It declares no
 * variables and observes nothing. Its single dirty bit 0x1 therefore only records that the first
 * pass is pending, and executeBindings clears it without touching any view.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemHuntGroupSettingsBindingImpl extends ListItemHuntGroupSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.settingImage, 1);
    sViewsWithIds.put(R.id.settingLabel, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
  }

  // state
  private long mDirtyFlags = -1L;

  public ListItemHuntGroupSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus the three ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemHuntGroupSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The root, mapped into settingBackground, has its tag cleared once it has been located.
    this.settingBackground.setTag(null);
    setRootTag(root);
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
    // Returns true for any variableId and ignores the value, since there is no field to store it
    // in.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock makes hasPendingBindings return false after the first pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
