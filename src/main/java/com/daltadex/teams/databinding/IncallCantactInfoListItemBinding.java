package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * This class holds all {@link android.view.View}s from incall_cantact_info_list_item layout file.
 */
public abstract class IncallCantactInfoListItemBinding extends ViewDataBinding {
  // UI elements
  public final TextView contactInfo;
  /**
   * The root view of the layout, taken from slot 0 of the mapped bindings.
   */
  public final LinearLayout contactInfoContainer;
  public final TextView contactTitle;

  /**
   * Subclasses pass in views already found by mapBindings; localFieldCount goes straight to
   * ViewDataBinding and sizes its observable-field tracking.
   */
  protected IncallCantactInfoListItemBinding(Object bindingComponent, View root,
                                             int localFieldCount, TextView contactInfo,
                                             LinearLayout contactInfoContainer,
                                             TextView contactTitle) {
    super(bindingComponent, root, localFieldCount);
    this.contactInfo = contactInfo;
    this.contactInfoContainer = contactInfoContainer;
    this.contactTitle = contactTitle;
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   *
   * @param inflater {@link LayoutInflater} used to inflate this binding class.
   * @param parent   {@link ViewGroup} used for inflating part of this binding and attaching to its parent.
   * @param attachToParent Whether this inflated view hierarchy should be attached to the parent.
   * @return A new inflated binding instance.
   */
  @NonNull
  public static IncallCantactInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default DataBindingComponent, so callers that need a custom component
    // must use the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   *
   * @param inflater {@link LayoutInflater} used to inflate this binding class.
   * @param parent   The {@link ViewGroup} used to attach this view hierarchy after inflation.
   * @param attachToParent Whether this inflated view hierarchy should be attached to the parent.
   * @return A new inflated binding instance.
   */
  @Deprecated
  @NonNull
  public static IncallCantactInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent,
                                                        @Nullable Object bindingComponent) {
    // inflateInternal both inflates R.layout.incall_cantact_info_list_item and creates its
    // binding. The cast holds because that layout resource maps to this binding type.
    return (IncallCantactInfoListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.incall_cantact_info_list_item, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   *
   * @param inflater {@link LayoutInflater} used to inflate this binding class.
   * @return A new inflated binding instance.
   */
  @NonNull
  public static IncallCantactInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes therefore have no parent to resolve
    // against, and the caller must attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   *
   * @param inflater {@link LayoutInflater} used to inflate this binding class.
   * @return A new inflated binding instance.
   */
  @Deprecated
  @NonNull
  public static IncallCantactInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
    // Passing null and false returns a detached hierarchy; nothing is added to any ViewGroup.
    return (IncallCantactInfoListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.incall_cantact_info_list_item, null, false, bindingComponent);
  }

  /**
   * Bind this layout.
   *
   * @param view View to be bound to this binding class.
   * @return A new bound binding instance.
   */
  @NonNull
  public static IncallCantactInfoListItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind this layout.
   *
   * @param view View to be bound to this binding class.
   * @return A new bound binding instance.
   */
  @Deprecated
  @NonNull
  public static IncallCantactInfoListItemBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
    // The layout ID chooses which binding class is created for the view. The cast relies on that
    // ID matching this class's layout.
    return (IncallCantactInfoListItemBinding) bind(bindingComponent, view, R.layout.incall_cantact_info_list_item);
  }
}
