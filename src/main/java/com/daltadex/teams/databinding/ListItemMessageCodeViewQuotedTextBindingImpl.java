/*
 * Owns the included text binding and keeps it in step by passing invalidation, the lifecycle owner
 * and pending-binding checks down to it. executeBindings then drives the nested binding from here.
 * The nested binding is local field 0, so a change it reports with field ID 0 sets bit 0x1, while
 * bit 0x2 marks a full invalidation. setVariable stores nothing here, so a MessageTextItem must be
 * set on includedLayout.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daltadex.teams.R;

public class ListItemMessageCodeViewQuotedTextBindingImpl extends ListItemMessageCodeViewQuotedTextBinding {
  private long mDirtyFlags = -1L;

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root, 1 is the included text binding declared inside slot 0, and 2 is
    // the quote bar, found by its ID.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"list_item_message_code_view_text"},
            new int[] {1},
            new int[] {R.layout.list_item_message_code_view_text});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.quote_bar, 2);
  }

  public ListItemMessageCodeViewQuotedTextBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemMessageCodeViewQuotedTextBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.daltadex.teams.databinding.ListItemMessageCodeViewTextBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Links the nested binding to this one as its container.
    setContainedBinding(this.includedLayout);
    this.parentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2l;
    }
    // The nested binding is invalidated too, so a full rebind here also rebinds the quoted text.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here, even when this binding's own
    // flags are 0.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the nested binding uses the same lifecycle owner as this one.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayout((com.daltadex.teams.databinding.ListItemMessageCodeViewTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayout(ListItemMessageCodeViewTextBinding Layout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared first, then the nested binding is run from here so both update in the
    // same pass.
    executeBindingsOn(includedLayout);
  }
}
