/*
 * Declares the abstract data-binding base for a card layout with a text field, and exposes five
 * final views: a MaterialButton, two TextViews, an EditText and the TextInputLayout around it.
 * Static inflate overloads pass this layout id to ViewDataBinding.inflateInternal, and bind
 * overloads pass it to ViewDataBinding.bind, with either DataBindingUtil's default component or a
 * caller-supplied one. Each path returns a subclass instance whose constructor has already
 * resolved the views, so the fields are ready once inflate or bind returns. Reading what the user
 * typed goes through appJourneyCategoryCardTextInput.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.fragment_app_journey_category_card. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentAppJourneyCategoryCardBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton appJourneyCategoryCardButton;

  @NonNull
  public final android.widget.TextView appJourneyCategoryCardSubtitle;

  @NonNull
  public final android.widget.EditText appJourneyCategoryCardTextInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout appJourneyCategoryCardTextInputLayout;

  @NonNull
  public final android.widget.TextView appJourneyCategoryCardTitle;

  /**
   * Subclasses must pass the views in this parameter order, with the EditText before the
   * TextInputLayout that wraps it.
   */
  protected FragmentAppJourneyCategoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton appJourneyCategoryCardButton,
      android.widget.TextView appJourneyCategoryCardSubtitle,
      android.widget.EditText appJourneyCategoryCardTextInput,
      com.google.android.material.textfield.TextInputLayout appJourneyCategoryCardTextInputLayout,
      android.widget.TextView appJourneyCategoryCardTitle) {
    // The base stores the component, the root and the number of observable fields the subclass
    // will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appJourneyCategoryCardButton = appJourneyCategoryCardButton;
    this.appJourneyCategoryCardSubtitle = appJourneyCategoryCardSubtitle;
    this.appJourneyCategoryCardTextInput = appJourneyCategoryCardTextInput;
    this.appJourneyCategoryCardTextInputLayout = appJourneyCategoryCardTextInputLayout;
    this.appJourneyCategoryCardTitle = appJourneyCategoryCardTitle;
  }

  @NonNull
  public static FragmentAppJourneyCategoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is passed through as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppJourneyCategoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater attaches the new view to root only when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<FragmentAppJourneyCategoryCardBinding>inflateInternal(inflater, R.layout.fragment_app_journey_category_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppJourneyCategoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is unattached and the root element's layout params from the XML
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppJourneyCategoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object and hand it to the library
    // unchanged.
    return ViewDataBinding.<FragmentAppJourneyCategoryCardBinding>inflateInternal(inflater, R.layout.fragment_app_journey_category_card, null, false, component);
  }

  public static FragmentAppJourneyCategoryCardBinding bind(@NonNull View view) {
    // Uses the default component, so this gives the same binding as bind(view,
    // DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppJourneyCategoryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_app_journey_category_card; a view from
    // another layout does not produce this type.
    return (FragmentAppJourneyCategoryCardBinding)bind(component, view, R.layout.fragment_app_journey_category_card);
  }
}
