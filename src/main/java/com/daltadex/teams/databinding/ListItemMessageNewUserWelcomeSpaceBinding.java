/*
 * Abstract binding for the new-user welcome row, exposing six text views: a header, a content text
 * and two pairs of item header and item content. It declares no bindable variable, so a binding
 * only gives typed access to those views. Static inflate and bind factories create it for the
 * welcome-space layout, and the overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemMessageNewUserWelcomeSpaceBinding extends ViewDataBinding {
  /**
   * Each field is final and non-null, set once from the mapped views passed to the constructor.
   */
  @NonNull
  public final AppCompatTextView welcomeSpaceMessageContent;

  @NonNull
  public final AppCompatTextView welcomeSpaceMessageHeader;

  @NonNull
  public final AppCompatTextView welcomeSpaceMessageItemContent1;

  @NonNull
  public final AppCompatTextView welcomeSpaceMessageItemContent2;

  @NonNull
  public final AppCompatTextView welcomeSpaceMessageItemHeader1;

  @NonNull
  public final AppCompatTextView welcomeSpaceMessageItemHeader2;

  /**
   * The six views arrive in field-name order, so an implementation has to pass its mapped slots in
   * exactly this sequence.
   */
  protected ListItemMessageNewUserWelcomeSpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView welcomeSpaceMessageContent,
      AppCompatTextView welcomeSpaceMessageHeader,
      AppCompatTextView welcomeSpaceMessageItemContent1,
      AppCompatTextView welcomeSpaceMessageItemContent2,
      AppCompatTextView welcomeSpaceMessageItemHeader1,
      AppCompatTextView welcomeSpaceMessageItemHeader2) {
    // The count goes to ViewDataBinding, which sizes its observable-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeSpaceMessageContent = welcomeSpaceMessageContent;
    this.welcomeSpaceMessageHeader = welcomeSpaceMessageHeader;
    this.welcomeSpaceMessageItemContent1 = welcomeSpaceMessageItemContent1;
    this.welcomeSpaceMessageItemContent2 = welcomeSpaceMessageItemContent2;
    this.welcomeSpaceMessageItemHeader1 = welcomeSpaceMessageItemHeader1;
    this.welcomeSpaceMessageItemHeader2 = welcomeSpaceMessageItemHeader2;
  }

  /**
   * The returned binding's root is the inflated row; with attachToRoot false it is not yet added
   * to root.
   */
  @NonNull
  public static ListItemMessageNewUserWelcomeSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ListItemMessageNewUserWelcomeSpaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListItemMessageNewUserWelcomeSpaceBinding)ViewDataBinding.<ListItemMessageNewUserWelcomeSpaceBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_new_user_welcome_space, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ListItemMessageNewUserWelcomeSpaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ListItemMessageNewUserWelcomeSpaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflation goes through ViewDataBinding.inflateInternal with the welcome-space layout id, and
    // the result is cast to this abstract type.
    return (ListItemMessageNewUserWelcomeSpaceBinding)ViewDataBinding.<ListItemMessageNewUserWelcomeSpaceBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_new_user_welcome_space, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to a view already inflated from the welcome-space layout instead of
   * inflating a new one.
   */
  public static ListItemMessageNewUserWelcomeSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static ListItemMessageNewUserWelcomeSpaceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemMessageNewUserWelcomeSpaceBinding)bind(bindingComponent, view, com.daltadex.teams.R.layout.list_item_message_new_user_welcome_space);
  }
}
