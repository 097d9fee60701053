package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * Concrete binding for fragment_in_call2. It binds no variables of its own; its only work is
 * keeping the park include in step with this binding.
 */
public class FragmentInCall2BindingImpl extends FragmentInCall2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the array mapBindings fills (slots 0-26). Each setIncludes entry names
        // a host slot, the included layout, and the slot its binding goes in. For example, slot 3
        // (parkContainer) hosts call_park, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(3, 
            new String[] {"call_park"},
            new int[] {8},
            new int[] {com.daltadex.teams.R.layout.call_park});
        // Maps view ids to slots for views found by id. Slots 0-5 are found by tag and 8 is an
        // include, so none of them appear here. Slots 9 and 10 are the roots of
        // call_escalate_meeting_join_now and call_control_bar_2, view-binding layouts found by
        // their includes' ids and bound with their view bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dvo_layout, 6);
        sViewsWithIds.put(R.id.escalation_layout, 9);
        sViewsWithIds.put(R.id.call_control_bar, 10);
        sViewsWithIds.put(R.id.calling_progress_indicator, 7);
        sViewsWithIds.put(R.id.pairedCallInfo, 11);
        sViewsWithIds.put(R.id.endpointLayout, 12);
        sViewsWithIds.put(R.id.endpointIcon, 13);
        sViewsWithIds.put(R.id.endpointName, 14);
        sViewsWithIds.put(R.id.call_video_layout, 15);
        sViewsWithIds.put(R.id.resume_button, 16);
        sViewsWithIds.put(R.id.association_button, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.localSelfVideoView, 19);
        sViewsWithIds.put(R.id.waitingForOthersTextView, 20);
        sViewsWithIds.put(R.id.in_call_filmstrip, 21);
        sViewsWithIds.put(R.id.closed_captions_layout, 22);
        sViewsWithIds.put(R.id.control_toast, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.indicator_layout, 25);
        sViewsWithIds.put(R.id.audio_only_mode_layout, 26);
    }
    
    // runtime flags: one bit per included binding, plus one for invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentInCall2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once. The private constructor then casts each slot
        // to its field type, so a slot holding another view class fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentInCall2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids 0-2 are the three includes, in the order onFieldChange expects.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (com.daltadex.teams.ui.calls.incall.audioonlymode.AudioOnlyModeLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (bindings[10] != null ? com.daltadex.teams.databinding.CallControlBar2Binding.bind((android.view.View) bindings[10]) : null)
            , (com.daltadex.teams.ui.calls.incall.CallVideoLayout2) bindings[15]
            , (android.view.View) bindings[7]
            , (com.daltadex.teams.ui.calls.incall.closedcaption.TranscriptionLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (bindings[9] != null ? com.daltadex.teams.databinding.CallEscalateMeetingJoinNowBinding.bind((android.view.View) bindings[9]) : null)
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.daltadex.teams.ui.calls.incall.ParticipantFilmStrip) bindings[21]
            , (com.daltadex.teams.ui.calls.incall.CallIndicatorLayout) bindings[25]
            , (com.daltadex.teams.ui.calls.incall.SelfView) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.daltadex.teams.databinding.CallParkBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (com.daltadex.teams.ui.calls.incall.InCallToolbar) bindings[24]
            , (com.daltadex.teams.ui.calls.incall.TouchViewSwitcher) bindings[0]
            , (android.widget.TextView) bindings[20]
            );
        // These containers were located by tag. Their tags are cleared once they are mapped.
        this.callConnectingIndicator.setTag(null);
        this.constraintLayoutContainer.setTag(null);
        this.dvoContainer.setTag(null);
        this.escalationContainer.setTag(null);
        this.parkContainer.setTag(null);
        this.touchSwitcher.setTag(null);
        // Stores this binding on the root so that a later bind() on the same view finds this
        // instance.
        setRootTag(root);
        // Schedules the first pass so that every include is bound before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit. onFieldChange sets 0x1, 0x2 and 0x4 for the three
                // includes.
                mDirtyFlags = 0x8L;
        }
        // Each include gets its own full rebind, because this binding's flags say nothing about
        // the includes' views.
        parkLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or if any include has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (parkLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is read; every id is accepted and the value is discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that observables inside the included layouts follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        parkLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 2 is park. Ids 0 and 1 are unused: the escalation layout and the control bar are view
        // bindings with nothing to observe.
        switch (localFieldId) {
            case 2 :
                return onChangeParkLayout((com.daltadex.teams.databinding.CallParkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParkLayout(com.daltadex.teams.databinding.CallParkBinding ParkLayout, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are cleared before the includes run. A change reported while they execute then
            // sets its bit again and stays pending instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(parkLayout);
    }
}
