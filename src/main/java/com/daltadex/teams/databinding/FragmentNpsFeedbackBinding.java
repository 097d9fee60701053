/*
 * Abstract data-binding base for the survey feedback screen. It holds the send button, the comment
 * input and the question title, plus two bindable variables: a send click listener and the survey
 * dialog view model. The setters are abstract and left to a concrete subclass. The static inflate
 * and bind overloads fill in the default DataBindingComponent and pass the fragment_nps_feedback
 * layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.nps.NPSDialogViewModel;
import com.daltadex.teams.ui.search.CustomEdit;

public abstract class FragmentNpsFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final CustomEdit commentInput;

  @NonNull
  public final TextView titleQuestion;

  /**
   * Set only through the abstract setter. The getter returns it unchanged, and it may be null.
   */
  @Bindable
  protected View.OnClickListener mOnSendClickListener;

  /**
   * Unlike the confirmation binding, this variable holds the dialog view model rather than a
   * completed-survey model.
   */
  @Bindable
  protected NPSDialogViewModel mNpsModel;

  /**
   * The concrete subclass supplies the three views and the number of fields it observes.
   */
  protected FragmentNpsFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSend, CustomEdit commentInput, TextView titleQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.commentInput = commentInput;
    this.titleQuestion = titleQuestion;
  }

  public abstract void setOnSendClickListener(@Nullable View.OnClickListener onSendClickListener);

  @Nullable
  public View.OnClickListener getOnSendClickListener() {
    return mOnSendClickListener;
  }

  public abstract void setNpsModel(@Nullable NPSDialogViewModel npsModel);

  @Nullable
  public NPSDialogViewModel getNpsModel() {
    return mNpsModel;
  }

  @NonNull
  public static FragmentNpsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNpsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so when it is true the root must be non-null.
    return ViewDataBinding.<FragmentNpsFeedbackBinding>inflateInternal(inflater, R.layout.fragment_nps_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNpsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNpsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout_ attributes are not applied until the root is added to
    // a container.
    return ViewDataBinding.<FragmentNpsFeedbackBinding>inflateInternal(inflater, R.layout.fragment_nps_feedback, null, false, component);
  }

  @NonNull
  public static FragmentNpsFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNpsFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind producing a binding for the fragment_nps_feedback
    // layout.
    return (FragmentNpsFeedbackBinding)bind(component, view, R.layout.fragment_nps_feedback);
  }
}
