/*
 * Concrete biometric binding that maps the layout's views into a six-slot array and keeps a dirty
 * bit mask guarded by the instance lock. Setting the click listener or invalidating sets bits and
 * requests a rebind; executeBindings later clears the mask and applies the listener to the cancel
 * and try-again views when either bit is set.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ActivityBiometricAuthBindingImpl extends ActivityBiometricAuthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id fill slots 3 to 5; the root, try-again and cancel views sit in slots 0, 1
    // and 2, matching the casts in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logoView, 3);
    sViewsWithIds.put(R.id.biometricAuthTitleView, 4);
    sViewsWithIds.put(R.id.biometricAuthSubTitleView, 5);
  }
  /**
   * Starts with every bit set so the first executeBindings applies everything; bit 0x1 marks a new
   * listener, 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityBiometricAuthBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityBiometricAuthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.cancelView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tryAgainView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the same id the setter passes to notifyPropertyChanged; any other id is reported as
    // not set.
    if (17 == variableId) {
      setBiometricAuthClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBiometricAuthClickListener(
      @Nullable android.view.View.OnClickListener BiometricAuthClickListener) {
    this.mBiometricAuthClickListener = BiometricAuthClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the mask under the lock, so a change made while the views update is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener biometricAuthClickListener = mBiometricAuthClickListener;
    // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x3 is non-zero, so both views get
    // the current listener, even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.cancelView.setOnClickListener(biometricAuthClickListener);
      this.tryAgainView.setOnClickListener(biometricAuthClickListener);
    }
  }
}
