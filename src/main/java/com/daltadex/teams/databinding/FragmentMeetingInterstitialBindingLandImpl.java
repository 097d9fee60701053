/*
 * Concrete binding for the landscape arrangement of the interstitial layout. It fills one 23-slot
 * view array in a single tree walk and casts each slot into the inherited fields. Under the root
 * it nests the call-device and join-buttons layouts, and under slot 1 the pairing options. A
 * 64-bit dirty mask tracks refresh state: child change notices set bits, invalidateAll resets the
 * mask to one bit, and executeBindings clears it and then rebinds the three children. The layout
 * has no variables, so setVariable keeps nothing.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentMeetingInterstitialBindingLandImpl extends FragmentMeetingInterstitialBinding  {

    /**
     * Each setIncludes entry names a parent array index, the included layout names, the array
     * slots for their bindings, and the matching layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds 23 entries, indexed 0 to 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Under the root in slot 0, call-device info takes slot 6 and join buttons take slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"interstitial_call_device", "interstitial_new_join_buttons"},
            new int[] {6, 7},
            new int[] {R.layout.interstitial_call_device,
                R.layout.interstitial_new_join_buttons});
        // Under slot 1, which becomes selfViewContainer, pairing options take slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"interstitial_pairing_options"},
            new int[] {5},
            new int[] {R.layout.interstitial_pairing_options});
        // Lists views found only by ID and the slot each lands in. Slots 0 to 2 come from layout
        // tags instead, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banners, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tool_bar_title, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.moderatedModeIndicator, 11);
        sViewsWithIds.put(R.id.subtitle, 12);
        sViewsWithIds.put(R.id.selfPreviewVideo, 13);
        sViewsWithIds.put(R.id.interstitial_preview, 14);
        sViewsWithIds.put(R.id.camera_swap_icon, 15);
        sViewsWithIds.put(R.id.mirror, 16);
        sViewsWithIds.put(R.id.virtual_background, 17);
        sViewsWithIds.put(R.id.selfAvatarView, 18);
        sViewsWithIds.put(R.id.interpreter_container, 19);
        sViewsWithIds.put(R.id.interpreter_text_view, 20);
        sViewsWithIds.put(R.id.control_toast, 21);
        sViewsWithIds.put(R.id.auto_detect_device_layout, 22);
    }

    public FragmentMeetingInterstitialBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The single tree walk in mapBindings produces the array that the private constructor
        // unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingInterstitialBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observed local fields are the included bindings. In this arrangement,
        // moderatedModeIndicator reads slot 11 and subtitle reads slot 12. banners and loading
        // become null when their slot is empty.
        super(bindingComponent, root, 3
            , (androidx.compose.ui.platform.ComposeView) bindings[22]
            , (bindings[3] != null) ? LayoutInterstitialBannerBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (com.daltadex.teams.databinding.InterstitialCallDeviceBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (bindings[4] != null) ? LoadingBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.daltadex.teams.databinding.InterstitialNewJoinButtonsBinding) bindings[7]
            , (com.daltadex.teams.databinding.InterstitialPairingOptionsBinding) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (com.daltadex.teams.ui.calls.video.VideoTextureView) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            );
        // Clears the mapping tags on slots 0, 2 and 1 once those views are stored.
        this.callInterstitialLayout.setTag(null);
        // Each child is marked as contained, so its own rebind requests route through this
        // binding.
        setContainedBinding(this.deviceInfoLayout);
        this.loadingContainer.setTag(null);
        setContainedBinding(this.newJoinButtons);
        setContainedBinding(this.newPairingOptions);
        this.selfViewContainer.setTag(null);
        // Attaches this binding to the root view, so it can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty right away, so the first frame binds all children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8, flag 3, belongs to no child. It forces a pass without pretending any
                // child reported a change.
                mDirtyFlags = 0x8L;
        }
        // Every child is fully invalidated too, so the coming pass redoes all their bindings.
        newPairingOptions.invalidateAll();
        deviceInfoLayout.invalidateAll();
        newJoinButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding's mask is non-zero or any child still has pending
        // bindings. Only when all four are clean does it return false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newPairingOptions.hasPendingBindings()) {
            return true;
        }
        if (deviceInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (newJoinButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base keeps the owner, and the children receive it next so they observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        newPairingOptions.setLifecycleOwner(lifecycleOwner);
        deviceInfoLayout.setLifecycleOwner(lifecycleOwner);
        newJoinButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children as follows: 0 is join buttons, 1 is device info, 2 is
        // pairing options. Unknown ids yield false, and the mask stays unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeNewJoinButtons((com.daltadex.teams.databinding.InterstitialNewJoinButtonsBinding) object, fieldId);
            case 1 :
                return onChangeDeviceInfoLayout((com.daltadex.teams.databinding.InterstitialCallDeviceBinding) object, fieldId);
            case 2 :
                return onChangeNewPairingOptions((com.daltadex.teams.databinding.InterstitialPairingOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewJoinButtons(com.daltadex.teams.databinding.InterstitialNewJoinButtonsBinding NewJoinButtons, int fieldId) {
        // Only fieldId 0 counts: it ORs in 0x1, so a mask of 0x4 becomes 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceInfoLayout(com.daltadex.teams.databinding.InterstitialCallDeviceBinding DeviceInfoLayout, int fieldId) {
        // fieldId 0 ORs in 0x2; for example, 0x8 becomes 0xA.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPairingOptions(com.daltadex.teams.databinding.InterstitialPairingOptionsBinding NewPairingOptions, int fieldId) {
        // fieldId 0 ORs in 0x4; for example, 0x3 becomes 0x7.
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
        synchronized(this) {
            // The mask is reset before the children run. A notice that arrives mid-pass therefore
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // The three children are always rebound in this fixed order, whichever bits were set.
        executeBindingsOn(newPairingOptions);
        executeBindingsOn(deviceInfoLayout);
        executeBindingsOn(newJoinButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newJoinButtons
        flag 1 (0x2L): deviceInfoLayout
        flag 2 (0x4L): newPairingOptions
        flag 3 (0x8L): null
    flag mapping end*/
}
