/*
 * Data-binding base class for the incoming-call layout, which exposes its fragment host as a
 * public field. Static factories inflate or bind the layout through ViewDataBinding and cast the
 * result to this type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.daltadex.teams.R;

public abstract class ActivityIncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navIncomingCallHost;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected ActivityIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navIncomingCallHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navIncomingCallHost = navIncomingCallHost;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil, which may be null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomingCallBinding>inflateInternal(inflater, R.layout.activity_incoming_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied to
    // the root.
    return ViewDataBinding.<ActivityIncomingCallBinding>inflateInternal(inflater, R.layout.activity_incoming_call, null, false, component);
  }

  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind produces the binding for this view and layout id; the cast assumes the
    // view was inflated from the incoming-call layout.
    return (ActivityIncomingCallBinding)bind(component, view, R.layout.activity_incoming_call);
  }
}
