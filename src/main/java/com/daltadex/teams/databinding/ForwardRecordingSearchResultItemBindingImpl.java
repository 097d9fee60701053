/*
 * Keeps the search result row's views in step with its bound variables through one long bitmask of
 * dirty flags. Setters and LiveData change callbacks set bits and request a rebind.
 * executeBindings then takes and clears the mask under the object lock and recomputes only the
 * values and views whose masks overlap it. Three LiveData values from the view model occupy
 * observable slots 0 to 2, and each pass that reads vm re-registers them, so setting a new vm
 * moves observation to the new model's LiveData. Bit 0x100 comes from invalidateAll and overlaps
 * every mask, which forces a full pass.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ForwardRecordingSearchResultItemBindingImpl extends ForwardRecordingSearchResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ForwardRecordingSearchResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes and sViewsWithIds are null, so mapBindings collects only the views the layout
        // tags for binding, into six slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ForwardRecordingSearchResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots and matches the three LiveData cases in
        // onFieldChange. Slot 0 of bindings is the root ConstraintLayout, passed on as
        // resultContent.
        super(bindingComponent, root, 3
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used during mapping. setRootTag then makes the root point back to this
        // binding.
        this.avatar.setTag(null);
        this.description.setTag(null);
        this.externalWarning.setTag(null);
        this.resultContent.setTag(null);
        this.selectedIcon.setTag(null);
        this.spaceName.setTag(null);
        setRootTag(root);
        // Starts with a full pass so every view receives its first value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones start value. 0x100 alone is
                // enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (49 == variableId) {
            setIsOneToOneConversation((Boolean) variable);
        }
        else if (50 == variableId) {
            setIsSpaceSelected((Boolean) variable);
        }
        else if (132 == variableId) {
            setVm((com.daltadex.teams.model.SearchForShareAndForward) variable);
        }
        else if (93 == variableId) {
            setOpenSpace((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAccessibilityLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings does
     * not read this field.
     */
    public void setIsOneToOneConversation(@Nullable Boolean IsOneToOneConversation) {
        this.mIsOneToOneConversation = IsOneToOneConversation;
    }
    public void setIsSpaceSelected(@Nullable Boolean IsSpaceSelected) {
        this.mIsSpaceSelected = IsSpaceSelected;
        synchronized(this) {
            // Bit 0x10 reaches only the selected icon, through mask 0x110.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setVm(@Nullable com.daltadex.teams.model.SearchForShareAndForward Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 matches every view-model mask, so all values derived from vm and all three
            // LiveData registrations are refreshed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    public void setOpenSpace(@Nullable android.view.View.OnClickListener OpenSpace) {
        this.mOpenSpace = OpenSpace;
        synchronized(this) {
            // Bit 0x40 reaches only the click listener on resultContent, through mask 0x140.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setAccessibilityLabel(@Nullable java.lang.String AccessibilityLabel) {
        this.mAccessibilityLabel = AccessibilityLabel;
        synchronized(this) {
            // Bit 0x80 reaches only the content description, through mask 0x180.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // makes the base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
            case 1 :
                return onChangeVmIsDescriptionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDescription((androidx.lifecycle.LiveData<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> VmSearchAvatar, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value. Other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Example: when the avatar LiveData emits, bit 0x1 matches only the 0x121 masks, so
            // only the avatar is reread and set.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmIsDescriptionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsDescriptionVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 drives only the description visibility, through mask 0x122.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.LiveData<android.text.Spannable> VmDescription, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 drives only the description text, through mask 0x124.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step keeps a setter that runs during
            // this pass from being lost: it sets fresh bits and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view in this pass sees the same values.
        java.lang.Boolean isSpaceSelected = mIsSpaceSelected;
        com.daltadex.teams.model.SearchForShareAndForward vm = mVm;
        android.view.View.OnClickListener openSpace = mOpenSpace;
        java.lang.String accessibilityLabel = mAccessibilityLabel;

        // Mask 0x110 matches when isSpaceSelected changed or a full pass runs. safeUnbox maps a
        // null Boolean to false.
        long dirtyFlagsPartial_1 = dirtyFlags & 0x110L;
        boolean isSpaceSelectedBoolean = false;
        if (dirtyFlagsPartial_1 != 0) {
                // read isSpaceSelected
                isSpaceSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSpaceSelected);
        }
        // Mask 0x127 combines the vm bit, the three LiveData bits and the full-pass bit. If none
        // of them is set, every view-model read is skipped.
        long dirtyFlagsPartial_2 = dirtyFlags & 0x127L;
        boolean vmIsExternalSpace = false;
        android.text.Spanned vmSpaceTitle = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmSearchAvatar = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsDescriptionVisible = null;
        java.lang.Boolean vmIsDescriptionVisibleGetValue = null;
        boolean vmIsDescriptionVisibleUnboxed = false;
        androidx.lifecycle.LiveData<android.text.Spannable> vmDescription = null;
        android.text.Spannable vmDescriptionGetValue = null;
        com.daltadex.scf.commonhead.models.Avatar vmSearchAvatarGetValue = null;
        if (dirtyFlagsPartial_2 != 0) {
            // The title and external flag are plain getters, not observed, so they refresh only
            // when vm is set or on a full pass.
            long dirtyFlagsPartial_3_1 = dirtyFlags & 0x120L;
            if (dirtyFlagsPartial_3_1 != 0) {

                    if (vm != null) {
                        // read vm.spaceTitle
                        vmSpaceTitle = vm.getSpaceTitle();
                        // read vm.isExternalSpace()
                        vmIsExternalSpace = vm.isExternalSpace();
                    }
            }
            long dirtyFlagsPartial_4_1 = dirtyFlags & 0x121L;
            if (dirtyFlagsPartial_4_1 != 0) {
                    // read vm
                    if (vm != null) {
                        // read vm.getSearchAvatar()
                        vmSearchAvatar = vm.getSearchAvatar();
                    }
                // This registration replaces whatever LiveData slot 0 observed before. When vm is
                // null, the old registration is dropped.
                updateLiveDataRegistration(0, vmSearchAvatar);


                // A LiveData that holds no value yet gives null, which is passed on to setAvatar.
                if (vmSearchAvatar != null) {
                    // read vm.getSearchAvatar().getValue()
                    vmSearchAvatarGetValue = vmSearchAvatar.getValue();
                }
            }
            long dirtyFlagsPartial_5_1 = dirtyFlags & 0x122L;
            if (dirtyFlagsPartial_5_1 != 0) {
                    // read vm
                    if (vm != null) {
                        // read vm.isDescriptionVisible()
                        vmIsDescriptionVisible = vm.isDescriptionVisible();
                    }
                updateLiveDataRegistration(1, vmIsDescriptionVisible);


                if (vmIsDescriptionVisible != null) {
                    // read vm.isDescriptionVisible().getValue()
                    vmIsDescriptionVisibleGetValue = vmIsDescriptionVisible.getValue();
                }
                // A missing LiveData and a null value both unbox to false.
                vmIsDescriptionVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDescriptionVisibleGetValue);
            }
            long dirtyFlagsPartial_6_1 = dirtyFlags & 0x124L;
            if (dirtyFlagsPartial_6_1 != 0) {
                    // read vm
                    if (vm != null) {
                        // read vm.getDescription()
                        vmDescription = vm.getDescription();
                    }
                // Follows the same pattern as slots 0 and 1, here for the description LiveData.
                updateLiveDataRegistration(2, vmDescription);


                if (vmDescription != null) {
                    // read vm.getDescription().getValue()
                    vmDescriptionGetValue = vmDescription.getValue();
                }
            }
        }
        // The openSpace mask is computed here and used further down through dirtyFlagsPartial_14.
        long dirtyFlagsPartial_7 = dirtyFlags & 0x140L;
        long dirtyFlagsPartial_9 = dirtyFlags & 0x121L;
        if (dirtyFlagsPartial_9 != 0) {
            this.avatar.setAvatar(vmSearchAvatarGetValue);
        }
        long dirtyFlagsPartial_10 = dirtyFlags & 0x124L;
        if (dirtyFlagsPartial_10 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmDescriptionGetValue);
        }
        long dirtyFlagsPartial_11 = dirtyFlags & 0x122L;
        if (dirtyFlagsPartial_11 != 0) {
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.description, vmIsDescriptionVisibleUnboxed);
        }
        long dirtyFlagsPartial_12 = dirtyFlags & 0x120L;
        if (dirtyFlagsPartial_12 != 0) {
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.externalWarning, vmIsExternalSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spaceName, vmSpaceTitle);
        }
        // Reached when accessibilityLabel changed or on a full pass. The description is applied
        // only when getBuildSdkInt() returns at least 4.
        long dirtyFlagsPartial_13 = dirtyFlags & 0x180L;
        if (dirtyFlagsPartial_13 != 0) {
            if (getBuildSdkInt() >= 4) {
                this.resultContent.setContentDescription(accessibilityLabel);
            }
        }
        long dirtyFlagsPartial_14 = dirtyFlagsPartial_7;
        if (dirtyFlagsPartial_14 != 0) {
            // A null openSpace passes null to setOnClickListener, which removes any earlier
            // listener.
            this.resultContent.setOnClickListener(openSpace);
        }
        long dirtyFlagsPartial_15 = dirtyFlagsPartial_1;
        if (dirtyFlagsPartial_15 != 0) {
            // This step uses the same mask as the unboxing step, so isSpaceSelectedBoolean has
            // always been computed when it runs.
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.selectedIcon, isSpaceSelectedBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
