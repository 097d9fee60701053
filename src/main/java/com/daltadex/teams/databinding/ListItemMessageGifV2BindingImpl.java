/*
 * Binds the image/GIF row: it maps the inflated views into the base fields and binds an included
 * failure-icons layout. It wires the click and long-click listeners onto the root container. Each
 * listener setter sets its own bit in a dirty mask and schedules a rebind. executeBindings clears
 * the mask under lock and reapplies only the listeners whose bits, or the full-invalidate bit, are
 * set. The content item is stored but no view reads it here.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemMessageGifV2BindingImpl extends ListItemMessageGifV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The eight id-only views take slots 2 to 9; slot 0 is the root container and slot 1 the view
    // of the included layout.
    sViewsWithIds.put(R.id.thumbnailLoadingViewGroup, 2);
    sViewsWithIds.put(R.id.showPreviewImageFailureGroup, 3);
    sViewsWithIds.put(R.id.ecmOverlay, 4);
    sViewsWithIds.put(R.id.imageLoadingBackground, 5);
    sViewsWithIds.put(R.id.thumbnailLoadingProgressBar, 6);
    sViewsWithIds.put(R.id.scanningInProgressBar, 7);
    sViewsWithIds.put(R.id.imageUploadProgressBar, 8);
    sViewsWithIds.put(R.id.messageImageGifContentView, 9);
  }

  /**
   * Null when slot 1 holds no view, in which case no nested binding is created.
   */
  @Nullable
  private final FailedToLoadImageThumbnailIconsBinding mboundView1;

  // it is used to drive the dirty flags. See #executeBindings.
  private long mDirtyFlags = -1L;

  public ListItemMessageGifV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots, laid out as described in the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ListItemMessageGifV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        );
    this.imageOrGifContainer.setTag(null);
    // Builds the included layout's binding from its own view; nothing in this class passes
    // variables into it.
    this.mboundView1 = (bindings[1] != null) ? com.daltadex.teams.databinding.FailedToLoadImageThumbnailIconsBinding.bind((android.view.View) bindings[1]) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 on its own passes both the 0x9 and the 0xa tests, so both listeners are
        // reapplied.
        mDirtyFlags = 0x8L;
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
    // These ids match the numbers the setters pass to notifyPropertyChanged. An unknown id returns
    // false, and a wrongly typed value throws ClassCastException.
    if (69 == variableId) {
      setMessageContentClickListener((android.view.View.OnClickListener) variable);
    }
    else if (70 == variableId) {
      setMessageContentLongClickListener((android.view.View.OnLongClickListener) variable);
    }
    else if (68 == variableId) {
      setMessageContent((com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessageContentClickListener(@Nullable android.view.View.OnClickListener MessageContentClickListener) {
    this.mMessageContentClickListener = MessageContentClickListener;
    synchronized(this) {
        // After this call alone the mask is 0x1. Since 0x1 & 0x9 is nonzero and 0x1 & 0xa is zero,
        // only the click listener is reapplied.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }
  @Override
  public void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener) {
    this.mMessageContentLongClickListener = MessageContentLongClickListener;
    synchronized(this) {
        // After this call alone the mask is 0x2. Since 0x2 & 0xa is nonzero and 0x2 & 0x9 is zero,
        // only the long-click listener is reapplied.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }
  @Override
  public void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent) {
    // Sets no dirty bit and schedules no rebind, so a new item changes no view through this
    // binding.
    this.mMessageContent = MessageContent;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshots and clears the mask under the lock, so bits set by a setter during the update
      // lead to another pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener messageContentClickListener = mMessageContentClickListener;
    android.view.View.OnLongClickListener messageContentLongClickListener = mMessageContentLongClickListener;

    if ((dirtyFlags & 0x9L) != 0) {

            // A non-null listener also makes the container clickable; null removes the listener.
            this.imageOrGifContainer.setOnClickListener(messageContentClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {

            // A non-null listener also makes the container long-clickable; null removes it.
            this.imageOrGifContainer.setOnLongClickListener(messageContentLongClickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): messageContentClickListener
      flag 1 (0x2L): messageContentLongClickListener
      flag 3 (0x8L): null
    flag mapping end*/
}
