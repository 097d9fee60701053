/*
 * Declares the typed view holder for the call_park layout: seven final view fields, plus static
 * methods that either inflate the layout or attach to a view that is already inflated. Each
 * inflate or bind overload without a component argument forwards to its sibling with
 * DataBindingUtil's default component. The overloads that take a component pass the call_park
 * layout id to ViewDataBinding, which builds the concrete binding object. Callers get this
 * abstract type back, and its fields are set once in the constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class CallParkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewSwitcher firstParkInfoSwitcher;

  @NonNull
  public final TextView parkSubTitle;

  @NonNull
  public final TextView parkTitle;

  @NonNull
  public final TextView remoteParkedSubTitle;

  @NonNull
  public final TextView remoteParkedTitle;

  @NonNull
  public final ViewSwitcher secondParkInfoSwitcher;

  /**
   * Only subclasses call this. The super call stores the binding component, the root view and the
   * local field count, and then each field takes whatever view the subclass passes in.
   */
  protected CallParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ViewSwitcher firstParkInfoSwitcher, TextView parkSubTitle,
      TextView parkTitle, TextView remoteParkedSubTitle, TextView remoteParkedTitle,
      ViewSwitcher secondParkInfoSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstParkInfoSwitcher = firstParkInfoSwitcher;
    this.parkSubTitle = parkSubTitle;
    this.parkTitle = parkTitle;
    this.remoteParkedSubTitle = remoteParkedSubTitle;
    this.remoteParkedTitle = remoteParkedTitle;
    this.secondParkInfoSwitcher = secondParkInfoSwitcher;
  }

  @NonNull
  public static CallParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates call_park under the given parent and attaches it according to attachToRoot. The
    // root argument may be null when no parent is wanted.
    return ViewDataBinding.<CallParkBinding>inflateInternal(inflater, R.layout.call_park, root, attachToRoot, component);
  }

  @NonNull
  public static CallParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<CallParkBinding>inflateInternal(inflater, R.layout.call_park, null, false, component);
  }

  public static CallParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallParkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for call_park on an existing view and casts the result to this type.
    return (CallParkBinding)bind(component, view, R.layout.call_park);
  }
}
