/*
 * Declares the binding for the personal_assistant_dialog_options layout, whose only exposed view
 * is a ComposeView named dialogComposeLayout. It has no bindable variables. The static inflate and
 * bind overloads load or attach the layout through the data-binding runtime, and the
 * component-less overloads pass DataBindingUtil's default component to the overloads that take
 * one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class PersonalAssistantDialogOptionsBinding extends ViewDataBinding {
  /**
   * The subclass takes this from slot 0 of the mapped array, so it is the layout's root view
   * itself.
   */
  @NonNull
  public final ComposeView dialogComposeLayout;

  /**
   * _localFieldCount is the number of observed fields; the concrete subclass passes 0.
   */
  protected PersonalAssistantDialogOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView dialogComposeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogComposeLayout = dialogComposeLayout;
  }

  @NonNull
  public static PersonalAssistantDialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up here so that the overload taking a component makes the
    // single inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.personal_assistant_dialog_options, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PersonalAssistantDialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalAssistantDialogOptionsBinding>inflateInternal(inflater, R.layout.personal_assistant_dialog_options, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalAssistantDialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.personal_assistant_dialog_options, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static PersonalAssistantDialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalAssistantDialogOptionsBinding>inflateInternal(inflater, R.layout.personal_assistant_dialog_options, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, because the base bind resolves it by this
   * layout's id.
   */
  public static PersonalAssistantDialogOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PersonalAssistantDialogOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding type, so the result is cast to this layout's
    // binding.
    return (PersonalAssistantDialogOptionsBinding)bind(component, view, R.layout.personal_assistant_dialog_options);
  }
}
