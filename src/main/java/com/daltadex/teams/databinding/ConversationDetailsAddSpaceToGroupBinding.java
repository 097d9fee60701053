/*
 * Declares the data-binding type for conversation_details_add_space_to_group, a type with no view
 * fields, so only the root is reachable, through getRoot. The inflate overloads build the tree
 * from R.layout.conversation_details_add_space_to_group, and the bind overloads adopt an existing
 * one. Overloads without a component argument insert DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that accept one. A concrete subclass only passes its
 * component, root and local field count to the protected constructor.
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
 * Data-binding base for R.layout.conversation_details_add_space_to_group. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ConversationDetailsAddSpaceToGroupBinding extends ViewDataBinding {
  /**
   * No views are taken here, because this layout exposes none as fields.
   */
  protected ConversationDetailsAddSpaceToGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConversationDetailsAddSpaceToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationDetailsAddSpaceToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ConversationDetailsAddSpaceToGroupBinding>inflateInternal(inflater, R.layout.conversation_details_add_space_to_group, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationDetailsAddSpaceToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationDetailsAddSpaceToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is always returned detached, and no parent supplies its layout params.
    return ViewDataBinding.<ConversationDetailsAddSpaceToGroupBinding>inflateInternal(inflater, R.layout.conversation_details_add_space_to_group, null, false, component);
  }

  public static ConversationDetailsAddSpaceToGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationDetailsAddSpaceToGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the result is cast to
    // this type.
    return (ConversationDetailsAddSpaceToGroupBinding)bind(component, view, R.layout.conversation_details_add_space_to_group);
  }
}
