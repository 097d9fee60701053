/*
 * Builds the data binding for the call-pages fragment layout. The constructor walks the view tree
 * once into a ten-slot array and passes the typed views to the generated base class. The included
 * dial-pad layout is the only nested binding. Invalidation, the pending-bindings check, the
 * lifecycle owner and binding execution are each passed on to it, and a change it reports sets a
 * dirty bit here. No variables are stored, so a rebind only clears the flags and runs the included
 * binding.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCallPagesBindingImpl extends FragmentCallPagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count given to mapBindings. The included "fab_dial_pad" layout sits
        // inside the view at slot 1, and its own binding is stored at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"fab_dial_pad"},
            new int[] {3},
            new int[] {com.daltadex.teams.R.layout.fab_dial_pad});
        // Maps view ids to array slots. Slots 2 and 4 to 9 are found by id, slot 0 is the root,
        // and slots 1 and 3 come from the include above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.fab_menu, 2);
        sViewsWithIds.put(com.daltadex.teams.R.id.CallPagesLayout, 4);
        sViewsWithIds.put(com.daltadex.teams.R.id.call_pages_banner, 5);
        sViewsWithIds.put(com.daltadex.teams.R.id.tabs_main, 6);
        sViewsWithIds.put(com.daltadex.teams.R.id.pager, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.fab_view_bg, 8);
        sViewsWithIds.put(com.daltadex.teams.R.id.caller_id_toolbar, 9);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public FragmentCallPagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCallPagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the dial-pad binding, which is why
        // onFieldChange handles case 0. Slot 2 is wrapped with CallPagesFabMenuItemBinding.bind
        // only when the view exists; otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (bindings[2] != null) ? com.daltadex.teams.databinding.CallPagesFabMenuItemBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[8]
            , (com.daltadex.teams.databinding.FabDialPadBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Links the dial-pad binding to this one so its field changes come back through
        // onFieldChange.
        setContainedBinding(this.floatingActionButton);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tags on the two views this class tracks directly once the array holds them.
        this.rootFrameLayout.setTag(null);
        this.viewPanel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind all". Bit 0x1 is set only when the dial-pad binding
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too; otherwise it would keep stale state after a
        // full rebind.
        floatingActionButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the dial-pad binding counts as pending here, even when this
        // binding's flags are zero.
        if (floatingActionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value, because no variable is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        floatingActionButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFloatingActionButton((com.daltadex.teams.databinding.FabDialPadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFloatingActionButton(com.daltadex.teams.databinding.FabDialPadBinding FloatingActionButton, int fieldId) {
        // Only field id 0 sets dirty bit 0x1. Any other id is reported as unhandled by returning
        // false.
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
            // Flags are cleared before the child runs, so a change raised while it executes leaves
            // a fresh dirty bit and is not lost.
            mDirtyFlags = 0;
        }
        // FloatingActionButton
        androidx.databinding.ViewDataBinding.executeBindingsOn(floatingActionButton);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
