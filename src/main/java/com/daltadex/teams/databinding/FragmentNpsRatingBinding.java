/*
 * Declares the views and bindable variables of the fragment_nps_rating layout, along with the
 * static ways to obtain a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. A subclass such as
 * FragmentNpsRatingBindingImpl finds the views and passes them to the protected constructor, which
 * stores them in the final fields. Setters are abstract so the subclass can flag a rebind, and
 * each getter just returns the protected field its setter writes.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.nps.NPSDialogViewModel;

public abstract class FragmentNpsRatingBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView illustration;

  @NonNull
  public final android.widget.LinearLayout ratingLabelsContainer;

  @NonNull
  public final android.widget.TextView ratingLowerBoundText;

  @NonNull
  public final com.google.android.material.slider.Slider ratingSlider;

  @NonNull
  public final android.widget.TextView ratingUpperBoundText;

  @NonNull
  public final android.widget.TextView titleQuestion;

  @Bindable
  protected View.OnClickListener mOnNextClickListener;

  @Bindable
  protected com.google.android.material.slider.Slider.OnChangeListener mOnRatingChangeListener;

  @Bindable
  protected NPSDialogViewModel mNpsModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observed fields. The views
   * arrive already located by the subclass.
   */
  protected FragmentNpsRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnNext,
      androidx.appcompat.widget.AppCompatImageView illustration,
      android.widget.LinearLayout ratingLabelsContainer,
      android.widget.TextView ratingLowerBoundText,
      com.google.android.material.slider.Slider ratingSlider,
      android.widget.TextView ratingUpperBoundText, android.widget.TextView titleQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.illustration = illustration;
    this.ratingLabelsContainer = ratingLabelsContainer;
    this.ratingLowerBoundText = ratingLowerBoundText;
    this.ratingSlider = ratingSlider;
    this.ratingUpperBoundText = ratingUpperBoundText;
    this.titleQuestion = titleQuestion;
  }

  /**
   * The getter below returns only what this setter's implementation last stored, and it is null
   * before the first call.
   */
  public abstract void setOnNextClickListener(android.view.View.OnClickListener OnNextClickListener);

  public android.view.View.OnClickListener getOnNextClickListener() {
    return mOnNextClickListener;
  }

  public abstract void setOnRatingChangeListener(
      com.google.android.material.slider.Slider.OnChangeListener OnRatingChangeListener);

  public com.google.android.material.slider.Slider.OnChangeListener getOnRatingChangeListener() {
    return mOnRatingChangeListener;
  }

  public abstract void setNpsModel(@Nullable NPSDialogViewModel npsModel);

  @Nullable
  public NPSDialogViewModel getNpsModel() {
    return mNpsModel;
  }

  /**
   * Delegates with DataBindingUtil's default component. root and attachToRoot keep their usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static FragmentNpsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNpsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNpsRatingBinding>inflateInternal(inflater, R.layout.fragment_nps_rating, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container layout params are applied to
   * the root view.
   */
  @NonNull
  public static FragmentNpsRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNpsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNpsRatingBinding>inflateInternal(inflater, R.layout.fragment_nps_rating, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_nps_rating, using the default component.
   */
  @NonNull
  public static FragmentNpsRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNpsRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along, and the result is cast to this type.
    return (FragmentNpsRatingBinding)bind(component, view, R.layout.fragment_nps_rating);
  }
}
