/*
 * Declares the binding contract for the nps_survey_requested_card layout: two MaterialButtons, a
 * title text view, and three bindable values, namely the yes and no click listeners and an
 * NPSSurveyStartModel. Callers push values through the abstract setters, which the concrete
 * subclass implements to store the value and schedule a rebind. The getters return whatever was
 * last stored in the protected fields. The static inflate and bind overloads resolve the layout
 * through the data-binding runtime, and the component-less forms pass the default component to the
 * forms that take one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.daltadex.scf.commonhead.models.NPSSurveyStartModel;
import com.daltadex.teams.R;

public abstract class NpsSurveyRequestedCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final AppCompatTextView surveyTitleText;

  @Bindable
  protected View.OnClickListener mApplyNoButtonOnClickListener;

  @Bindable
  protected View.OnClickListener mApplyYesButtonOnClickListener;

  /**
   * Read at rebind time for the title and for both buttons' text, enabled state and visibility.
   * Null is allowed and yields default values.
   */
  @Bindable
  protected NPSSurveyStartModel mNpsModel;

  /**
   * The three views arrive already cast from the subclass's mapped array: the negative button from
   * slot 3, the positive button from slot 2 and the title from slot 1.
   */
  protected NpsSurveyRequestedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNegative, MaterialButton btnPositive, AppCompatTextView surveyTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.surveyTitleText = surveyTitleText;
  }

  /**
   * The subclass stores the listener and schedules a rebind; the button receives it only when
   * bindings next run.
   */
  public abstract void setApplyYesButtonOnClickListener(@Nullable View.OnClickListener applyYesButtonOnClickListener);

  public abstract void setApplyNoButtonOnClickListener(@Nullable View.OnClickListener applyNoButtonOnClickListener);

  public abstract void setNpsModel(@Nullable NPSSurveyStartModel npsModel);

  @Nullable
  public NPSSurveyStartModel getNpsModel() {
    return mNpsModel;
  }

  @Nullable
  public View.OnClickListener getApplyNoButtonOnClickListener() {
    return mApplyNoButtonOnClickListener;
  }

  @Nullable
  public View.OnClickListener getApplyYesButtonOnClickListener() {
    return mApplyYesButtonOnClickListener;
  }

  @NonNull
  public static NpsSurveyRequestedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nps_survey_requested_card, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NpsSurveyRequestedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NpsSurveyRequestedCardBinding>inflateInternal(inflater, R.layout.nps_survey_requested_card, root, attachToRoot, component);
  }

  @NonNull
  public static NpsSurveyRequestedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nps_survey_requested_card, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static NpsSurveyRequestedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NpsSurveyRequestedCardBinding>inflateInternal(inflater, R.layout.nps_survey_requested_card, null, false, component);
  }

  public static NpsSurveyRequestedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NpsSurveyRequestedCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding type, so the result is cast to this layout's
    // binding.
    return (NpsSurveyRequestedCardBinding)bind(component, view, R.layout.nps_survey_requested_card);
  }
}
