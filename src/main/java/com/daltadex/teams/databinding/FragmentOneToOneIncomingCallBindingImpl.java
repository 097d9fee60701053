/*
 * Collects the incoming-call layout's views into an 11-slot array, wraps the control bar slot in
 * its own binding, and keeps the root ConstraintLayout in a private field. No expressions are
 * bound, so the rebind cycle only sets and clears a dirty flag.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentOneToOneIncomingCallBindingImpl extends FragmentOneToOneIncomingCallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 10 come from these IDs; slot 0 is the root.
    sViewsWithIds.put(R.id.incoming_call_control_bar, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.incoming_call_dialog_title, 3);
    sViewsWithIds.put(R.id.incoming_call_dialog_description, 4);
    sViewsWithIds.put(R.id.incoming_call_hunt_group, 5);
    sViewsWithIds.put(R.id.spamIndicatorContainer, 6);
    sViewsWithIds.put(R.id.spamIndicatorIcon, 7);
    sViewsWithIds.put(R.id.spamIndicatorText, 8);
    sViewsWithIds.put(R.id.center, 9);
    sViewsWithIds.put(R.id.text_back_mobile, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentOneToOneIncomingCallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentOneToOneIncomingCallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.daltadex.teams.ui.avatars.AvatarView) bindings[2]
        , (android.view.View) bindings[9]
        , bindings[1] != null ? IncomingCallControlBarBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        );
    // The root gets a private field because no public view field refers to it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag after mapBindings has used it; setRootTag then records this
    // binding on the root.
    this.mboundView0.setTag(null);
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
        // Reports pending work while the flag is nonzero, for example right after construction,
        // when it holds 1.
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
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply to the views, so a rebind only clears the flag.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
