/*
 * Concrete binding for the survey confirmation layout. It keeps a bit mask of dirty variables: 0x1
 * for the model, 0x2 for the listener and 0x4 for a full refresh set by invalidateAll. Setters
 * store a value, set its bit, notify observers and request a rebind. executeBindings takes and
 * clears the mask under a lock, then updates only the views whose bits are set. For example, after
 * invalidateAll the mask is 0x4, and both 0x4 & 0x5 and 0x4 & 0x6 are non-zero, so every view is
 * written.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentNpsConfirmationBindingImpl extends FragmentNpsConfirmationBinding {

  /**
   * No included sub-layouts, so no nested bindings are created.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // illustration is found by id at slot 4. The other views fill slots 0 to 3 from tags in the
    // layout, and the constructor clears those tags below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.illustration, 4);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll immediately replaces this with
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentNpsConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots hold index 0, the root ScrollView, through index 4, the illustration.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentNpsConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is btnOk, 4 is illustration, 2 is subtitleQuestion and 1 is titleQuestion. A local
    // field count of 0 means nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.btnOk.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitleQuestion.setTag(null);
    this.titleQuestion.setTag(null);
    // Links this binding to the root view so the same view can be matched back to this binding
    // later.
    setRootTag(root);
    // Without this, the first bind pass would find no dirty bits to act on.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x4 alone satisfies both masks checked in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending. Reading inside the lock keeps this consistent with
        // setters running on other threads.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 84 and 88 are the ids this class uses for npsModel and onOkClickListener. Any other id
    // returns false so the caller knows this layout has no such variable. A value of the wrong
    // type throws a ClassCastException at the cast.
    if (84 == variableId) {
      setNpsModel((com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel) variable);
    }
    else if (88 == variableId) {
      setOnOkClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNpsModel(@Nullable com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel NpsModel) {
    this.mNpsModel = NpsModel;
    synchronized(this) {
      // ORed, so an earlier pending change to the listener is kept.
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified only after the field and bit are updated.
    notifyPropertyChanged(84);
    super.requestRebind();
  }
  public void setOnOkClickListener(@Nullable android.view.View.OnClickListener OnOkClickListener) {
    this.mOnOkClickListener = OnOkClickListener;
    synchronized(this) {
      // Bit 0x2 affects only the click listener, so the model's views are left alone on the next
      // pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means a setter that runs during this pass marks its
    // bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read after the lock is released. Defaults are null text and false flags when no
    // model is set.
    com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel npsModel = mNpsModel;
    java.lang.String npsModelSubtitleText = null;
    java.lang.String npsModelCloseButtonText = null;
    java.lang.String npsModelTitleText = null;
    android.view.View.OnClickListener onOkClickListener = mOnOkClickListener;
    boolean npsModelCloseButtonIsEnabled = false;
    boolean npsModelCloseButtonIsHidden = false;
    com.daltadex.scf.commonhead.models.Button npsModelCloseButton = null;

    // Mask 0x5 matches a model change or a full refresh.
    if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves the close button null. The defaults then apply: text null,
                // enabled false and hidden false, so btnOk is shown disabled with no text.
                if (npsModel != null) {
                    // read npsModel.subtitleText
                    npsModelSubtitleText = npsModel.subtitleText;
                    // read npsModel.closeButton
                    npsModelCloseButton = npsModel.closeButton;
                    // read npsModel.titleText
                    npsModelTitleText = npsModel.titleText;
                }

                // A model with a null closeButton gives the same defaults while still applying its
                // title and subtitle.
                if (npsModelCloseButton != null) {
                    // read npsModel.closeButton.isHidden
                    npsModelCloseButtonIsHidden = npsModelCloseButton.isHidden;
                    // read npsModel.closeButton.text
                    npsModelCloseButtonText = npsModelCloseButton.text;
                    // read npsModel.closeButton.isEnabled
                    npsModelCloseButtonIsEnabled = npsModelCloseButton.isEnabled;
                }
    }
    // Mask 0x6 matches a listener change or a full refresh. A null listener is passed on as is.
    if ((dirtyFlags & 0x6L) != 0) {
        this.btnOk.setOnClickListener(onOkClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.btnOk.setEnabled(npsModelCloseButtonIsEnabled);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOk, npsModelCloseButtonText);
        // Receives the negation of isHidden, so with no model it is given true.
        com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.btnOk, !npsModelCloseButtonIsHidden);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleQuestion, npsModelSubtitleText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleQuestion, npsModelTitleText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): npsModel
      flag 1 (0x2L): onOkClickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
