/*
 * Keeps the NPS feedback views (a title TextView, a CustomEdit comment field and a MaterialButton
 * send button) in step with an NPSDialogViewModel and a click listener. Setters and LiveData
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then copies
 * and clears those bits under the object lock, reads only the model values the bits name,
 * re-registers their LiveData observers and writes the results into the views. The constructor
 * must end with invalidateAll so that the first pass reads everything. The meaning of each bit is
 * listed in the flag mapping at the end of the class.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNpsFeedbackBindingImpl extends FragmentNpsFeedbackBinding {

    /**
     * There are no included layouts and no views found only by id, so both lookup tables are null
     * and mapBindings reaches every view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout comes from slot 0 of the bindings array and is kept here so its
     * tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a 4-slot array: the root at 0, titleQuestion at 1,
     * commentInput at 2 and btnSend at 3. The private constructor then unpacks that array by
     * index.
     */
    public FragmentNpsFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNpsFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the number of observed LiveData fields, matching local ids 0 to
        // 3 in onFieldChange, and not the view count.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.daltadex.teams.ui.search.CustomEdit) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's tag is cleared only after the view has been taken out of bindings.
        this.btnSend.setTag(null);
        this.commentInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleQuestion.setTag(null);
        // setRootTag links this binding to root. invalidateAll runs last, so the first rebind sees
        // every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setNpsModel((com.daltadex.teams.ui.nps.NPSDialogViewModel) variable);
        }
        else if (90 == variableId) {
            setOnSendClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNpsModel(@Nullable com.daltadex.teams.ui.nps.NPSDialogViewModel NpsModel) {
        this.mNpsModel = NpsModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setOnSendClickListener(@Nullable android.view.View.OnClickListener OnSendClickListener) {
        this.mOnSendClickListener = OnSendClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNpsModelFeedback((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNpsModelCommentTitleForRating((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNpsModelSurveyStartedLiveData((androidx.lifecycle.MutableLiveData<com.daltadex.scf.commonhead.models.NPSDialogModel>) object, fieldId);
            case 3 :
                return onChangeNpsModelIsButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only when fieldId is 0 and ORs in one bit. For example, a new feedback
     * string sets 0x1, so only the 0x51 blocks re-run and only commentInput's text is reset.
     */
    private boolean onChangeNpsModelFeedback(androidx.lifecycle.MutableLiveData<java.lang.String> NpsModelFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNpsModelCommentTitleForRating(androidx.lifecycle.LiveData<java.lang.String> NpsModelCommentTitleForRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets 0x4, and the 0x54 blocks then refresh btnSend's text and visibility and
     * commentInput's hint together, since all three come from the one survey model.
     */
    private boolean onChangeNpsModelSurveyStartedLiveData(androidx.lifecycle.MutableLiveData<com.daltadex.scf.commonhead.models.NPSDialogModel> NpsModelSurveyStartedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets 0x8, which only the 0x58 blocks test, so just the button's enabled state is
     * re-read and applied.
     */
    private boolean onChangeNpsModelIsButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> NpsModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or false. Any step whose source is null leaves its local there, and
        // those defaults are what reach the views.
        com.daltadex.teams.ui.nps.NPSDialogViewModel npsModel = mNpsModel;
        java.lang.Boolean npsModelIsButtonEnabledLiveDataValue = null;
        java.lang.String npsModelFeedbackLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> npsModelFeedback = null;
        androidx.lifecycle.LiveData<java.lang.String> npsModelCommentTitleForRating = null;
        android.view.View.OnClickListener onSendClickListener = mOnSendClickListener;
        java.lang.String npsModelCurrentDialogModelButtonText = null;
        java.lang.String commentInputAttrParsenpsModelSurveyStartedLiveDataSurveyModelCommentPlaceholderText = null;
        java.lang.String npsModelCommentTitleForRatingLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> npsModelIsButtonEnabled = null;
        com.daltadex.scf.commonhead.models.Button npsModelSurveyStartedLiveDataSurveyModelSendButton = null;
        boolean npsModelSendButtonIsHidden = false;
        androidx.lifecycle.MutableLiveData<com.daltadex.scf.commonhead.models.NPSDialogModel> npsModelSurveyStartedLiveData = null;
        com.daltadex.scf.commonhead.models.NPSDialogModel npsModelSurveyStartedLiveDataSurveyModel = null;
        boolean npsModelIsButtonEnabledLiveDataValueBoolean = false;
        boolean getValueButtonVisibility = false;

        // Mask 0x5f is every bit except 0x20, so all model reads are skipped when only the click
        // listener changed.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (npsModel != null) {
                        // read npsModel.feedback
                        npsModelFeedback = npsModel.getFeedback();
                    }
                    // This runs even when npsModelFeedback is null, so slot 0 is brought in line
                    // with the current model each time this block runs.
                    updateLiveDataRegistration(0, npsModelFeedback);


                    if (npsModelFeedback != null) {
                        // read npsModel.feedback.getValue()
                        npsModelFeedbackLiveDataValue = npsModelFeedback.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (npsModel != null) {
                        // read npsModel.commentTitleForRating
                        npsModelCommentTitleForRating = npsModel.getCommentTitleForRating();
                    }
                    updateLiveDataRegistration(1, npsModelCommentTitleForRating);


                    if (npsModelCommentTitleForRating != null) {
                        // read npsModel.commentTitleForRating.getValue()
                        npsModelCommentTitleForRatingLiveDataValue = npsModelCommentTitleForRating.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (npsModel != null) {
                        // read npsModel.isButtonEnabled
                        npsModelIsButtonEnabled = npsModel.isButtonEnabled();
                    }
                    updateLiveDataRegistration(3, npsModelIsButtonEnabled);


                    // A null LiveData or a null value unboxes to false through safeUnbox, which
                    // leaves btnSend disabled.
                    if (npsModelIsButtonEnabled != null) {
                        // read npsModel.isButtonEnabled.getValue()
                        npsModelIsButtonEnabledLiveDataValue = npsModelIsButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(npsModel.isButtonEnabled.getValue)
                    npsModelIsButtonEnabledLiveDataValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(npsModelIsButtonEnabledLiveDataValue);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (npsModel != null) {
                        // read npsModel.surveyStartedLiveData
                        npsModelSurveyStartedLiveData = npsModel.getSurveyStartedLiveData();
                    }
                    updateLiveDataRegistration(2, npsModelSurveyStartedLiveData);


                    if (npsModelSurveyStartedLiveData != null) {
                        // read npsModel.surveyStartedLiveData.getValue()
                        npsModelSurveyStartedLiveDataSurveyModel = npsModelSurveyStartedLiveData.getValue();
                    }


                    // With no survey model yet, sendButton and the placeholder stay null. With a
                    // model but no sendButton, isHidden stays false.
                    if (npsModelSurveyStartedLiveDataSurveyModel != null) {
                        // read npsModel.surveyStartedLiveData.getValue().sendButton
                        npsModelSurveyStartedLiveDataSurveyModelSendButton = npsModelSurveyStartedLiveDataSurveyModel.sendButton;
                        // read npsModel.surveyStartedLiveData.getValue().commentPlaceholderText
                        commentInputAttrParsenpsModelSurveyStartedLiveDataSurveyModelCommentPlaceholderText = npsModelSurveyStartedLiveDataSurveyModel.commentPlaceholderText;
                    }


                    // For example, sendButton.isHidden set to true gives goneUnless a false
                    // visibility value, while a missing sendButton leaves that value true.
                    if (npsModelSurveyStartedLiveDataSurveyModelSendButton != null) {
                        // read npsModel.surveyStartedLiveData.getValue().sendButton.isHidden
                        npsModelSendButtonIsHidden = npsModelSurveyStartedLiveDataSurveyModelSendButton.isHidden;
                        // read npsModel.surveyStartedLiveData.getValue().sendButton.text
                        npsModelCurrentDialogModelButtonText = npsModelSurveyStartedLiveDataSurveyModelSendButton.text;
                    }


                // read !npsModel.surveyStartedLiveData.getValue().sendButton.isHidden
                getValueButtonVisibility = !npsModelSendButtonIsHidden;
            }
        }
        // Each view write is guarded by the same mask as the read that produced its value, so a
        // pass touches only views whose inputs changed.
        if ((dirtyFlags & 0x58L) != 0) {

            this.btnSend.setEnabled(npsModelIsButtonEnabledLiveDataValueBoolean);
        }
        // Mask 0x60 matches only a new listener or a full invalidate; model changes never
        // re-attach the listener.
        if ((dirtyFlags & 0x60L) != 0) {

            this.btnSend.setOnClickListener(onSendClickListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The button text, its visibility and the input hint share one mask because all three
            // come from the value of surveyStartedLiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSend, npsModelCurrentDialogModelButtonText);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.btnSend, getValueButtonVisibility);
            this.commentInput.setHint(commentInputAttrParsenpsModelSurveyStartedLiveDataSurveyModelCommentPlaceholderText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The current value of the feedback LiveData is written into the input, so a change on
            // the model side replaces what the input shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, npsModelFeedbackLiveDataValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The title follows commentTitleForRating, and a null LiveData or null value sets null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleQuestion, npsModelCommentTitleForRatingLiveDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): npsModel.feedback
        flag 1 (0x2L): npsModel.commentTitleForRating
        flag 2 (0x4L): npsModel.surveyStartedLiveData
        flag 3 (0x8L): npsModel.isButtonEnabled
        flag 4 (0x10L): npsModel
        flag 5 (0x20L): onSendClickListener
        flag 6 (0x40L): null
    flag mapping end*/
}
