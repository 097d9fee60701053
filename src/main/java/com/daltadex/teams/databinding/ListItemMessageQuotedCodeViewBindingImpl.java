/*
 * Implements the quoted code-view binding over three view slots: the root layout, the included
 * code-view layout and the quote bar. Its dirty state also covers the nested code-view binding.
 * Invalidation, pending checks, the lifecycle owner and binding passes are all forwarded to that
 * binding, and a change it reports sets a bit here. The MessageTextItem variable is stored, but
 * executeBindings reads none of this binding's variables; it only clears the flags and runs the
 * nested binding.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem;

public class ListItemMessageQuotedCodeViewBindingImpl extends ListItemMessageQuotedCodeViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots in total: the include on root slot 0 puts the code-view layout in slot 1, and
    // the quote bar takes slot 2 by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"list_item_message_code_view"},
        new int[] {1},
        new int[] {R.layout.list_item_message_code_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.quote_bar, 2);
  }

  public ListItemMessageQuotedCodeViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListItemMessageQuotedCodeViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One watched local field; index 0 is the nested code-view binding, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (com.daltadex.teams.databinding.ListItemMessageCodeViewBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    setContainedBinding(this.codeView);
    this.parentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full rebind, while 0x1 is the bit set when the code view reports a change.
        mDirtyFlags = 0x4L;
    }
    codeView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (codeView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id leaves nothing set and returns false.
    if (79 == variableId) {
      setMessageTextItem((MessageTextItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessageTextItem(@Nullable MessageTextItem MessageTextItem) {
    // Stores the item without marking a dirty bit or requesting a rebind.
    this.mMessageTextItem = MessageTextItem;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    codeView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCodeView((com.daltadex.teams.databinding.ListItemMessageCodeViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCodeView(ListItemMessageCodeViewBinding Object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the nested code view's pending bindings; this binding has no views of its own to
    // update.
    executeBindingsOn(codeView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
