/*
 * Concrete authentication binding: one id-bearing view plus the root fill a two-slot array that
 * becomes the parent's fields. With no includes, variables or observed fields, its one-bit dirty
 * mask is set by invalidateAll and cleared by executeBindings, and no view is updated.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentBoxAuthenticationBindingImpl extends FragmentBoxAuthenticationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts in this layout.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The web view takes slot 1; slot 0 is the root.
    sViewsWithIds.put(R.id.box_webview, 1);
  }

  public FragmentBoxAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: root and web view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentBoxAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, as nothing is observed.
    super(bindingComponent, root, 0
        , (com.daltadex.teams.ui.views.TeamsWebView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the root container's view tag after mapBindings has read it.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Single flag 0x1 marks the whole binding dirty.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields, so every change returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions, clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
