/*
 * Keeps the share-and-forward row in step with its view model through a bit set of dirty flags.
 * Setters and LiveData change callbacks each OR one bit into mDirtyFlags under the object lock,
 * then request a rebind. executeBindings copies and clears the flags, and reads only the
 * view-model values whose bits, or the vm or invalidate-all bits, are set. It re-registers the
 * three LiveData sources under local field ids 0 to 2 and pushes the values to the avatar, the
 * title, the team-name text and visibility, and the root click listener. The flag table at the end
 * of the class gives each bit's meaning.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemSearchForShareAndForwardBindingImpl extends ListItemSearchForShareAndForwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.guideline_start, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSearchForShareAndForwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a six-element array, one view per slot 0 to 5,
        // which the private constructor casts and passes up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemSearchForShareAndForwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 covers the three observed LiveData sources: avatar, team name and
        // show-team-name. The slot indices read here must match those in sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags once the views are found removes the binding markers mapBindings used
        // to locate them.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryDisplayTitle.setTag(null);
        this.teamName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit and
        // schedules a rebind, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 5 alone falls inside every mask in
                // executeBindings (0x2f, 0x29, 0x2a, 0x2c, 0x28, 0x30), which makes any other
                // pending bit redundant.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 132: vm, 93: openSpace
        if (132 == variableId) {
            setVm((com.daltadex.teams.model.SearchForShareAndForward) variable);
        }
        else if (93 == variableId) {
            setOpenSpace((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltadex.teams.model.SearchForShareAndForward Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 3 is part of masks 0x29, 0x2a, 0x2c and 0x28, so a new view model rereads all of
            // its values and re-registers every LiveData. The lock keeps this OR from racing the
            // copy-and-clear in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setOpenSpace(@Nullable android.view.View.OnClickListener OpenSpace) {
        this.mOpenSpace = OpenSpace;
        synchronized(this) {
            // Bit 4 falls only inside mask 0x30, so a new listener reattaches the click handler
            // without rereading the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the avatar, 1 the
        // team name and 2 show-team-name. A true result requests a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
            case 1 :
                return onChangeVmTeamName((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeVmShowTeamName((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> VmSearchAvatar, int fieldId) {
        // Only fieldId 0, a change of the LiveData's own value, sets the bit; any other id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTeamName(androidx.lifecycle.LiveData<android.text.Spanned> VmTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTeamName(androidx.lifecycle.LiveData<java.lang.Integer> VmShowTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change that arrives while the
            // views are being updated therefore sets fresh bits for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.model.SearchForShareAndForward vm = mVm;
        com.daltadex.scf.commonhead.models.Avatar vmSearchAvatarGetValue = null;
        android.text.Spanned spaceTitle = null;
        android.view.View.OnClickListener openSpace = mOpenSpace;
        android.text.Spanned vmTeamNameGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spanned> vmTeamName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmShowTeamName = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmSearchAvatar = null;
        java.lang.String primaryDisplayInfoVmGetPrimaryDisplayInfo = null;
        int vmShowTeamNameViewVISIBLEViewGONE = 0;

        // 0x2f combines bits 0 to 3 and 5, every bit that needs a view-model read. A listener-only
        // change (0x10) skips this whole block.
        if ((dirtyFlags & 0x2fL) != 0) {

                // 0x29 is avatar (0x1), vm (0x8) and invalidate all (0x20). For example, after
                // setVm the flags are 0x8, and 0x8 & 0x29 is nonzero, so the avatar LiveData is
                // fetched again.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (vm != null) {
                            // read vm.getSearchAvatar()
                            vmSearchAvatar = vm.getSearchAvatar();
                        }
                        // Registering null when vm or its LiveData is null drops the previous
                        // observer on slot 0, so an old view model stops driving this row.
                        updateLiveDataRegistration(0, vmSearchAvatar);

                        if (vmSearchAvatar != null) {
                            // read vm.getSearchAvatar().getValue()
                            vmSearchAvatarGetValue = vmSearchAvatar.getValue();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (vm != null) {
                            // read vm.getTeamName()
                            vmTeamName = vm.getTeamName();
                        }
                        updateLiveDataRegistration(1, vmTeamName);

                        if (vmTeamName != null) {
                            // read vm.getTeamName().getValue()
                            vmTeamNameGetValue = vmTeamName.getValue();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (vm != null) {
                            // read vm.showTeamName()
                            vmShowTeamName = vm.showTeamName();
                        }
                        updateLiveDataRegistration(2, vmShowTeamName);

                        // read vm.showTeamName().getValue()
                        vmShowTeamNameViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmShowTeamName != null ? vmShowTeamName.getValue() : null);
                }

                // Title and content description are plain reads, not observed. They refresh only
                // when vm or invalidate all is set (0x28), and both stay null when vm is null.
                if ((dirtyFlags & 0x28L) != 0) {

                        if (vm != null) {
                            // read vm.getSpaceTitle()
                            spaceTitle = vm.getSpaceTitle();
                            // read vm.getPrimaryDisplayInfo()
                            primaryDisplayInfoVmGetPrimaryDisplayInfo = vm.getPrimaryDisplayInfo();
                        }
                }
        }
        // 0x30 is openSpace plus invalidate all.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setOnClickListener(openSpace);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.avatar.setAvatar(vmSearchAvatarGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Only the content description depends on this build-level check; the title text below
            // is set either way.
            if(getBuildSdkInt() >= 4) {
                this.primaryDisplayTitle.setContentDescription(primaryDisplayInfoVmGetPrimaryDisplayInfo);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryDisplayTitle, spaceTitle);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamName, vmTeamNameGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.teamName.setVisibility(vmShowTeamNameViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchAvatar
        flag 1 (0x2L): vm.teamName
        flag 2 (0x4L): vm.showTeamName
        flag 3 (0x8L): vm
        flag 4 (0x10L): openSpace
        flag 5 (0x20L): invalidate all
    flag mapping end
    */
}
