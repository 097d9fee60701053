/*
 * Binds the empty-meetings layout: a root ConstraintLayout holding an included personal room bar,
 * plus an image view and a text view found by id. The room bar binding is the only child binding,
 * and invalidation, pending checks, the lifecycle owner and binding passes are forwarded to it.
 * One dirty-flag word tracks a room-bar-change bit and an invalidate-all bit, and the constructor
 * invalidates everything so the first pass runs.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

public class FragmentMeetingsEmptyBindingImpl extends FragmentMeetingsEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root in 0 and the room bar included directly under it bound into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"personal_room_bar"},
        new int[] {1},
        new int[] {R.layout.personal_room_bar});
    // Id lookups: the image view goes to slot 2 and the text view to slot 3, the slots the
    // constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emptyMeetingImageView, 2);
    sViewsWithIds.put(R.id.emptyMeetingText, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMeetingsEmptyBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentMeetingsEmptyBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, 0, for the room bar; the arguments follow the parent constructor's
    // order, so slot 1 is passed last.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.daltadex.teams.databinding.PersonalRoomBarBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the room bar as contained, so it is rebound from this binding's executeBindings.
    setContainedBinding(this.myPmrBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, and 0x1 is reserved for room bar changes.
      mDirtyFlags = 0x2L;
    }
    myPmrBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the room bar keeps this binding pending even when its own flags are 0.
    if (myPmrBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    myPmrBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMyPmrBar((com.daltadex.teams.databinding.PersonalRoomBarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeMyPmrBar(com.daltadex.teams.databinding.PersonalRoomBarBinding MyPmrBar,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // A whole-object change moves the flags from 0 to 0x1.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    // The flags are reset first, then the room bar's pending bindings run at once; nothing else is
    // bound here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(myPmrBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): myPmrBar
      flag 1 (0x2L): null
  flag mapping end*/
}
