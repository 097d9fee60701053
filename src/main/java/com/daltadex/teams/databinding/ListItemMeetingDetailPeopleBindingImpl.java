/*
 * Fills one meeting participant row from a MeetingDetailItemViewModel: a name, an info line, an
 * "@"-prefixed external domain that is hidden when the domain is empty, and an avatar image fed by
 * a LiveData. setVm or setVariable stores the view model, sets a dirty bit and asks for a rebind,
 * and onFieldChange sets another bit when the watched avatar LiveData reports a change.
 * executeBindings then takes and clears the bits under the object lock and pushes into the views
 * only the values those bits cover. Text is rewritten only on view-model or full rebinds, while
 * the avatar is refreshed on every rebind.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.meetings.MeetingDetailItemViewModel;

public class ListItemMeetingDetailPeopleBindingImpl extends ListItemMeetingDetailPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Collects the layout's five views into an array, with the root wrapper in slot 0, and hands
     * the array to the private constructor.
     */
    public ListItemMeetingDetailPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMeetingDetailPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the avatar LiveData. The casts rely
        // on the slot order mapBindings produced: 1 avatar, 2 name, 3 info, 4 domain, 0 wrapper.
        super(bindingComponent, root, 1
            , (AvatarView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Removes the binding marker that mapBindings used to find each view.
        this.participantImage.setTag(null);
        this.participantInfo.setTag(null);
        this.participantInfoDomain.setTag(null);
        this.participantName.setTag(null);
        this.participantWrapper.setTag(null);
        // Stores this binding on the root so it can later be found from that view. invalidateAll
        // then schedules the first full binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Bit 0x4 alone means
                // a full rebind and passes both the text check (0x6) and the avatar check (0x7) in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the mask holds before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 135 is accepted and routed to setVm. Any other id changes nothing and
        // returns false.
        if (135 == variableId) {
            setVm((MeetingDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MeetingDetailItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a view-model change. notifyPropertyChanged tells observers of this
            // binding about the new variable before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the avatar LiveData registered in executeBindings. No other slot
                // exists, so any other id returns false.
                return onChangeVmAvatar((LiveData<Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatar(LiveData<Avatar> VmAvatar, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports that a rebind is needed. Other field ids are
        // ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means bits set while the views are
            // being written land in a fresh mask and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmExternalDomain = null;
        java.lang.String vmAvatarInfo = null;
        Avatar vmAvatarGetValue = null;
        LiveData<Avatar> vmAvatar = null;
        int vmExternalDomainEmptyBooleanVmExternalDomainVISIBLEVmExternalDomainGONE = 0;
        java.lang.String vmAvatarName = null;
        java.lang.String vmExternalDomainEmptyStringVmExternalDomain = null;
        boolean vmExternalDomainEmptyBoolean = false;

        // bit 0: vm.avatar changed, bit 1: vm changed, bit 2: full rebind
        if ((dirtyFlags & 0x7L) != 0) {


            // Text values are read only for bits 0x2 or 0x4, so an avatar-only change (mask 0x1)
            // leaves the three text views untouched. A null view model gives null for all three
            // strings.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read vm.externalDomain
                    vmExternalDomain =  mVm != null ? mVm.getExternalDomain() : null;
                    // read vm.avatarInfo
                    vmAvatarInfo =  mVm != null ? mVm.getAvatarInfo() : null;
                    // read vm.avatarName
                    vmAvatarName =  mVm != null ? mVm.getAvatarName() : null;


                    // read "@" + vm.externalDomain
                    vmExternalDomainEmptyStringVmExternalDomain = "@" + vmExternalDomain;
                // Example: domain "lab" has already become "@lab" above, while an empty domain
                // gives "@", whose view is hidden below.
                if((dirtyFlags & 0x6L) != 0) {
                    // isEmpty is called only on a non-null domain. A null domain leaves the flag
                    // false, so the view stays View.VISIBLE, and only an empty string yields
                    // View.GONE.
                    if(vmExternalDomain != null) {
                        // read vm.externalDomain.empty
                        vmExternalDomainEmptyBoolean = vmExternalDomain.isEmpty();
                    }

                    if((dirtyFlags & 0x6L) != 0) {
                        if(vmExternalDomainEmptyBoolean) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    // read vm.externalDomain.empty ? View.GONE : View.VISIBLE
                    vmExternalDomainEmptyBooleanVmExternalDomainVISIBLEVmExternalDomainGONE = ((vmExternalDomainEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
                }
            }


            {
                    // read vm.getAvatar()
                    vmAvatar = mVm != null ? mVm.getAvatar() : null;
                    // Registering again on each rebind moves the observer to whatever LiveData the
                    // current view model returns, or drops it when that is null. Changes from it
                    // come back through onFieldChange slot 0.
                    updateLiveDataRegistration(0, vmAvatar);
                    if (vmAvatar != null) {
                        // read vm.getAvatar().getValue()
                        vmAvatarGetValue = vmAvatar.getValue();
                    }
            }
        }
        // Uses the same 0x6 test as the block that read these values, so the views never receive
        // the null defaults on an avatar-only pass.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.participantInfo, vmAvatarInfo);
            TextViewBindingAdapter.setText(this.participantInfoDomain, vmExternalDomainEmptyStringVmExternalDomain);
            this.participantInfoDomain.setVisibility(vmExternalDomainEmptyBooleanVmExternalDomainVISIBLEVmExternalDomainGONE);
            TextViewBindingAdapter.setText(this.participantName, vmAvatarName);
        }

        // Runs for any of the three bits, so the avatar is set after an avatar change, a
        // view-model change or a full rebind. A null view model or LiveData passes null.
        if ((dirtyFlags & 0x7L) != 0) {

                this.participantImage.setAvatar(vmAvatarGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
