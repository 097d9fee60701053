/*
 * Concrete pairing dialog binding. It maps the inflated views into fields and watches both the
 * view model's paired device LiveData and the included volume control bar. On each rebind it
 * updates the endpoint name text and the share screen container background. In mDirtyFlags, bit
 * 0x1 means the paired device changed, 0x2 the volume control changed, 0x4 the view model was
 * replaced and 0x8 a full invalidation. executeBindings snapshots and clears these bits, then uses
 * masks to skip unchanged work, and every pass ends by rebinding the nested bar.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class PairingCardviewDialogLayoutBindingImpl extends PairingCardviewDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the bindings array size. The include entry says the view in slot 1 contains the
        // volume_control_bar layout, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"volume_control_bar"},
            new int[] {4},
            new int[] {R.layout.volume_control_bar});
        // Slots 5 to 26 are located by id. Slots 1, 2 and 3 are absent here because they are found
        // through their binding tags, which the constructor later resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pairingDialogCardView, 5);
        sViewsWithIds.put(R.id.pairedDialogLayout, 6);
        sViewsWithIds.put(R.id.closeButton, 7);
        sViewsWithIds.put(R.id.endpointImageView, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.current_bounded_conversation_name, 10);
        sViewsWithIds.put(R.id.share_screen_text_view, 11);
        sViewsWithIds.put(R.id.stop_share_screen_container, 12);
        sViewsWithIds.put(R.id.stop_share_screen_text_view, 13);
        sViewsWithIds.put(R.id.connect_space_container, 14);
        sViewsWithIds.put(R.id.connect_space_image_view, 15);
        sViewsWithIds.put(R.id.connect_space_text_view, 16);
        sViewsWithIds.put(R.id.open_space_container, 17);
        sViewsWithIds.put(R.id.open_space_text_view, 18);
        sViewsWithIds.put(R.id.close_space_container, 19);
        sViewsWithIds.put(R.id.close_space_text_view, 20);
        sViewsWithIds.put(R.id.options_text_view, 21);
        sViewsWithIds.put(R.id.options_content_layout, 22);
        sViewsWithIds.put(R.id.disconnect_title, 23);
        sViewsWithIds.put(R.id.auto_connect_layout, 24);
        sViewsWithIds.put(R.id.auto_connect_title, 25);
        sViewsWithIds.put(R.id.auto_connect_switch, 26);
    }
    /**
     * Parent of the included volume control bar, kept only so its tag can be reset.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public PairingCardviewDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 27 slots and creates the nested volume control binding for slot 4
        // from the include entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private PairingCardviewDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count. Field 0 is vm.pairedDevice and field 1 is the nested volume
        // control binding, matching the cases of onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.Switch) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.daltadex.teams.databinding.VolumeControlBarBinding) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // These views carried tags for mapping. Resetting them leaves each view's tag free for
        // other use.
        this.endpointNameTextView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pairingDialogRoot.setTag(null);
        this.shareScreenContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both masks, 0xd and 0xc, so a full invalidation recomputes
                // both the name text and the background.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so it fully rebinds when executeBindings reaches
        // executeBindingsOn.
        deviceVolumeControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts as pending here, since the bar is rebound
        // from this binding's executeBindings.
        if (deviceVolumeControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 135 is the variable id that this binding passes to notifyPropertyChanged for vm. Any
        // other id is left unset and returns false.
        if (135 == variableId) {
            setVm((com.daltadex.teams.ui.pairing.PairingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.daltadex.teams.ui.pairing.PairingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting 0x4 makes both masks match, so the next rebind re-reads the model,
            // re-registers its LiveData and recomputes the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        // Several setter calls before the rebind runs merge into one pass, because their bits are
        // OR-ed into the same flags.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the nested binding observe LiveData with the same lifecycle.
        deviceVolumeControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind. Only fieldId 0 is handled
        // by either case.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPairedDevice((androidx.lifecycle.MutableLiveData<com.daltadex.scf.commonhead.models.AuxiliaryDevice>) object, fieldId);
            case 1 :
                return onChangeDeviceVolumeControl((com.daltadex.teams.databinding.VolumeControlBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the observed LiveData emits. It sets 0x1, which 0xd contains but 0xc does not, so
     * only the name text is refreshed.
     */
    private boolean onChangeVmPairedDevice(androidx.lifecycle.MutableLiveData<com.daltadex.scf.commonhead.models.AuxiliaryDevice> VmPairedDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which neither mask contains. The rebind then skips the name and background and
     * only runs executeBindingsOn for the bar.
     */
    private boolean onChangeDeviceVolumeControl(VolumeControlBarBinding deviceVolumeControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means changes arriving during the rebind
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPairedDeviceDeviceName = null;
        com.daltadex.scf.commonhead.models.AuxiliaryDevice vmPairedDeviceValue = null;
        com.daltadex.teams.ui.pairing.PairingViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.daltadex.scf.commonhead.models.AuxiliaryDevice> vmPairedDevice = null;
        android.graphics.drawable.Drawable vmIsWirelessShareSupportedShareScreenContainerAndroidDrawableRoundCyanDarkButtonBackgroundShareScreenContainerAndroidDrawableRoundPaleCyanDarkButtonBackground = null;
        boolean vmIsWirelessShareSupported = false;

        if ((dirtyFlags & 0xdL) != 0) {



                // With a null vm, both values keep their defaults. No LiveData is registered, the
                // name becomes null and the pale background is chosen.
                if (vm != null) {
                    // read vm.isWirelessShareSupported()
                    vmIsWirelessShareSupported = vm.isWirelessShareSupported();
                    // read vm.getPairedDevice()
                    vmPairedDevice = vm.getPairedDevice();
                }
            // 0x10 and 0x20 record which drawable branch applies. For example, setVm with a model
            // reporting true gives 0x4 | 0x20 = 0x24.
            if((dirtyFlags & 0xcL) != 0) {
                if(vmIsWirelessShareSupported) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                boolean JAVA_LANG_BOOLEANVmIsWirelessShareSupported = false;
            if((dirtyFlags & 0xcL) != 0) {

                JAVA_LANG_BOOLEANVmIsWirelessShareSupported = (vmIsWirelessShareSupported);
                // read (Vm.isWirelessShareSupported()) ? R.drawable.round_cyan_dark_button_background : R.drawable.round_pale_cyan_dark_button_background
                vmIsWirelessShareSupportedShareScreenContainerAndroidDrawableRoundCyanDarkButtonBackgroundShareScreenContainerAndroidDrawableRoundPaleCyanDarkButtonBackground = JAVA_LANG_BOOLEANVmIsWirelessShareSupported ? getDrawableFromResource(shareScreenContainer, R.drawable.round_cyan_dark_button_background) : getDrawableFromResource(shareScreenContainer, R.drawable.round_pale_cyan_dark_button_background);
            }


            // Swaps the observer on local field 0 to the current LiveData, or removes it when
            // vmPairedDevice is null, so later emissions reach onFieldChange.
            updateLiveDataRegistration(0, vmPairedDevice);


            if (vmPairedDevice != null) {
                // read vm.pairedDevice.getValue()
                vmPairedDeviceValue = vmPairedDevice.getValue();
            }


            // An unset LiveData value and a device with a null name both leave the text null.
            if (vmPairedDeviceValue != null) {
                // read vm.pairedDevice.getValue().deviceName
                vmPairedDeviceDeviceName = vmPairedDeviceValue.deviceName;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endpointNameTextView, vmPairedDeviceDeviceName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.shareScreenContainer, vmIsWirelessShareSupportedShareScreenContainerAndroidDrawableRoundCyanDarkButtonBackgroundShareScreenContainerAndroidDrawableRoundPaleCyanDarkButtonBackground);
        }
        // Runs on every pass, including one triggered only by 0x2.
        executeBindingsOn(deviceVolumeControl);
    }
}
