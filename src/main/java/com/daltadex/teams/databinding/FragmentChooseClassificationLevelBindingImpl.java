/*
 * Drives the classification-level layout, which has no variables of its own and only wraps an
 * included list-item binding. The constructor maps seven slots, registers the included binding
 * through setContainedBinding, and invalidates. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the included binding. A change reported
 * by the included binding sets bit 0x1, but executeBindings only clears the flags and runs the
 * child's bindings.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daltadex.teams.R;

public class FragmentChooseClassificationLevelBindingImpl extends FragmentChooseClassificationLevelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root in slot 0 includes list_item_space_policy_classification_type, whose binding lands
    // in slot 1. The five id-mapped views fill slots 2 to 6, which makes seven slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"list_item_space_policy_classification_type"},
        new int[] {1},
        new int[] {R.layout.list_item_space_policy_classification_type});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.classificationTitle, 2);
    sViewsWithIds.put(R.id.classificationDescription, 3);
    sViewsWithIds.put(R.id.createSpaceButton, 4);
    sViewsWithIds.put(R.id.create_button_guideline, 5);
    sViewsWithIds.put(R.id.loading, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentChooseClassificationLevelBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentChooseClassificationLevelBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves local field 0 for the included binding, the only case
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.daltadex.teams.databinding.ListItemSpacePolicyClassificationTypeBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[6]
        );
    setContainedBinding(this.itemSpaceClassificationType);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This also clears any pending 0x1 bit. The child is invalidated as well, so its views
            // are rebound with this one.
            mDirtyFlags = 0x2L;
    }
    itemSpaceClassificationType.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are zero.
    if (itemSpaceClassificationType.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables; every id returns true and nothing is stored.
    boolean variableSet = true;
    ;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding uses the same lifecycle owner as this one.
    itemSpaceClassificationType.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemSpaceClassificationType((com.daltadex.teams.databinding.ListItemSpacePolicyClassificationTypeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemSpaceClassificationType(
      com.daltadex.teams.databinding.ListItemSpacePolicyClassificationTypeBinding ItemSpaceClassificationType,
      int fieldId) {
    switch (fieldId) {
      // Only field id 0 from the included binding marks this binding dirty; every other id returns
      // false.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This layout binds nothing of its own, so the only work is running the included layout's
    // pending bindings.
    executeBindingsOn(itemSpaceClassificationType);
  }
  /* flag mapping
      flag 0 (0x1L): itemSpaceClassificationType
      flag 1 (0x2L): null
  flag mapping end*/
}
