/*
 * Turns the stored MessageTextItem into three view properties: the parent's top padding, and the
 * RecyclerView's focusability and nested scrolling. Bit 0x1 marks a new item and 0x2 a full
 * invalidation. executeBindings copies and clears the flags under the lock and reads the item
 * once. It writes all three properties when either bit is set, so a null item resets them to 0 and
 * false.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem;

public class ListItemMessageCodeViewBindingImpl extends ListItemMessageCodeViewBinding {
  private long mDirtyFlags = -1L;

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ListItemMessageCodeViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The constructor's casts fix slot 0 as the parent ConstraintLayout and slot 1 as the
    // RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemMessageCodeViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.codeView.setTag(null);
    this.parentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2l;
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
    // Only ID 79 is accepted, and it goes through the setter so the dirty bit and the change
    // notification both happen; any other ID returns false.
    if (79 == variableId) {
      setMessageTextItem((com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessageTextItem(@Nullable MessageTextItem MessageTextItem) {
    this.mMessageTextItem = MessageTextItem;
    // Setting the same item again still marks it dirty, so the next bind rereads its values.
    synchronized(this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(79);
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
    // Defaults used when the item is null: no focus, no nested scrolling and zero top padding.
    boolean commonMessageTextItemIsNestedScrollingEnabled = false;
    boolean commonMessageTextItemIsFocusable = false;
    com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem messageTextItem = mMessageTextItem;
    int commonMessageTextItemPaddingTop = 0;

    // Example: after setMessageTextItem(null) the flags are 0x1, and 0x1 & 0x3 is nonzero. The
    // null check skips the reads, so the views get focusable false, top padding 0 and nested
    // scrolling off.
    if ((dirtyFlags & 0x3L) != 0) {
      // read messageTextItem != null
      boolean messageTextItemJavaLangObjectNull = (messageTextItem) != (null);
      if (messageTextItemJavaLangObjectNull) {
        // read messageTextItem.paddingTop()
        commonMessageTextItemPaddingTop = messageTextItem.paddingTop();

        // read messageTextItem.isNestedScrollingEnabled()
        commonMessageTextItemIsNestedScrollingEnabled = messageTextItem.isNestedScrollingEnabled();
        // read messageTextItem.isFocusable()
        commonMessageTextItemIsFocusable = messageTextItem.isFocusable();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.codeView.setFocusable(commonMessageTextItemIsFocusable);
      ViewBindingAdapter.setPaddingTop(this.parentLayout, commonMessageTextItemPaddingTop);
      // setNestedScrollingEnabled is only available from API 21
      if(getBuildSdkInt() >= 21) {
        this.codeView.setNestedScrollingEnabled(commonMessageTextItemIsNestedScrollingEnabled);
      }
    }
  }
}
