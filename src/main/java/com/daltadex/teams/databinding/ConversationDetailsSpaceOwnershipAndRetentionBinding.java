/*
 * Declares the typed binding for the space ownership and retention layout; static factories either
 * inflate that layout, optionally into a parent, or bind a view already built from it, forwarding
 * a DataBindingComponent that defaults to DataBindingUtil's default.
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
 * Data-binding base for R.layout.conversation_details_space_ownership_and_retention. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ConversationDetailsSpaceOwnershipAndRetentionBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses create instances, and the local field count is theirs to choose.
   */
  protected ConversationDetailsSpaceOwnershipAndRetentionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConversationDetailsSpaceOwnershipAndRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationDetailsSpaceOwnershipAndRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false with a non-null root uses root just for
    // layout params.
    return ViewDataBinding.<ConversationDetailsSpaceOwnershipAndRetentionBinding>inflateInternal(inflater, R.layout.conversation_details_space_ownership_and_retention, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationDetailsSpaceOwnershipAndRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflation yields a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationDetailsSpaceOwnershipAndRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach are fixed here.
    return ViewDataBinding.<ConversationDetailsSpaceOwnershipAndRetentionBinding>inflateInternal(inflater, R.layout.conversation_details_space_ownership_and_retention, null, false, component);
  }

  public static ConversationDetailsSpaceOwnershipAndRetentionBinding bind(@NonNull View view) {
    // For a view that already holds this layout, such as one found by id in a parent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationDetailsSpaceOwnershipAndRetentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding's bind which binding to build, and the cast narrows the
    // result.
    return (ConversationDetailsSpaceOwnershipAndRetentionBinding)bind(component, view, R.layout.conversation_details_space_ownership_and_retention);
  }
}
