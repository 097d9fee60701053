/*
 * Abstract data-binding base for the survey confirmation screen. It holds four views and two
 * bindable variables: an OK click listener and a completed-survey model. The variable setters are
 * abstract, so a concrete subclass decides how each value reaches the views. The static inflate
 * and bind overloads fill in the default DataBindingComponent and pass this layout's id to
 * ViewDataBinding, which builds the concrete binding for that layout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel;
import com.daltadex.teams.R;

public abstract class FragmentNpsConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final AppCompatImageView illustration;

  @NonNull
  public final TextView subtitleQuestion;

  @NonNull
  public final TextView titleQuestion;

  /**
   * Written only by the subclass setter. The getter returns it unchanged, and it may be null.
   */
  @Bindable
  protected View.OnClickListener mOnOkClickListener;

  /**
   * Read by the subclass when it applies title, subtitle and close-button state to the views. It
   * may be null.
   */
  @Bindable
  protected NPSSurveyCompletedModel mNpsModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected FragmentNpsConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOk, AppCompatImageView illustration, TextView subtitleQuestion,
      TextView titleQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.illustration = illustration;
    this.subtitleQuestion = subtitleQuestion;
    this.titleQuestion = titleQuestion;
  }

  /**
   * The implementation stores the listener and schedules a rebind, so btnOk changes on the next
   * bind pass rather than immediately.
   */
  public abstract void setOnOkClickListener(@Nullable View.OnClickListener onOkClickListener);

  @Nullable
  public View.OnClickListener getOnOkClickListener() {
    return mOnOkClickListener;
  }

  /**
   * Like the listener setter, this defers the view update to the next bind pass.
   */
  public abstract void setNpsModel(@Nullable NPSSurveyCompletedModel npsModel);

  @Nullable
  public NPSSurveyCompletedModel getNpsModel() {
    return mNpsModel;
  }

  @NonNull
  public static FragmentNpsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNpsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through unchanged, so when it is true the root must be non-null.
    return ViewDataBinding.<FragmentNpsConfirmationBinding>inflateInternal(inflater, R.layout.fragment_nps_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNpsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNpsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until it is
    // added to a container.
    return ViewDataBinding.<FragmentNpsConfirmationBinding>inflateInternal(inflater, R.layout.fragment_nps_confirmation, null, false, component);
  }

  @NonNull
  public static FragmentNpsConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNpsConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind producing a binding for the
    // fragment_nps_confirmation layout.
    return (FragmentNpsConfirmationBinding)bind(component, view, R.layout.fragment_nps_confirmation);
  }
}
