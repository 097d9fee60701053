/*
 * Concrete binding for the voicemail detail layout, built by walking the view tree once and
 * sorting the views into a 26-slot array. The static tables fix each slot: the included
 * bottom-buttons layout lands in slot 2 under slot 1, ids map to slots 3 to 25, and slots 0 and 1
 * are the root ScrollView and its LinearLayout. The binding has no variables or expressions of its
 * own, so its dirty flags only record that a pass is pending, and each pass just cascades to the
 * nested bottom-buttons binding. Invalidation, the lifecycle owner and pending checks are
 * forwarded to that child as well.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentVoicemailDetailBindingImpl extends FragmentVoicemailDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the same slot count passed to mapBindings; adding a mapped view to the layout
        // means growing both.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Index 1 is the slot of the view that holds the include, and 2 is the slot where the
        // included binding lands.
        sIncludes.setIncludes(1, 
            new String[] {"voicemail_bottom_buttons"},
            new int[] {2},
            new int[] { R.layout.voicemail_bottom_buttons});
        // Maps each view id to its slot in the bindings array that the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailTopAcc, 3);
        sViewsWithIds.put(R.id.avatarView, 4);
        sViewsWithIds.put(R.id.senderName, 5);
        sViewsWithIds.put(R.id.numberContainer, 6);
        sViewsWithIds.put(R.id.isUrgent, 7);
        sViewsWithIds.put(R.id.isExclusive, 8);
        sViewsWithIds.put(R.id.isSecure, 9);
        sViewsWithIds.put(R.id.senderNumber, 10);
        sViewsWithIds.put(R.id.voicemailSubject, 11);
        sViewsWithIds.put(R.id.recipientsContainer, 12);
        sViewsWithIds.put(R.id.recipients, 13);
        sViewsWithIds.put(R.id.vm_detail_body, 14);
        sViewsWithIds.put(R.id.actionFlipper, 15);
        sViewsWithIds.put(R.id.playRecord, 16);
        sViewsWithIds.put(R.id.vm_detail_progress, 17);
        sViewsWithIds.put(R.id.playerSeekBar, 18);
        sViewsWithIds.put(R.id.playingTime, 19);
        sViewsWithIds.put(R.id.totalTime, 20);
        sViewsWithIds.put(R.id.playErrorMessage, 21);
        sViewsWithIds.put(R.id.transcriptionContainer, 22);
        sViewsWithIds.put(R.id.transcriptionTitle, 23);
        sViewsWithIds.put(R.id.transcriptionTranslateButton, 24);
        sViewsWithIds.put(R.id.transcriptionContent, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    // state
    private long mDirtyFlags = -1L;
    /**
     * mapBindings must fill the array before the final fields can be assigned, so the public
     * constructor delegates with the finished array.
     */
    public FragmentVoicemailDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentVoicemailDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the nested bottom-buttons binding,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ViewFlipper) bindings[15]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[17]
            , (com.daltadex.teams.databinding.VoicemailBottomButtonsBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the tag used to find this view during mapping; setRootTag then puts this binding's
        // own tag on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the child binding so it is treated as part of this binding's tree.
        setContainedBinding(this.voicemailBottomButtonContainer);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; 0x1 is set separately when the child reports
                // that field 0 changed.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because this binding's pass only cascades into it.
        voicemailBottomButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the child still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voicemailBottomButtonContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist on this binding, so nothing is stored and every id yields true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voicemailBottomButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bottom-buttons binding counted by the 1 passed to super.
                return onChangeVoicemailBottomButtonContainer((com.daltadex.teams.databinding.VoicemailBottomButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoicemailBottomButtonContainer(com.daltadex.teams.databinding.VoicemailBottomButtonsBinding VoicemailBottomButtonContainer, int fieldId) {
        // Only field id 0 marks this binding dirty; any other change is ignored and reported as
        // false.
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
        synchronized(this) {
            // Clearing under the lock before the pass means a change that arrives during it sets
            // the flags again for a later pass.
            mDirtyFlags = 0;
        }
        // With nothing of its own to bind, the pass only runs the child's pending bindings.
        executeBindingsOn(voicemailBottomButtonContainer);
    }
}
