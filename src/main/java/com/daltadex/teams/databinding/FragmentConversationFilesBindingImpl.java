/*
 * Fills the abstract files binding's fields from the conversation files layout and keeps the
 * included layout's binding in step with this one. Construction maps the view tree into twelve
 * slots, passes slots 1–11 to the superclass in its parameter order, and registers the nested
 * binding. Invalidation, pending-binding checks, lifecycle owner changes and execution are each
 * forwarded to the nested binding after this binding's own dirty bits are handled. Bit 0x1 marks a
 * change reported by the nested binding and bit 0x2 marks a full invalidation; here both are only
 * cleared.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConversationFilesBindingImpl extends FragmentConversationFilesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 is the include, and 2 through 11 are the ids listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include sits inside slot 0, the root, and is bound into slot 1 using the layout
        // resource in the third array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_files_rackspace_disabled"},
            new int[] {1},
            new int[] {com.daltadex.teams.R.layout.layout_files_rackspace_disabled});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.tabs, 2);
        sViewsWithIds.put(com.daltadex.teams.R.id.link_folder_when_rackspace_enabled, 3);
        sViewsWithIds.put(com.daltadex.teams.R.id.link_folder_image_button, 4);
        sViewsWithIds.put(com.daltadex.teams.R.id.link_folder_text_view, 5);
        sViewsWithIds.put(com.daltadex.teams.R.id.filesViewTypeContainer, 6);
        sViewsWithIds.put(com.daltadex.teams.R.id.composeBtnFilesViewType, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.recycler_list, 8);
        sViewsWithIds.put(com.daltadex.teams.R.id.progressBar, 9);
        sViewsWithIds.put(com.daltadex.teams.R.id.empty, 10);
        sViewsWithIds.put(com.daltadex.teams.R.id.composeECMConnection, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentConversationFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentConversationFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the nested binding is observed as field 0, which matches the case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.daltadex.teams.databinding.LayoutFilesRackspaceDisabledBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // Links the nested binding to this one so its changes arrive through onFieldChange.
        setContainedBinding(this.linkFolderWhenRackspaceDisabled);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1 bit, which is harmless because 0x2 already
                // forces a full pass.
                mDirtyFlags = 0x2L;
        }
        // Without this call the included views would keep their old bound values after a full
        // invalidation.
        linkFolderWhenRackspaceDisabled.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too, so a caller that checks
        // this binding also accounts for the included layout.
        if (linkFolderWhenRackspaceDisabled.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so LiveData in the included layout follows the same lifecycle.
        linkFolderWhenRackspaceDisabled.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLinkFolderWhenRackspaceDisabled((com.daltadex.teams.databinding.LayoutFilesRackspaceDisabledBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinkFolderWhenRackspaceDisabled(com.daltadex.teams.databinding.LayoutFilesRackspaceDisabledBinding LinkFolderWhenRackspaceDisabled, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Any other property id from the nested binding
        // returns false and leaves the flags as they are.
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
        // Runs the nested binding's pending work right away, after this binding's flags are
        // cleared.
        executeBindingsOn(linkFolderWhenRackspaceDisabled);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkFolderWhenRackspaceDisabled
        flag 1 (0x2L): null
    flag mapping end*/
}
