/*
 * Implements the NPS survey card binding. Each setter stores its value, sets that value's dirty
 * bit, notifies observers and requests a rebind; executeBindings later copies the model and
 * listeners onto the views. Taking a snapshot of mDirtyFlags and clearing it under the object's
 * lock means a setter running during a bind does not lose its change, since any bit set after the
 * clear causes another pass. Bit 0x8 is set only by invalidateAll and selects every update block,
 * so the first bind after construction applies all values, including nulls.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.NPSSurveyStartModel;
import com.daltadex.teams.ui.BindingAdaptersKt;

public class NpsSurveyRequestedCardBindingImpl extends NpsSurveyRequestedCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, mapBindings fills the four slots from the layout alone: slot 0 is
        // the root, 1 the title, 2 the positive button and 3 the negative button, as the casts
        // below show.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public NpsSurveyRequestedCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NpsSurveyRequestedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Tags are cleared once the views have been mapped; setRootTag then records the binding on
        // the root.
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.surveyTitleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings updates every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone already selects every update block
                // in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Any other id returns
        // false and the value is ignored; a value of the wrong type for a matched id fails on the
        // cast.
        if (12 == variableId) {
            setApplyYesButtonOnClickListener((View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setApplyNoButtonOnClickListener((View.OnClickListener) variable);
        }
        else if (84 == variableId) {
            setNpsModel((NPSSurveyStartModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyYesButtonOnClickListener(@Nullable View.OnClickListener ApplyYesButtonOnClickListener) {
        this.mApplyYesButtonOnClickListener = ApplyYesButtonOnClickListener;
        synchronized(this) {
            // The OR keeps the bits of other pending changes, and setting it under the lock pairs
            // with the snapshot taken in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setApplyNoButtonOnClickListener(@Nullable View.OnClickListener ApplyNoButtonOnClickListener) {
        this.mApplyNoButtonOnClickListener = ApplyNoButtonOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setNpsModel(@Nullable NPSSurveyStartModel NpsModel) {
        this.mNpsModel = NpsModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the clear happens inside the same lock as the read, a setter running after
            // this point marks its bit again and gets a later pass.
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass sees one consistent set
        // of values.
        View.OnClickListener applyYesButtonOnClickListener = mApplyYesButtonOnClickListener;
        View.OnClickListener applyNoButtonOnClickListener = mApplyNoButtonOnClickListener;
        NPSSurveyStartModel npsModel = mNpsModel;
        String npsModelCancelButtonText = null;
        boolean npsModelCancelButtonVisible = false;
        Button npsModelCancelButton = null;
        String npsModelTitleText = null;
        String npsModelStartButtonText = null;
        boolean npsModelStartButtonEnabled = false;
        boolean npsModelStartButtonVisible = false;
        boolean npsModelCancelButtonEnabled = false;
        Button npsModelStartButton = null;

        // 0xc is the model's bit 0x4 plus the 0x8 full-refresh bit, so changes to the listeners
        // alone skip all model reads.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null model leaves every text null and every flag false. After the negation
                // below, both buttons are then visible, disabled and empty.
                if (npsModel != null) {
                    // read npsModel.startButton
                    npsModelStartButton = npsModel.startButton;
                    // read npsModel.titleText
                    npsModelTitleText = npsModel.titleText;
                    // read npsModel.cancelButton
                    npsModelCancelButton = npsModel.cancelButton;
                }


                if (npsModelStartButton != null) {
                    // read npsModel.startButton.isHidden
                    npsModelStartButtonVisible = npsModelStartButton.isHidden;
                    // read npsModel.startButton.text
                    npsModelStartButtonText = npsModelStartButton.text;
                    // read npsModel.startButton.isEnabled
                    npsModelStartButtonEnabled = npsModelStartButton.isEnabled;
                }


                if (npsModelCancelButton != null) {
                    // read npsModel.cancelButton.text
                    npsModelCancelButtonText = npsModelCancelButton.text;
                    // read npsModel.cancelButton.isEnabled
                    npsModelCancelButtonEnabled = npsModelCancelButton.isEnabled;
                    // read npsModel.cancelButton.isHidden
                    npsModelCancelButtonVisible = npsModelCancelButton.isHidden;
                }
            // read !npsModel.startButton.isHidden
            npsModelStartButtonVisible = !npsModelStartButtonVisible;
            // read !npsModel.cancelButton.isHidden
            npsModelCancelButtonVisible = !npsModelCancelButtonVisible;
        }
        // Uses the same mask as the block above, so views change only when those values were just
        // recomputed. Otherwise the locals would still hold their defaults and would blank the
        // card.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnNegative.setEnabled(npsModelCancelButtonEnabled);
            TextViewBindingAdapter.setText(this.btnNegative, npsModelCancelButtonText);
            BindingAdaptersKt.goneUnless(this.btnNegative, npsModelCancelButtonVisible);
            this.btnPositive.setEnabled(npsModelStartButtonEnabled);
            TextViewBindingAdapter.setText(this.btnPositive, npsModelStartButtonText);
            BindingAdaptersKt.goneUnless(this.btnPositive, npsModelStartButtonVisible);
            TextViewBindingAdapter.setText(this.surveyTitleText, npsModelTitleText);
        }
        // 0xa is the no-listener bit 0x2 plus 0x8; passing a null listener removes any click
        // handler from the negative button.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnNegative.setOnClickListener(applyNoButtonOnClickListener);
        }
        // 0x9 is the yes-listener bit 0x1 plus 0x8, so the positive button's handler is refreshed
        // on its own change or on a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnPositive.setOnClickListener(applyYesButtonOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyYesButtonOnClickListener
        flag 1 (0x2L): applyNoButtonOnClickListener
        flag 2 (0x4L): npsModel
        flag 3 (0x8L): null
    flag mapping end*/
}
