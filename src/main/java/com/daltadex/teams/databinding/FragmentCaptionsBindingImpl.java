/*
 * Binds the captions empty-state views to one variable of type BaseCaptionsFragment.CaptionsEmpty.
 * The constructor maps nine view slots into typed fields, marks everything dirty and requests a
 * rebind. setCaptionsEmpty, or setVariable with id 26, stores a new value and sets a dirty bit.
 * executeBindings later takes and clears the bits under the instance lock, then copies the value's
 * texts, visibilities and image resource into the views. mDirtyFlags is the shared state: bit 0x1
 * means the variable changed and bit 0x2 means a full invalidation, and either bit triggers the
 * whole copy.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentCaptionsBindingImpl extends FragmentCaptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the two views found by id are listed: the list goes to slot 7 and the empty
        // container to slot 8 of the nine-slot array that mapBindings fills; slots 0 to 6 are not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.captions_list, 7);
        sViewsWithIds.put(R.id.emptyViewContainer, 8);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCaptionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a nine-element array, which the private
        // constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCaptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        // Tags are reset to null on the seven views not listed in sViewsWithIds once they sit in
        // their fields; the list and the empty container are not touched.
        this.captionsContainer.setTag(null);
        this.continueTranscriptionButton.setTag(null);
        this.emptyViewBody.setTag(null);
        this.emptyViewHeader.setTag(null);
        this.emptyViewIllustration.setTag(null);
        this.startTranscriptionButton.setTag(null);
        this.turnOnWebexAssistantButton.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings pass copies the variable's
        // values into the views, or the null defaults if no value has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them, so a pending 0x1 bit is dropped;
                // executeBindings treats either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted, the same id setCaptionsEmpty reports through
        // notifyPropertyChanged. The cast throws ClassCastException if the object is not a
        // CaptionsEmpty, and any other id returns false without touching state.
        if (26 == variableId) {
            setCaptionsEmpty((com.daltadex.teams.ui.calls.incall.closedcaption.BaseCaptionsFragment.CaptionsEmpty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaptionsEmpty(@Nullable com.daltadex.teams.ui.calls.incall.closedcaption.BaseCaptionsFragment.CaptionsEmpty CaptionsEmpty) {
        // No view changes here; the new value is picked up when the rebind requested below runs
        // executeBindings.
        this.mCaptionsEmpty = CaptionsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the superclass was given a local field count
        // of 0, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the same lock the setters use, so a bit set while
            // the copy below runs stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when captionsEmpty is null: visibility 0 is View.VISIBLE, the texts
        // are null and the illustration resource id is 0.
        int captionsEmptyBodyTextVisibility = 0;
        int captionsEmptyContinueTranscriptButtonVisibility = 0;
        int captionsEmptyButtonVisibility = 0;
        java.lang.String captionsEmptyContinueTranscriptButtonText = null;
        java.lang.CharSequence captionsEmptyBodyText = null;
        java.lang.CharSequence captionsEmptyHeaderText = null;
        int captionsEmptyStartTranscriptButtonVisibility = 0;
        java.lang.String captionsEmptyStartTranscriptButtonText = null;
        java.lang.String captionsEmptyButtonText = null;
        int captionsEmptyHeaderTextVisibility = 0;
        int captionsEmptyIllustration = 0;
        com.daltadex.teams.ui.calls.incall.closedcaption.BaseCaptionsFragment.CaptionsEmpty captionsEmpty = mCaptionsEmpty;

        // The mask 0x3 covers both flags. For example, a setCaptionsEmpty call leaves 0x1, 0x1 &
        // 0x3 is nonzero, and every getter below is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (captionsEmpty != null) {
                    // read captionsEmpty.BodyTextVisibility
                    captionsEmptyBodyTextVisibility = captionsEmpty.getBodyTextVisibility();
                    // read captionsEmpty.ContinueTranscriptButtonVisibility
                    captionsEmptyContinueTranscriptButtonVisibility = captionsEmpty.getContinueTranscriptButtonVisibility();
                    // read captionsEmpty.ButtonVisibility
                    captionsEmptyButtonVisibility = captionsEmpty.getButtonVisibility();
                    // read captionsEmpty.ContinueTranscriptButtonText
                    captionsEmptyContinueTranscriptButtonText = captionsEmpty.getContinueTranscriptButtonText();
                    // read captionsEmpty.BodyText
                    captionsEmptyBodyText = captionsEmpty.getBodyText();
                    // read captionsEmpty.HeaderText
                    captionsEmptyHeaderText = captionsEmpty.getHeaderText();
                    // read captionsEmpty.StartTranscriptButtonVisibility
                    captionsEmptyStartTranscriptButtonVisibility = captionsEmpty.getStartTranscriptButtonVisibility();
                    // read captionsEmpty.StartTranscriptButtonText
                    captionsEmptyStartTranscriptButtonText = captionsEmpty.getStartTranscriptButtonText();
                    // read captionsEmpty.ButtonText
                    captionsEmptyButtonText = captionsEmpty.getButtonText();
                    // read captionsEmpty.HeaderTextVisibility
                    captionsEmptyHeaderTextVisibility = captionsEmpty.getHeaderTextVisibility();
                    // read captionsEmpty.Illustration
                    captionsEmptyIllustration = captionsEmpty.getIllustration();
                }
        }
        // All eleven values are written together with no per-property bit, so any change to the
        // variable rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueTranscriptionButton, captionsEmptyContinueTranscriptButtonText);
            this.continueTranscriptionButton.setVisibility(captionsEmptyContinueTranscriptButtonVisibility);
            this.emptyViewBody.setVisibility(captionsEmptyBodyTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyViewBody, captionsEmptyBodyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyViewHeader, captionsEmptyHeaderText);
            this.emptyViewHeader.setVisibility(captionsEmptyHeaderTextVisibility);
            this.emptyViewIllustration.setImageResource(captionsEmptyIllustration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTranscriptionButton, captionsEmptyStartTranscriptButtonText);
            this.startTranscriptionButton.setVisibility(captionsEmptyStartTranscriptButtonVisibility);
            // This last button takes the plain getButtonText and getButtonVisibility values, not
            // one of the transcript-specific pairs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.turnOnWebexAssistantButton, captionsEmptyButtonText);
            this.turnOnWebexAssistantButton.setVisibility(captionsEmptyButtonVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): captionsEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
