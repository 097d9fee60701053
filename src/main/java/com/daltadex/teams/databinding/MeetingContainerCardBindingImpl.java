/*
 * Concrete binding for the meeting container card. It maps the inflated view tree into a five-slot
 * array and passes the slots to the parent constructor. The layout declares no variables, so
 * executeBindings sets no view values and only clears the dirty flag that invalidateAll raised.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class MeetingContainerCardBindingImpl extends MeetingContainerCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to array slots for mapBindings: title 1, time 2, backing space 3, tags list 4;
    // slot 0 is the root card, found through its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.meeting_container_title, 1);
    sViewsWithIds.put(R.id.meeting_container_time, 2);
    sViewsWithIds.put(R.id.meeting_container_backing_space, 3);
    sViewsWithIds.put(R.id.meetingContentTags, 4);
  }

  public MeetingContainerCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots cover the root plus the four id-mapped views; the array is built here so the
    // private constructor can pass its entries to super.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private MeetingContainerCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // Clears the binding tag on the card now that it has been found; setRootTag then marks the
    // root as belonging to this binding.
    this.meetingContainerCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only dirty bit this layout uses, so hasPendingBindings reports true until
        // the next executeBindings clears it.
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
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
