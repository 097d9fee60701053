/*
 * Holds typed references to the views of the fragment_pstn_new_collect_call_me_number layout: an
 * icon, a divider, a country code text, an input field and the root ConstraintLayout. The public
 * inflate and bind calls pass the default binding component to the deprecated overloads, and those
 * call ViewDataBinding with this layout id. A subclass maps the view tree and passes each view to
 * the protected constructor, which only stores the references.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentPstnNewCollectCallMeNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowDownIcon;

  /**
   * This field is typed as a plain View because the divider is used only as a View, with no
   * widget-specific calls.
   */
  @NonNull
  public final View bottomDividerLine;

  @NonNull
  public final AppCompatTextView countyCode;

  @NonNull
  public final AppCompatEditText inputField;

  /**
   * This is the root of the layout, the view that inflate returns the binding for.
   */
  @NonNull
  public final ConstraintLayout newCollectCallMeNumber;

  protected FragmentPstnNewCollectCallMeNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrowDownIcon, View bottomDividerLine,
      AppCompatTextView countyCode, AppCompatEditText inputField,
      ConstraintLayout newCollectCallMeNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDownIcon = arrowDownIcon;
    this.bottomDividerLine = bottomDividerLine;
    this.countyCode = countyCode;
    this.inputField = inputField;
    this.newCollectCallMeNumber = newCollectCallMeNumber;
  }

  @NonNull
  public static FragmentPstnNewCollectCallMeNumberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnNewCollectCallMeNumberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout params and does not receive the
    // inflated tree.
    return ViewDataBinding.<FragmentPstnNewCollectCallMeNumberBinding>inflateInternal(inflater, R.layout.fragment_pstn_new_collect_call_me_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPstnNewCollectCallMeNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnNewCollectCallMeNumberBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller is responsible for adding the returned root and for
    // its layout params.
    return ViewDataBinding.<FragmentPstnNewCollectCallMeNumberBinding>inflateInternal(inflater, R.layout.fragment_pstn_new_collect_call_me_number, null, false, component);
  }

  @NonNull
  public static FragmentPstnNewCollectCallMeNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnNewCollectCallMeNumberBinding bind(@NonNull View view, Object component) {
    // This works only on a view inflated from this layout, because the binding class is found by
    // this layout id.
    return (FragmentPstnNewCollectCallMeNumberBinding)bind(component, view, R.layout.fragment_pstn_new_collect_call_me_number);
  }
}
