/*
 * Abstract data-binding holder for the list_item_message_welcome layout that keeps final
 * references to three chips and three TextViews. Its inflate overloads route to
 * ViewDataBinding.inflateInternal, and its bind overloads to the base class's bind, always with
 * this layout's id. Where the caller gives no component, the default one from DataBindingUtil is
 * used. Subclasses pass the resolved views to the protected constructor, which assigns each field
 * once.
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
 * Data-binding base for R.layout.list_item_message_welcome. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemMessageWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.Chip addPeopleChip;

  @NonNull
  public final com.google.android.material.chip.Chip sendGifChip;

  @NonNull
  public final com.google.android.material.chip.Chip shareFileChip;

  @NonNull
  public final android.widget.TextView welcomeMessageContent;

  @NonNull
  public final android.widget.TextView welcomeMessageHeader;

  @NonNull
  public final android.widget.TextView welcomeSecurityContent;

  /**
   * Parameter order fixes which view lands in which field: the three chips first, then content,
   * header and security text; swapping two views of the same type would compile but bind the wrong
   * views.
   */
  protected ListItemMessageWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.chip.Chip addPeopleChip,
      com.google.android.material.chip.Chip sendGifChip,
      com.google.android.material.chip.Chip shareFileChip,
      android.widget.TextView welcomeMessageContent,
      android.widget.TextView welcomeMessageHeader,
      android.widget.TextView welcomeSecurityContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPeopleChip = addPeopleChip;
    this.sendGifChip = sendGifChip;
    this.shareFileChip = shareFileChip;
    this.welcomeMessageContent = welcomeMessageContent;
    this.welcomeMessageHeader = welcomeMessageHeader;
    this.welcomeSecurityContent = welcomeSecurityContent;
  }

  @NonNull
  public static ListItemMessageWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; a specific component goes through the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMessageWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the inflated view is added to root; otherwise it
    // stays detached.
    return ViewDataBinding.<ListItemMessageWelcomeBinding>inflateInternal(inflater, R.layout.list_item_message_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMessageWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMessageWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ListItemMessageWelcomeBinding>inflateInternal(inflater, R.layout.list_item_message_welcome, null, false, component);
  }

  public static ListItemMessageWelcomeBinding bind(@NonNull View view) {
    // Delegates to the overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessageWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result for this layout id; a binding of another type throws
    // ClassCastException.
    return (ListItemMessageWelcomeBinding)bind(component, view, R.layout.list_item_message_welcome);
  }
}
