/*
 * Concrete binding for the quote layout, which has no binding expressions. The constructor maps
 * five views into the parent's fields, and the bind pass writes nothing. Dirty tracking uses a
 * single invalidate bit, which executeBindings clears.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class QuoteMessageBindingImpl extends QuoteMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 4 are located by view id; index 0 is the root, which mapBindings fills from
        // the tree root.
        sViewsWithIds.put(R.id.quote_stroke_img, 1);
        sViewsWithIds.put(R.id.quote_author, 2);
        sViewsWithIds.put(R.id.quote_message, 3);
        sViewsWithIds.put(R.id.cancel_quote, 4);
    }

    public QuoteMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four children mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuoteMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order: cancel icon 4,
        // author 2, message 3, container 0, stroke 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Only the container's tag is cleared; the other views were matched by id.
        this.quoteMessageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variables exist, so any id is accepted without effect.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
