/*
 * Concrete binding for the recordings layout, which has no bound variables and only locates its
 * views. The id table gives each of the eight named views a slot from 1 to 8. mapBindings fills
 * those slots plus slot 0 with the root layout, and the constructor passes them to the parent in
 * field order. A bind pass does nothing but clear the dirty flags.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentMessagesRecordingsBindingImpl extends FragmentMessagesRecordingsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the indexes the constructor reads. For example,
    // messagesRecordingListView goes to slot 1 and is read as bindings[1], the last argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.messagesRecordingListView, 1);
    sViewsWithIds.put(R.id.emptyListContent, 2);
    sViewsWithIds.put(R.id.emptyMessagesRecordingsImg, 3);
    sViewsWithIds.put(R.id.guidelineVertical, 4);
    sViewsWithIds.put(R.id.emptyMessageLayout, 5);
    sViewsWithIds.put(R.id.emptyMessagesRecordingsTitle, 6);
    sViewsWithIds.put(R.id.emptyMessagesRecordingsDescription, 7);
    sViewsWithIds.put(R.id.emptyRecordingsListProgressBar, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMessagesRecordingsBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: eight id-mapped views plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentMessagesRecordingsBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, and each argument reads the slot this view was given in the id table.
    super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
    // The root is held in a private field rather than a public one, and its layout tag is cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One flag stands for everything, as there are no variables to track.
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
    // Returns true for any id without keeping the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, which makes hasPendingBindings report false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
