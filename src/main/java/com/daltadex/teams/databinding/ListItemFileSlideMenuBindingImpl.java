/*
 * Binds a two-button slide menu for a file list item to a
 * ConversationFilesFragment.FileItemViewModel. A view-model setter or a full invalidation marks
 * the binding dirty and asks for a rebind. executeBindings then copies the view-model's click
 * listeners onto the message and share buttons. The dirty bits live in one long that is guarded by
 * the object's monitor, so setters on any thread and the rebind pass see the same state.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daltadex.teams.ui.messages.ConversationFilesFragment;

public class ListItemFileSlideMenuBindingImpl extends ListItemFileSlideMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the view-model changed and bit 0x2 means everything must be rebound. The
     * constructor's invalidateAll replaces the initial -1 with 0x2 before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemFileSlideMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The three binding slots are 0 for the root LinearLayout, 1 for messageButton and 2 for
        // shareButton. The private constructor casts each slot to that view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemFileSlideMenuBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views have been mapped into slots, their tags are cleared so that only the root
        // tag set next identifies the binding.
        this.mboundView0.setTag(null);
        this.messageButton.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is absorbed into the
                // full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from the view-model or from a full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 132 is the only one this layout accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller can try elsewhere.
        if (132 == variableId) {
            setVm((ConversationFilesFragment.FileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ConversationFilesFragment.FileItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is ORed in under the lock so that a concurrent invalidateAll or bind pass
            // does not lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (its local field count is 0), so no field change can
        // dirty it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setter that runs during this
            // pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel vm = mVm;
        android.view.View.OnClickListener vmItemShareButtonListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmItemMessageButtonListenerAndroidViewViewOnClickListener = null;

        // 0x3 covers both the view-model bit and the full-rebind bit. With a null view-model, both
        // listeners stay null and the buttons lose their click handlers. For example, setVm(null)
        // gives flags 0x1 and clears both buttons.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.getItemShareButtonListener()
                    vmItemShareButtonListenerAndroidViewViewOnClickListener = vm.getItemShareButtonListener();
                    // read vm.getItemMessageButtonListener()
                    vmItemMessageButtonListenerAndroidViewViewOnClickListener = vm.getItemMessageButtonListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.messageButton.setOnClickListener(vmItemMessageButtonListenerAndroidViewViewOnClickListener);
            this.shareButton.setOnClickListener(vmItemShareButtonListenerAndroidViewViewOnClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
