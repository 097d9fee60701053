/*
 * Fills SendMessageBinding from an inflated send_message tree and tracks when it and its two
 * included bindings need rebinding. The public constructor has mapBindings walk the tree into a
 * 25-slot array, placing id-bearing views by sViewsWithIds and included bindings by sIncludes. The
 * private constructor then casts each slot into its superclass field. mDirtyFlags, guarded by this
 * object's lock, is set by invalidateAll and onFieldChange, read by hasPendingBindings and cleared
 * by executeBindings, which binds no values of its own.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SendMessageBindingImpl extends SendMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 matches the slot count given to mapBindings: slot 0 is the root sendMessageLayout,
        // slots 1 and 2 are the included bindings, and slots 3 to 24 are the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Both includes sit directly inside the slot-0 view; the arrays give their layout tags,
        // slots and layout resources, so quote_message lands in slot 1 and
        // voice_clip_compose_layout in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"quote_message", "voice_clip_compose_layout"},
            new int[] {1, 2},
            new int[] { com.daltadex.teams.R.layout.quote_message,
                com.daltadex.teams.R.layout.voice_clip_compose_layout});
        // Maps each resource id to its slot; for example R.id.message maps to 8, and the private
        // constructor casts bindings[8] to AutoCompleteEditText for the message field, so a slot
        // changed here must change in that cast list too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.attachmentList, 3);
        sViewsWithIds.put(com.daltadex.teams.R.id.quoteMessageBarrier, 4);
        sViewsWithIds.put(com.daltadex.teams.R.id.sendMessageBarrier, 5);
        sViewsWithIds.put(com.daltadex.teams.R.id.composeContainer, 6);
        sViewsWithIds.put(com.daltadex.teams.R.id.externalParticipantIconEndGuideline, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.message, 8);
        sViewsWithIds.put(com.daltadex.teams.R.id.blocked_presence_icon, 9);
        sViewsWithIds.put(com.daltadex.teams.R.id.data_classification_icon, 10);
        sViewsWithIds.put(com.daltadex.teams.R.id.announcement_icon, 11);
        sViewsWithIds.put(com.daltadex.teams.R.id.inPeekModeIcon, 12);
        sViewsWithIds.put(com.daltadex.teams.R.id.sms_icon, 13);
        sViewsWithIds.put(com.daltadex.teams.R.id.external_participant_icon, 14);
        sViewsWithIds.put(com.daltadex.teams.R.id.public_space_icon, 15);
        sViewsWithIds.put(com.daltadex.teams.R.id.send, 16);
        sViewsWithIds.put(com.daltadex.teams.R.id.sendProgress, 17);
        sViewsWithIds.put(com.daltadex.teams.R.id.mic, 18);
        sViewsWithIds.put(com.daltadex.teams.R.id.sendMessageInfoIconGuideline, 19);
        sViewsWithIds.put(com.daltadex.teams.R.id.sendMessageInfoIconStartGuideline, 20);
        sViewsWithIds.put(com.daltadex.teams.R.id.messageInputActionMenuLayout, 21);
        sViewsWithIds.put(com.daltadex.teams.R.id.messageInputActionMenu, 22);
        sViewsWithIds.put(com.daltadex.teams.R.id.audio_overlay, 23);
        sViewsWithIds.put(com.daltadex.teams.R.id.voice_clip_sheet, 24);
    }

    public SendMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's order, not slot order, which is why the
     * indexes jump around.
     */
    private SendMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.daltadex.teams.ui.views.AutoCompleteEditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.daltadex.teams.databinding.QuoteMessageBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (com.daltadex.teams.ui.voiceclips.VoiceClipsSheet) bindings[24]
            , (com.daltadex.teams.databinding.VoiceClipComposeLayoutBinding) bindings[2]
            );
        // Makes this binding the container of the included binding, so the child's rebind requests
        // are passed up here.
        setContainedBinding(this.quoteMessageLayout);
        // Clears the plain tag on the root view; setRootTag then records this binding on the root
        // so it can be found from the view.
        this.sendMessageLayout.setTag(null);
        setContainedBinding(this.voiceClipSheetHolder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the catch-all flag; it replaces the all-ones initial value, and any
                // nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        quoteMessageLayout.invalidateAll();
        voiceClipSheetHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (quoteMessageLayout.hasPendingBindings()) {
            return true;
        }
        if (voiceClipSheetHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quoteMessageLayout.setLifecycleOwner(lifecycleOwner);
        voiceClipSheetHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuoteMessageLayout((com.daltadex.teams.databinding.QuoteMessageBinding) object, fieldId);
            case 1 :
                return onChangeVoiceClipSheetHolder((com.daltadex.teams.databinding.VoiceClipComposeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuoteMessageLayout(com.daltadex.teams.databinding.QuoteMessageBinding QuoteMessageLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets the dirty bit; any narrower field id returns
        // false and is left to the child.
        if (fieldId == com.daltadex.teams.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceClipSheetHolder(com.daltadex.teams.databinding.VoiceClipComposeLayoutBinding VoiceClipSheetHolder, int fieldId) {
        if (fieldId == com.daltadex.teams.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives while they bind
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(quoteMessageLayout);
        executeBindingsOn(voiceClipSheetHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quoteMessageLayout
        flag 1 (0x2L): voiceClipSheetHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
