/*
 * Binds the same 23-slot meeting interstitial tree as the sw600dp binding. Static tables assign
 * views and included layouts to array slots, and the constructor passes the views to the abstract
 * base. The pairing-options, call-device and join-buttons includes are held as contained bindings.
 * Lifecycle changes, invalidation and pending-work checks are all forwarded to them. Dirty bits in
 * a long track pending work, and executeBindings only clears them and flushes the three includes
 * in turn.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

public class FragmentMeetingInterstitialBindingSw600dpLandImpl extends FragmentMeetingInterstitialBinding {

    /**
     * Tells mapBindings which layouts are included under which tagged slot and where each child
     * binding is stored.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count must equal the array size used in the public constructor; slots run from 0 to
        // 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Under slot 0, the root ConstraintLayout, the call-device include goes to slot 6 and the
        // join-buttons include to slot 7; the casts for slots 6 and 7 in the constructor must keep
        // this pairing.
        sIncludes.setIncludes(0, 
            new String[] {"interstitial_call_device", "interstitial_new_join_buttons"},
            new int[] {6, 7},
            new int[] {R.layout.interstitial_call_device,
                R.layout.interstitial_new_join_buttons});
        // The FrameLayout in slot 1 holds the pairing-options include, placed in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"interstitial_pairing_options"},
            new int[] {5},
            new int[] {R.layout.interstitial_pairing_options});
        // Gives each untagged view id a fixed slot. Each entry has to agree with a cast in the
        // private constructor; for example, interpreter_text_view is slot 20 and is cast to
        // TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        // banners and loading (slots 3 and 4) are passed through their own bind methods instead of
        // being cast.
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

    /**
     * Builds the Object[23] with one tree walk in mapBindings and hands it to the private
     * constructor.
     */
    public FragmentMeetingInterstitialBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are listed in the base constructor's order, each choosing its slot by index. The value
     * 3 is the number of local observable fields, one for each case in onFieldChange. Slots 3 and
     * 4 are checked for null so that a missing banner or loading view gives a null sub-binding.
     */
    private FragmentMeetingInterstitialBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.compose.ui.platform.ComposeView) bindings[22]
            , (bindings[3] != null) ? com.daltadex.teams.databinding.LayoutInterstitialBannerBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (com.daltadex.teams.databinding.InterstitialCallDeviceBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (bindings[4] != null) ? com.daltadex.teams.databinding.LoadingBinding.bind((android.view.View) bindings[4]) : null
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
        // The tagged slots 0, 2 and 1 have their mapping tags cleared once they are read.
        this.callInterstitialLayout.setTag(null);
        // Contained includes are tied to this binding, which lets the methods below invalidate and
        // flush them.
        setContainedBinding(this.deviceInfoLayout);
        this.loadingContainer.setTag(null);
        setContainedBinding(this.newJoinButtons);
        setContainedBinding(this.newPairingOptions);
        this.selfViewContainer.setTag(null);
        // Stores this binding on the root so it can be found from the root view later.
        setRootTag(root);
        // Queues the first binding pass for the includes.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 alone (the all bit), invalidates each include, then asks for a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        newPairingOptions.invalidateAll();
        deviceInfoLayout.invalidateAll();
        newJoinButtons.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if a local bit is set or if any include reports its own; the lock
     * covers only the flag read.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Returns true without storing anything for any id; no variable is read when binding runs.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwards the owner so that LiveData in the includes stops and starts with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newPairingOptions.setLifecycleOwner(lifecycleOwner);
        deviceInfoLayout.setLifecycleOwner(lifecycleOwner);
        newJoinButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps local field 0 to the join buttons, 1 to device info and 2 to pairing options; an
     * unknown id gives false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Marks bit 0x1 and returns true only for BR._all; any other field id returns false.
     */
    private boolean onChangeNewJoinButtons(com.daltadex.teams.databinding.InterstitialNewJoinButtonsBinding NewJoinButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 under the same BR._all-only rule.
     */
    private boolean onChangeDeviceInfoLayout(com.daltadex.teams.databinding.InterstitialCallDeviceBinding DeviceInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 under the same rule; e.g. flags of 0x1 become 0x5 after BR._all from pairing
     * options.
     */
    private boolean onChangeNewPairingOptions(com.daltadex.teams.databinding.InterstitialPairingOptionsBinding NewPairingOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing before flushing means bits set by changes during the flush survive for the next
     * pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes in the same order as invalidateAll: pairing options, device info, join buttons.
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
