/*
 * Binds the quoted-code row by delegating nearly all work to the nested binding of the included
 * code-view layout. Invalidation, pending checks, lifecycle owner and binding passes are each
 * forwarded to that nested binding. The nested binding is also observed as local field 0, so a
 * change it reports marks this binding dirty. No view here is bound to an expression.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daltadex.teams.R;

public class ListItemFwMsgWithContentQuotedCodeViewBindingImpl extends ListItemFwMsgWithContentQuotedCodeViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, at slot 0, includes one layout, list_item_message_code_view, whose binding
        // lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_message_code_view"},
            new int[] {1},
            new int[] {R.layout.list_item_message_code_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The quote bar has no expression and is found by id at slot 2.
        sViewsWithIds.put(R.id.quote_bar, 2);
    }
    /**
     * 0x1 means the nested binding reported a change and 0x4 means a full rebind. invalidateAll
     * replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public ListItemFwMsgWithContentQuotedCodeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemFwMsgWithContentQuotedCodeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the nested binding, whose change events go to onChangeLayout.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.databinding.ListItemMessageCodeViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Registers the nested binding as a child so that this binding's passes can drive it.
        setContainedBinding(this.layout);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so a full rebind here also refreshes the included
        // layout.
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the nested binding has work left.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 79 is the only variable this layout accepts. Any other id returns false.
        if (79 == variableId) {
            setMessageTextItem((com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageTextItem(@Nullable com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem MessageTextItem) {
        // This only stores the item. It sets no dirty bit and requests no rebind, and
        // executeBindings does not read the item.
        this.mMessageTextItem = MessageTextItem;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to the nested binding as well, so any LiveData expressions it holds
        // can follow the same lifecycle.
        this.layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.daltadex.teams.databinding.ListItemMessageCodeViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.daltadex.teams.databinding.ListItemMessageCodeViewBinding Layout, int fieldId) {
        // A fieldId of 0 from the nested binding sets bit 0x1 and returns true so that a rebind is
        // scheduled.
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
            // The flags are cleared without being read, because every pass does the same thing,
            // which is to run the nested binding's pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
    }
}
