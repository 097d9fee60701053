/*
 * Declares the typed binding for the lock layout: inflate overloads create the view tree through
 * inflateInternal, and bind overloads wrap an already inflated view, each keyed by
 * R.layout.conversation_details_lock.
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
 * Data-binding base for R.layout.conversation_details_lock. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ConversationDetailsLockBinding extends ViewDataBinding {
  protected ConversationDetailsLockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConversationDetailsLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationDetailsLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, so callers get this class without a cast.
    return ViewDataBinding.<ConversationDetailsLockBinding>inflateInternal(inflater, R.layout.conversation_details_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationDetailsLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationDetailsLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationDetailsLockBinding>inflateInternal(inflater, R.layout.conversation_details_lock, null, false, component);
  }

  public static ConversationDetailsLockBinding bind(@NonNull View view) {
    // The view must come from this layout, since the binding is looked up by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationDetailsLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning the binding for this layout id.
    return (ConversationDetailsLockBinding)bind(component, view, R.layout.conversation_details_lock);
  }
}
