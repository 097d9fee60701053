/*
 * Declares the view handles for the PSTN call-me layout, including a nested binding for the
 * included warning layout. It also holds the static factories that create the binding through the
 * data binding library. Overloads without a component argument forward with DataBindingUtil's
 * default component. The component-taking ones pass R.layout.fragment_pstn_call_me_layout to the
 * library, which creates the concrete subclass. That subclass maps the view tree and passes each
 * view to the protected constructor, which stores them once in final fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentPstnCallMeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView enterPhoneNumber;

  @NonNull
  public final InterpretationNotSupportWarningBinding interpretationWarning;

  @NonNull
  public final LinearLayout recentNumberSection;

  @NonNull
  public final RecyclerView recentPhoneNumberList;

  @NonNull
  public final TextView recentPhoneNumberTitle;

  /**
   * interpretationWarning is a binding object built from the included layout's root view; the
   * other arguments are the views themselves.
   */
  protected FragmentPstnCallMeLayoutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView deleteButton, final TextView enterPhoneNumber,
      final InterpretationNotSupportWarningBinding interpretationWarning,
      final LinearLayout recentNumberSection, final RecyclerView recentPhoneNumberList,
      final TextView recentPhoneNumberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.enterPhoneNumber = enterPhoneNumber;
    this.interpretationWarning = interpretationWarning;
    this.recentNumberSection = recentNumberSection;
    this.recentPhoneNumberList = recentPhoneNumberList;
    this.recentPhoneNumberTitle = recentPhoneNumberTitle;
  }

  @NonNull
  public static FragmentPstnCallMeLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnCallMeLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // attachToRoot is passed through, so true adds the inflated tree to root.
    return ViewDataBinding.<FragmentPstnCallMeLayoutBinding>inflateInternal(inflater, R.layout.fragment_pstn_call_me_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPstnCallMeLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnCallMeLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Returns a detached tree, and the caller attaches the root.
    return ViewDataBinding.<FragmentPstnCallMeLayoutBinding>inflateInternal(inflater, R.layout.fragment_pstn_call_me_layout, null, false, component);
  }

  @NonNull
  public static FragmentPstnCallMeLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnCallMeLayoutBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The library selects the class from this layout ID, so the cast holds for views inflated from
    // this layout.
    return (FragmentPstnCallMeLayoutBinding)bind(component, view, R.layout.fragment_pstn_call_me_layout);
  }
}
