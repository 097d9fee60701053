/*
 * Stores the two listeners, marks one dirty bit for each, and on the next executeBindings copies
 * only the changed listeners onto the card view. Bit 0x1 tracks the context-click listener, 0x2
 * the long-click listener and 0x4 a full invalidation. Each setter ORs in its bit and requests a
 * rebind. executeBindings takes and clears the flags under the object's lock before it touches any
 * view.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public class ListItemMessageAdaptiveCardBindingImpl extends ListItemMessageAdaptiveCardBinding {
  /**
   * Starts with every bit set, so the binding counts as pending; the constructor then narrows it
   * to 0x4 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Puts the progress bar's view ID into slot 1 of the bindings array; the casts below show slot
    // 0 is the root card view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adaptiveCardDownloading, 1);
  }

  public ListItemMessageAdaptiveCardBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemMessageAdaptiveCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[0]
        );
    // Clears the card's layout tag and ties the root view to this binding before the first full
    // bind is scheduled.
    this.adaptiveCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // ID 71 goes to the context-click setter and 66 to the long-click setter; any other ID returns
    // false to tell the caller this layout does not take it.
    if (71 == variableId) {
      setMessageContextClickListener((android.view.View.OnContextClickListener) variable);
    }
    else if (66 == variableId) {
      setMessageCardLongClickListener((android.view.View.OnLongClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessageContextClickListener(@Nullable android.view.View.OnContextClickListener MessageContextClickListener) {
    this.mMessageContextClickListener = MessageContextClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public void setMessageCardLongClickListener(@Nullable android.view.View.OnLongClickListener MessageCardLongClickListener) {
    this.mMessageCardLongClickListener = MessageCardLongClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(66);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnContextClickListener messageContextClickListener = mMessageContextClickListener;
    android.view.View.OnLongClickListener messageCardLongClickListener = mMessageCardLongClickListener;
    // Example: after invalidateAll the flags are 0x4, and both 0x4 & 0x5 and 0x4 & 0x6 are
    // nonzero, so both listeners are applied. After only the context-click setter the flags are
    // 0x1, and 0x1 & 0x6 is 0, so the long-click listener is not reapplied.
    long dirtyFlagsOrDataBindingInverseDirtyBits = dirtyFlags & 0x6L;
    if ((dirtyFlags & 0x5L) != 0) {
      this.adaptiveCardView.setOnContextClickListener(messageContextClickListener);
    }
    if (dirtyFlagsOrDataBindingInverseDirtyBits != 0) {
      this.adaptiveCardView.setOnLongClickListener(messageCardLongClickListener);
    }
  }
}
