/*
 * Concrete video-player binding that resolves ten id-bearing views plus the root into an 11-slot
 * array and hands them to the parent constructor. It has no includes, no variables and no observed
 * fields, so its dirty bitmask has a single bit: invalidateAll sets it, hasPendingBindings reports
 * it and executeBindings clears it without updating any view.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentBaseVideoPlayerBindingImpl extends FragmentBaseVideoPlayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no included layouts, so mapBindings gets no include table.
    sIncludes = null;
    // Slot 0 is the root container and the ten ids below take slots 1 to 10, matching the count of
    // 11 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playerView, 1);
    sViewsWithIds.put(R.id.savingProgressBar, 2);
    sViewsWithIds.put(R.id.callRecordingIllustration, 3);
    sViewsWithIds.put(R.id.video_controls_overlay, 4);
    sViewsWithIds.put(R.id.overlay_seek_backward, 5);
    sViewsWithIds.put(R.id.overlay_pause_play, 6);
    sViewsWithIds.put(R.id.overlay_seek_forward, 7);
    sViewsWithIds.put(R.id.btnCaptions, 8);
    sViewsWithIds.put(R.id.captionsContainerView, 9);
    sViewsWithIds.put(R.id.captionsTextView, 10);
  }

  public FragmentBaseVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills all 11 slots in one walk of the root's view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentBaseVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, as nothing is observed. Slots are cast in the parent's parameter order,
    // not slot order: btnCaptions comes from slot 8 and playerView from slot 1.
    super(bindingComponent, root, 0
        , (com.daltadex.teams.ui.views.CheckableImageView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.daltadex.teams.ui.mediaplayer.WebexMediaPlayerView) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the root container's view tag after mapBindings has read it.
    this.videoPlayerContainer.setTag(null);
    // Lets bind on the same root return this binding later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, so this marks the whole binding dirty.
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
    // Empty switch: there are no local fields, so every change returns false and schedules
    // nothing.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions, clearing the flags is the whole binding pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
