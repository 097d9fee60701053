/*
 * Concrete recording card binding that locates its views through mapBindings and tracks pending
 * work in a dirty-flag word. The constructor fills the six view fields from the bindings array,
 * marks everything dirty and asks for a rebind. executeBindings only clears the flags, so no view
 * is written from the isLoading value. setVariable routes variable id 48 to setIsLoading, which
 * only stores the value.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class MeetingRecordingCardBindingImpl extends MeetingRecordingCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps five child IDs to their slots in the bindings array. Slot 0, the root card, has no entry
   * here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recording_item_play_layout, 1);
    sViewsWithIds.put(R.id.recording_item_play, 2);
    sViewsWithIds.put(R.id.recordings_count, 3);
    sViewsWithIds.put(R.id.recording_title, 4);
    sViewsWithIds.put(R.id.recording_details, 5);
  }

  public MeetingRecordingCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five IDs registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MeetingRecordingCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (TextView) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // Clears the root card's binding tag once mapBindings has read it.
    this.recordingCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Replaces all flags with 0x2, so hasPendingBindings reports true until the next
          // executeBindings pass.
          mDirtyFlags = 0x2L;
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
      // Any other id returns false, telling the caller this binding has no such variable.
      if (48 == variableId) {
        setIsLoading((Boolean) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setIsLoading(@Nullable Boolean IsLoading) {
    this.mIsLoading = IsLoading;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are reset without being read, which makes hasPendingBindings false after each
      // pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
