/*
 * Concrete binding for the choose-language popup, with no variables or observed fields. The
 * constructor gathers the tagged views into a slot array, passes them to the base constructor and
 * marks itself dirty. executeBindings only clears that flag, so rebinding changes nothing on
 * screen, and hasPendingBindings is true only until it runs.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ChooseLanguagePopupBindingImpl extends ChooseLanguagePopupBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 is kept for the root, so four ids
        // plus the root give an array of five.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dismiss, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.choose_language_layout, 3);
        sViewsWithIds.put(R.id.arrow_view, 4);
    }

    public ChooseLanguagePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's tree and places each view whose id is mapped into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChooseLanguagePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: 4 is the arrow, 3 the language layout, 0 the root container,
        // 1 dismiss and 2 the title; zero local fields because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.daltadex.teams.ui.calls.incall.closedcaption.ChooseLanguageLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        // Stores this binding on the root so a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, as there are no variables to track separately.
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
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll, so an invalidate that comes after this clear
            // stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
