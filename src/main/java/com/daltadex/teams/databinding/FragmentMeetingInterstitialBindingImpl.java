/*
 * Concrete binding for the interstitial layout. On construction it gathers every view of interest
 * into one array in a single pass over the tree, casts each slot into the inherited fields, and
 * registers three included-layout bindings as children. Refresh state lives in a 64-bit dirty
 * mask. A change reported by a child sets that child's bit, invalidateAll resets the mask to one
 * bit, and executeBindings clears it and then rebinds the children in a fixed order. setVariable
 * stores nothing.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentMeetingInterstitialBindingImpl extends FragmentMeetingInterstitialBinding  {

    /**
     * Records which included layouts sit under which parent view. For each setIncludes call, the
     * first argument is the parent's array index, the second the layout names, the third the array
     * slots for their bindings, and the fourth the layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the length of the bindings array, covering slots 0 through 22 below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Under the root in slot 0, the join-buttons layout takes slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"interstitial_new_join_buttons"},
            new int[] {7},
            new int[] {R.layout.interstitial_new_join_buttons});
        // Under slot 1, which becomes selfViewContainer, pairing options take slot 5 and
        // call-device info takes slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"interstitial_pairing_options", "interstitial_call_device"},
            new int[] {5, 6},
            new int[] {R.layout.interstitial_pairing_options,
                R.layout.interstitial_call_device});
        // Maps view IDs to array slots for views that only need to be found. Slots 0 to 2 are
        // absent here; they are located by layout tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banners, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tool_bar_title, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.subtitle, 11);
        sViewsWithIds.put(R.id.moderatedModeIndicator, 12);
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

    public FragmentMeetingInterstitialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 23-entry array using sIncludes and
        // sViewsWithIds. The private constructor then reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingInterstitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2 in onFieldChange. Arguments follow
        // the parent constructor's parameter order. In this layout, moderatedModeIndicator reads
        // slot 12 and subtitle reads slot 11. banners and loading are bound only when their slot
        // holds a view; otherwise they are null.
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
            , (android.widget.TextView) bindings[12]
            , (com.daltadex.teams.databinding.InterstitialNewJoinButtonsBinding) bindings[7]
            , (com.daltadex.teams.databinding.InterstitialPairingOptionsBinding) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (com.daltadex.teams.ui.calls.video.VideoTextureView) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            );
        // The tags used to find slots 0, 1 and 2 during mapping are cleared now that those views
        // are held in fields.
        this.callInterstitialLayout.setTag(null);
        // Links each included binding to this one, so a rebind request from the child goes through
        // this binding.
        setContainedBinding(this.deviceInfoLayout);
        this.loadingContainer.setTag(null);
        setContainedBinding(this.newJoinButtons);
        setContainedBinding(this.newPairingOptions);
        this.selfViewContainer.setTag(null);
        // Stores this binding on the root view, so a lookup from the view returns it.
        setRootTag(root);
        // Schedules the first rebind as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which no child maps to. Setting it alone marks the whole binding
                // dirty without claiming any child changed.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well, so the next pass rebuilds each of them fully rather
        // than only changed parts.
        newPairingOptions.invalidateAll();
        deviceInfoLayout.invalidateAll();
        newJoinButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own mask is checked under the lock first. If it is clean, each child is
        // asked in turn, and any child with pending work makes the result true.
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
        // Returns true for every variable ID without keeping the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base records the owner first, and then the same owner is passed to each included
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        newPairingOptions.setLifecycleOwner(lifecycleOwner);
        deviceInfoLayout.setLifecycleOwner(lifecycleOwner);
        newJoinButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 belong to join buttons, device info and pairing options,
        // matching dirty bits 0x1, 0x2 and 0x4. Any other id returns false, so no rebind follows.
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
        // Only fieldId 0 marks the mask. For example, with a mask of 0x8 this turns it into 0x9.
        // Returning true tells the base that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceInfoLayout(com.daltadex.teams.databinding.InterstitialCallDeviceBinding DeviceInfoLayout, int fieldId) {
        // With fieldId 0, sets bit 0x2. A mask of 0x1 becomes 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPairingOptions(com.daltadex.teams.databinding.InterstitialPairingOptionsBinding NewPairingOptions, int fieldId) {
        // With fieldId 0, sets bit 0x4. A mask of 0 becomes 0x4.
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
            // The mask is cleared before the children run, so a change reported during the pass
            // sets a fresh bit and leads to another rebind.
            mDirtyFlags = 0;
        }
        // Children always rebind in the order pairing options, device info, join buttons,
        // whichever bit caused the pass.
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
