/*
 * Binds the in-call screen's view tree to the fields of its base binding and keeps one observed
 * value, a LiveData of Avatar, whose current value is shown in selfAvatarView. The constructor
 * maps all 40 views into one array, casts each slot to its field, and wraps the included layouts
 * in their own bindings. Setting the avatar, or a new LiveData value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and pushes the Avatar into the view. The constructor ends with invalidateAll, so the first pass
 * binds even if no avatar was ever set.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentInCallBindingImpl extends FragmentInCallBinding  {

    /**
     * Stays null: the included layouts are found by id through sViewsWithIds and are wrapped by
     * hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 7 are absent here and
        // come from the layout's binding tags, so ids run from 8 to 39, one below the array size
        // of 40.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calling_progress_indicator, 8);
        sViewsWithIds.put(R.id.escalation_layout, 9);
        sViewsWithIds.put(R.id.escalation_progress_indicator, 10);
        sViewsWithIds.put(R.id.call_control_bar, 11);
        sViewsWithIds.put(R.id.call_forward_indicator, 12);
        sViewsWithIds.put(R.id.pstn_call_me_popup, 13);
        sViewsWithIds.put(R.id.call_video_layout, 14);
        sViewsWithIds.put(R.id.complete_transfer_button, 15);
        sViewsWithIds.put(R.id.association_button, 16);
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.call_layout_switch, 18);
        sViewsWithIds.put(R.id.closed_captions_layout, 19);
        sViewsWithIds.put(R.id.webex_assistant_voice_command_layout, 20);
        sViewsWithIds.put(R.id.call_status_tips, 21);
        sViewsWithIds.put(R.id.control_toast, 22);
        sViewsWithIds.put(R.id.closed_caption_button, 23);
        sViewsWithIds.put(R.id.background_of_avatar, 24);
        sViewsWithIds.put(R.id.interpreter_layout, 25);
        sViewsWithIds.put(R.id.call_control_view, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.speaking_bubble, 28);
        sViewsWithIds.put(R.id.feccPanel, 29);
        sViewsWithIds.put(R.id.status_indicator_container, 30);
        sViewsWithIds.put(R.id.session_time_bar, 31);
        sViewsWithIds.put(R.id.breakout_close_countdown, 32);
        sViewsWithIds.put(R.id.closing_timer, 33);
        sViewsWithIds.put(R.id.breakout_open_duration, 34);
        sViewsWithIds.put(R.id.session_time, 35);
        sViewsWithIds.put(R.id.call_info_bar, 36);
        sViewsWithIds.put(R.id.status_indicator, 37);
        sViewsWithIds.put(R.id.reactionBubbleLayout, 38);
        sViewsWithIds.put(R.id.lobbyNotification, 39);
    }
    /**
     * Binding of the layout at slot 6, or null when that slot holds no view.
     */
    @NonNull
    private final com.daltadex.teams.databinding.CrossLayoutDividerGuidesBinding mboundView0;
    /**
     * Same as mboundView0, for slot 7.
     */
    @NonNull
    private final com.daltadex.teams.databinding.FoldableSupportDebugComponentsBinding mboundView01;

    /**
     * mapBindings walks root once and fills a 40-slot array indexed as in sViewsWithIds; the
     * private constructor then casts each slot.
     */
    public FragmentInCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields, here slot 0 for the Avatar
     * LiveData. Includes in slots 8 to 13 are wrapped with their binding's bind only when the view
     * exists, so a missing include leaves that field null instead of failing.
     */
    private FragmentInCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[1]
            , (com.daltadex.teams.databinding.CallControlBar2Binding) (bindings[11] != null ? com.daltadex.teams.databinding.CallControlBar2Binding.bind((android.view.View) bindings[11]) : null)
            , (androidx.compose.ui.platform.ComposeView) bindings[26]
            , (android.widget.FrameLayout) bindings[3]
            , (com.daltadex.teams.databinding.CallForwardIndicatorLayoutBinding) (bindings[12] != null ? com.daltadex.teams.databinding.CallForwardIndicatorLayoutBinding.bind((android.view.View) bindings[12]) : null)
            , (androidx.compose.ui.platform.ComposeView) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[14]
            , (com.daltadex.teams.databinding.CallingProgressIndicatorBinding) (bindings[8] != null ? com.daltadex.teams.databinding.CallingProgressIndicatorBinding.bind((android.view.View) bindings[8]) : null)
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[23]
            , (com.daltadex.teams.ui.calls.incall.closedcaption.TranscriptionLayout) bindings[19]
            , (com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionTimerView) bindings[33]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[2]
            , (com.daltadex.teams.databinding.CallEscalateMeetingJoinNowBinding) (bindings[9] != null ? com.daltadex.teams.databinding.CallEscalateMeetingJoinNowBinding.bind((android.view.View) bindings[9]) : null)
            , (com.daltadex.teams.databinding.EscalationProgressIndicatorBinding) (bindings[10] != null ? com.daltadex.teams.databinding.EscalationProgressIndicatorBinding.bind((android.view.View) bindings[10]) : null)
            , (com.daltadex.teams.ui.calls.incall.FeccPanel) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.InterpreterLayout) bindings[25]
            , (com.daltadex.teams.ui.calls.incall.InCallLobbyNotification) bindings[39]
            , (com.daltadex.teams.databinding.PstnCallMePopupWindowBinding) (bindings[13] != null ? com.daltadex.teams.databinding.PstnCallMePopupWindowBinding.bind((android.view.View) bindings[13]) : null)
            , (com.daltadex.teams.ui.calls.incall.reaction.ReactionAnimationLayout) bindings[38]
            , (com.daltadex.teams.appshared.ui.avatars.AvatarView2) bindings[4]
            , (com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionTimerView) bindings[35]
            , (android.widget.ViewSwitcher) bindings[31]
            , (com.daltadex.teams.ui.calls.incall.videolayout.SpeakingBubbleLayout) bindings[28]
            , (com.daltadex.teams.ui.calls.incall.videolayout.StatusIndicatorLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.daltadex.teams.ui.calls.incall.InCallToolbar) bindings[27]
            , (com.daltadex.teams.ui.calls.incall.closedcaption.WebexAssistantVoiceCommandLayout) bindings[20]
            );
        // Clears the tag on each view that was located through its binding tag, since mapping is
        // finished and the tag is no longer needed.
        this.callConnectingIndicator.setTag(null);
        this.callEscalationIndicator.setTag(null);
        this.constraintLayoutContainer.setTag(null);
        this.escalationContainer.setTag(null);
        this.forwardIndicator.setTag(null);
        this.mboundView0 = (bindings[6] != null) ? com.daltadex.teams.databinding.CrossLayoutDividerGuidesBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView01 = (bindings[7] != null) ? com.daltadex.teams.databinding.FoldableSupportDebugComponentsBinding.bind((android.view.View) bindings[7]) : null;
        this.selfAvatarView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means rebind everything. A plain assignment is enough because the
                // 0x3 mask in executeBindings already treats this bit like the avatar bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14, the avatar, is known. Any other id changes nothing and returns
        // false, so the caller can tell it was not accepted; a value of the wrong type throws
        // ClassCastException at the cast.
        if (14 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Moves the observer for local slot 0 onto the new LiveData, so its later values arrive in
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            // Bit 0 marks the avatar dirty; the OR keeps a pending full invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding that variable 14 changed, then schedules a
        // rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // fieldId 0 means the whole observed value changed, as happens on a new LiveData value;
        // setting bit 0 and returning true leads to a rebind.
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
        // Reads and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> AvatarJavaLangObjectNull = null;
        com.daltadex.scf.commonhead.models.Avatar AvatarGetValue = null;

        AvatarJavaLangObjectNull = mAvatar;
        // Mask 0x3 tests both bits. For example, after a new LiveData value the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the value is read. If mAvatar is null, AvatarGetValue stays null and
        // the view receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (AvatarJavaLangObjectNull != null) {
                    // read Avatar.getValue()
                    AvatarGetValue = AvatarJavaLangObjectNull.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.selfAvatarView.setAvatar(AvatarGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Avatar
        flag 1 (0x2L): null
    flag mapping end*/
}
