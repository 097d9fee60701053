/*
 * Resolves the call-in layout's views by ID into an array, passes them to the base constructor,
 * then tags the root and marks itself dirty. Nothing is bound to the views, so a rebind only
 * clears the one dirty bit. The lock on this instance guards mDirtyFlags across invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once, and
 * executeBindings only clears the dirty flag.
 */
public class FragmentPstnCallInBindingImpl extends FragmentPstnCallInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to its slot in the bindings array, and the slots follow the base
        // constructor's view parameters: accessCodeValue at 1 through pstnScrollview at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.access_code_value, 1);
        sViewsWithIds.put(R.id.attendee_number_value, 2);
        sViewsWithIds.put(R.id.global_call_in_number, 3);
        sViewsWithIds.put(R.id.loading_container, 4);
        sViewsWithIds.put(R.id.pstn_call_in_number_item_label, 5);
        sViewsWithIds.put(R.id.pstn_call_in_number_item_value, 6);
        sViewsWithIds.put(R.id.pstn_call_in_numbers_recycler_view, 7);
        sViewsWithIds.put(R.id.call_end, 8);
        sViewsWithIds.put(R.id.pstn_scrollview, 9);
    }

    public FragmentPstnCallInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold indices 0 to 9, and slot 0 is not read here; a view the layout lacks
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPstnCallInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ScrollView) bindings[9]
            );
        // Tagging the root lets a later lookup from the view return this instance; invalidateAll
        // then sets bit 0x1 and requests the first rebind.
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
        boolean variableSet = true;
        return variableSet;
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

    /**
     * The field initializer runs right after super returns, so the constructor's invalidateAll
     * replaces this all-ones value with 0x1 before any caller sees it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
