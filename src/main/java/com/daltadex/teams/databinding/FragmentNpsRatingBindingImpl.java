/*
 * Keeps the NPS rating views in step with an NPSDialogViewModel and two listeners: the question
 * title, the slider, the slider's lower and upper labels, and the next button. Setters and five
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock, re-reads and re-registers just the LiveData those bits name, and
 * writes the results to the views. The slider's range and step come from three Float LiveData,
 * while the texts and the button's visibility come from the current value of
 * surveyStartedLiveData. The constructor must end with invalidateAll so that the first pass covers
 * everything.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentNpsRatingBindingImpl extends FragmentNpsRatingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two views have no bound expression, so mapBindings finds them by id instead of by tag:
        // illustration goes to slot 6 and ratingLabelsContainer to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.illustration, 6);
        sViewsWithIds.put(R.id.ratingLabelsContainer, 7);
    }
    /**
     * The root ScrollView comes from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentNpsRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: root at 0, title at 1, slider at 2, lower label at 3, upper
        // label at 4, next button at 5, and the two id-found views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNpsRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to super is the observed-field count, matching local ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.slider.Slider) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Only tagged views have their tags cleared. illustration and ratingLabelsContainer were
        // found by id and are left as they are.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingLowerBoundText.setTag(null);
        this.ratingSlider.setTag(null);
        this.ratingUpperBoundText.setTag(null);
        this.titleQuestion.setTag(null);
        // invalidateAll runs only after every view field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        else if (89 == variableId) {
            setOnRatingChangeListener((com.google.android.material.slider.Slider.OnChangeListener) variable);
        }
        else if (87 == variableId) {
            setOnNextClickListener((android.view.View.OnClickListener) variable);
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
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setOnRatingChangeListener(@Nullable com.google.android.material.slider.Slider.OnChangeListener OnRatingChangeListener) {
        this.mOnRatingChangeListener = OnRatingChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setOnNextClickListener(@Nullable android.view.View.OnClickListener OnNextClickListener) {
        this.mOnNextClickListener = OnNextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNpsModelRatingValueFrom((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeNpsModelSurveyStartedLiveData((androidx.lifecycle.MutableLiveData<com.daltadex.scf.commonhead.models.NPSDialogModel>) object, fieldId);
            case 2 :
                return onChangeNpsModelIsButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNpsModelRatingValueTo((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeNpsModelRatingStepSize((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only when fieldId is 0 and ORs in the bit 1 shifted left by its slot. For
     * example, a new ratingValueFrom sets 0x1, and only the 0x121 blocks then re-read it and call
     * setValueFrom.
     */
    private boolean onChangeNpsModelRatingValueFrom(androidx.lifecycle.LiveData<java.lang.Float> NpsModelRatingValueFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets 0x2, which re-runs every block that reads the survey model: the button text and
     * visibility plus all three labels.
     */
    private boolean onChangeNpsModelSurveyStartedLiveData(androidx.lifecycle.MutableLiveData<com.daltadex.scf.commonhead.models.NPSDialogModel> NpsModelSurveyStartedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNpsModelIsButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> NpsModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets 0x8, so of the slider calls only setValueTo is redone.
     */
    private boolean onChangeNpsModelRatingValueTo(androidx.lifecycle.LiveData<java.lang.Float> NpsModelRatingValueTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets 0x10, so of the slider calls only setStepSize is redone.
     */
    private boolean onChangeNpsModelRatingStepSize(androidx.lifecycle.LiveData<java.lang.Float> NpsModelRatingStepSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        java.lang.Boolean npsModelIsButtonEnabledLiveDataValue = null;
        // Locals keep null, false or 0f wherever a source is missing, and those defaults are what
        // the views receive.
        com.daltadex.teams.ui.nps.NPSDialogViewModel npsModel = mNpsModel;
        boolean npsModelSurveyStartedLiveDataButtonIsHidden = false;
        java.lang.Float npsModelRatingValueToLiveDataValue = null;
        java.lang.Float npsModelRatingStepSizeLiveDataValue = null;
        com.google.android.material.slider.Slider.OnChangeListener onRatingChangeListener = mOnRatingChangeListener;
        android.view.View.OnClickListener onNextClickListener = mOnNextClickListener;
        androidx.lifecycle.LiveData<java.lang.Float> npsModelRatingValueFrom = null;
        androidx.lifecycle.LiveData<java.lang.Float> npsModelRatingValueTo = null;
        androidx.lifecycle.MutableLiveData<com.daltadex.scf.commonhead.models.NPSDialogModel> npsModelSurveyStartedLiveData = null;
        java.lang.Float npsModelRatingValueFromLiveDataValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNpsModelIsButtonEnabledLiveDataValue = false;
        com.daltadex.scf.commonhead.models.NPSDialogModel npsModelSurveyStartedLiveDataSurveyModel = null;
        float androidxDatabindingViewDataBindingSafeUnboxNpsModelRatingValueToLiveDataValue = 0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> npsModelIsButtonEnabled = null;
        float androidxDatabindingViewDataBindingSafeUnboxNpsModelRatingValueFromLiveDataValue = 0f;
        float androidxDatabindingViewDataBindingSafeUnboxNpsModelStepSizeLiveDataValue = 0f;
        androidx.lifecycle.LiveData<java.lang.Float> npsModelRatingStepSize = null;
        com.daltadex.scf.commonhead.models.Button npsModelSurveyStartedLiveDataSurveyModelNextButton = null;
        java.lang.String npsModelUpperBoundTextAndroidxDatabindingViewDataBindingI18n = null;
        boolean getValueButtonVisibility = false;
        java.lang.String npsModelLowerBoundTextAndroidxDatabindingViewDataBindingI18n = null;
        java.lang.String npsModelCurrentDialogModelButtonText = null;
        java.lang.String npsModelQuestionTitleAndroidxDatabindingViewDataBindingI18n = null;

        // Mask 0x13f leaves out only the two listener bits 0x40 and 0x80, so a change to a
        // listener alone skips every model read.
        if ((dirtyFlags & 0x13fL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {

                    if (npsModel != null) {
                        // read npsModel.ratingValueFrom
                        npsModelRatingValueFrom = npsModel.getRatingValueFrom();
                    }
                    // Slot 0 is registered on each run of this block, so it follows whatever
                    // LiveData the current model supplies.
                    updateLiveDataRegistration(0, npsModelRatingValueFrom);


                    // safeUnbox turns a missing value into 0f. For example, a null ratingValueFrom
                    // leads to setValueFrom(0f).
                    if (npsModelRatingValueFrom != null) {
                        // read npsModel.ratingValueFrom.getValue()
                        npsModelRatingValueFromLiveDataValue = npsModelRatingValueFrom.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(npsModel.ratingValueFrom.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxNpsModelRatingValueFromLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(npsModelRatingValueFromLiveDataValue);
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (npsModel != null) {
                        // read npsModel.surveyStartedLiveData
                        npsModelSurveyStartedLiveData = npsModel.getSurveyStartedLiveData();
                    }
                    updateLiveDataRegistration(1, npsModelSurveyStartedLiveData);


                    if (npsModelSurveyStartedLiveData != null) {
                        // read npsModel.surveyStartedLiveData.getValue()
                        npsModelSurveyStartedLiveDataSurveyModel = npsModelSurveyStartedLiveData.getValue();
                    }


                    // questionTitle, lowerBoundText, upperBoundText and nextButton all stay null
                    // until the survey LiveData holds a model.
                    if (npsModelSurveyStartedLiveDataSurveyModel != null) {
                        // read npsModel.surveyStartedLiveData.getValue().upperBoundText
                        npsModelUpperBoundTextAndroidxDatabindingViewDataBindingI18n = npsModelSurveyStartedLiveDataSurveyModel.upperBoundText;
                        // read npsModel.surveyStartedLiveData.getValue().questionTitle
                        npsModelQuestionTitleAndroidxDatabindingViewDataBindingI18n = npsModelSurveyStartedLiveDataSurveyModel.questionTitle;
                        // read npsModel.surveyStartedLiveData.getValue().lowerBoundText
                        npsModelLowerBoundTextAndroidxDatabindingViewDataBindingI18n = npsModelSurveyStartedLiveDataSurveyModel.lowerBoundText;
                        // read npsModel.surveyStartedLiveData.getValue().nextButton
                        npsModelSurveyStartedLiveDataSurveyModelNextButton = npsModelSurveyStartedLiveDataSurveyModel.nextButton;
                    }


                    // A missing nextButton leaves isHidden false, so getValueButtonVisibility is
                    // true. isHidden set to true makes it false.
                    if (npsModelSurveyStartedLiveDataSurveyModelNextButton != null) {
                        // read npsModel.surveyStartedLiveData.getValue().nextButton.isHidden
                        npsModelSurveyStartedLiveDataButtonIsHidden = npsModelSurveyStartedLiveDataSurveyModelNextButton.isHidden;
                        // read npsModel.surveyStartedLiveData.getValue().nextButton.text
                        npsModelCurrentDialogModelButtonText = npsModelSurveyStartedLiveDataSurveyModelNextButton.text;
                    }


                // read !npsModel.surveyStartedLiveData.getValue().nextButton.isHidden
                getValueButtonVisibility = !npsModelSurveyStartedLiveDataButtonIsHidden;
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (npsModel != null) {
                        // read npsModel.isButtonEnabled
                        npsModelIsButtonEnabled = npsModel.isButtonEnabled();
                    }
                    updateLiveDataRegistration(2, npsModelIsButtonEnabled);


                    // A null LiveData or a null value unboxes to false, which keeps btnNext
                    // disabled.
                    if (npsModelIsButtonEnabled != null) {
                        // read npsModel.isButtonEnabled.getValue()
                        npsModelIsButtonEnabledLiveDataValue = npsModelIsButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(npsModel.isButtonEnabled.getValue)
                    androidxDatabindingViewDataBindingSafeUnboxNpsModelIsButtonEnabledLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(npsModelIsButtonEnabledLiveDataValue);
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (npsModel != null) {
                        // read npsModel.ratingValueTo
                        npsModelRatingValueTo = npsModel.getRatingValueTo();
                    }
                    updateLiveDataRegistration(3, npsModelRatingValueTo);


                    // ratingValueTo is read the same way as ratingValueFrom, and a missing value
                    // becomes 0f for setValueTo.
                    if (npsModelRatingValueTo != null) {
                        // read npsModel.ratingValueTo.getValue()
                        npsModelRatingValueToLiveDataValue = npsModelRatingValueTo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(npsModel.ratingValueTo.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxNpsModelRatingValueToLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(npsModelRatingValueToLiveDataValue);
            }
            if ((dirtyFlags & 0x130L) != 0) {

                    if (npsModel != null) {
                        // read npsModel.ratingStepSize
                        npsModelRatingStepSize = npsModel.getRatingStepSize();
                    }
                    updateLiveDataRegistration(4, npsModelRatingStepSize);


                    // A missing step size likewise becomes 0f, and that 0f is passed to
                    // setStepSize.
                    if (npsModelRatingStepSize != null) {
                        // read npsModel.ratingStepSize.getValue()
                        npsModelRatingStepSizeLiveDataValue = npsModelRatingStepSize.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(npsModel.ratingStepSize.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxNpsModelStepSizeLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(npsModelRatingStepSizeLiveDataValue);
            }
        }
        // Each write is guarded by the same mask as its read, so only views whose inputs changed
        // are touched.
        if ((dirtyFlags & 0x124L) != 0) {

            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxNpsModelIsButtonEnabledLiveDataValue);
        }
        // Mask 0x180 matches only a new next-click listener or a full invalidate.
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnNext.setOnClickListener(onNextClickListener);
        }
        // The button text and visibility and all three labels share mask 0x122 because they come
        // from the one survey model.
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, npsModelCurrentDialogModelButtonText);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.btnNext, getValueButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingLowerBoundText, npsModelLowerBoundTextAndroidxDatabindingViewDataBindingI18n);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingUpperBoundText, npsModelUpperBoundTextAndroidxDatabindingViewDataBindingI18n);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleQuestion, npsModelQuestionTitleAndroidxDatabindingViewDataBindingI18n);
        }
        // The slider is written in a fixed order: step size first, then valueFrom, then valueTo.
        // Each call runs only when its own bit (0x10, 0x1 or 0x8) or 0x20 or 0x100 is set, so a
        // change to one bound leaves the other two calls out.
        if ((dirtyFlags & 0x130L) != 0) {

            this.ratingSlider.setStepSize(androidxDatabindingViewDataBindingSafeUnboxNpsModelStepSizeLiveDataValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.ratingSlider.setValueFrom(androidxDatabindingViewDataBindingSafeUnboxNpsModelRatingValueFromLiveDataValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.ratingSlider.setValueTo(androidxDatabindingViewDataBindingSafeUnboxNpsModelRatingValueToLiveDataValue);
        }
        // Mask 0x140 matches only a new rating listener or a full invalidate; model changes never
        // re-apply the listener.
        if ((dirtyFlags & 0x140L) != 0) {

            com.daltadex.teams.ui.BindingAdaptersKt.onSliderValueChanged(this.ratingSlider, onRatingChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): npsModel.ratingValueFrom
        flag 1 (0x2L): npsModel.surveyStartedLiveData
        flag 2 (0x4L): npsModel.isButtonEnabled
        flag 3 (0x8L): npsModel.ratingValueTo
        flag 4 (0x10L): npsModel.ratingStepSize
        flag 5 (0x20L): npsModel
        flag 6 (0x40L): onRatingChangeListener
        flag 7 (0x80L): onNextClickListener
        flag 8 (0x100L): null
    flag mapping end*/
}
