/*
 * Finds the reaction details views through a static table of id-to-slot entries, passes them to
 * the base class, and keeps the two bindable values in the base fields. setVariable matches a BR
 * variable id to its setter. The setters only store the value, so setting a variable does not mark
 * the binding dirty. The single dirty bit is set during construction and cleared by
 * executeBindings.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once and keeps the variables it is handed, and
 * executeBindings only clears the dirty flag.
 */
public class ReactionDetailsBottomsheetFragmentBindingImpl extends ReactionDetailsBottomsheetFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slots must match the casts in the private constructor: addMoreReaction 1, header
        // 2, presence_textview 3, reactionsTab 4, reactionsViewpager 5.
        sViewsWithIds.put(R.id.addMoreReaction, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.presence_textview, 3);
        sViewsWithIds.put(R.id.reactionsTab, 4);
        sViewsWithIds.put(R.id.reactionsViewpager, 5);
    }

    public ReactionDetailsBottomsheetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is one more than the highest slot, 5, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReactionDetailsBottomsheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and requests the first rebind.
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
            // Any non-zero flag means a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are checked in order. An id that matches neither BR constant falls through to
        // false, which reports that this binding has no such variable.
        if (BR.messageReactorAvatarClickListener == variableId) {
            setMessageReactorAvatarClickListener((java.lang.Object) variable);
        }
        else if (BR.messageReactorInfoItem == variableId) {
            setMessageReactorInfoItem((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessageReactorAvatarClickListener(@Nullable java.lang.Object MessageReactorAvatarClickListener) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so this binding
        // runs no pass for it.
        this.mMessageReactorAvatarClickListener = MessageReactorAvatarClickListener;
    }

    public void setMessageReactorInfoItem(@Nullable java.lang.Object MessageReactorInfoItem) {
        // Works like the other setter: the value is kept for the getter and nothing is rebound.
        this.mMessageReactorInfoItem = MessageReactorInfoItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without reading either stored variable.
            mDirtyFlags = 0;
        }
    }

    /**
     * After the constructor's invalidateAll, bit 0 is the only bit in use.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
