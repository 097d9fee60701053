/*
 * Exposes the views of the one-to-one incoming call screen, including a nested binding for its
 * call control bar. Every inflate and bind overload reaches the data binding runtime with the
 * incoming-call layout resource, and the shorter ones fill in the default component. The subclass
 * builds instances by passing the views it has located to the protected constructor.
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

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class FragmentOneToOneIncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final View center;

  /**
   * This is a nested binding rather than a view, so the control bar's own views are reached
   * through it.
   */
  @NonNull
  public final IncomingCallControlBarBinding incomingCallControlBar;

  @NonNull
  public final TextView incomingCallDialogDescription;

  @NonNull
  public final TextView incomingCallDialogTitle;

  @NonNull
  public final TextView incomingCallHuntGroup;

  @NonNull
  public final LinearLayout spamIndicatorContainer;

  @NonNull
  public final ImageView spamIndicatorIcon;

  @NonNull
  public final TextView spamIndicatorText;

  @NonNull
  public final TextView textBackMobile;

  /**
   * Stores the views the subclass found, after the base constructor has run. The control bar
   * arrives already wrapped in its binding.
   */
  protected FragmentOneToOneIncomingCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatar, View center,
      IncomingCallControlBarBinding incomingCallControlBar,
      TextView incomingCallDialogDescription, TextView incomingCallDialogTitle,
      TextView incomingCallHuntGroup, LinearLayout spamIndicatorContainer,
      ImageView spamIndicatorIcon, TextView spamIndicatorText, TextView textBackMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.center = center;
    this.incomingCallControlBar = incomingCallControlBar;
    this.incomingCallDialogDescription = incomingCallDialogDescription;
    this.incomingCallDialogTitle = incomingCallDialogTitle;
    this.incomingCallHuntGroup = incomingCallHuntGroup;
    this.spamIndicatorContainer = spamIndicatorContainer;
    this.spamIndicatorIcon = spamIndicatorIcon;
    this.spamIndicatorText = spamIndicatorText;
    this.textBackMobile = textBackMobile;
  }

  @NonNull
  public static FragmentOneToOneIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneToOneIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation. The layout is inflated under root and is attached only when
    // attachToRoot is true, and the component creates the binding.
    return ViewDataBinding.<FragmentOneToOneIncomingCallBinding>inflateInternal(inflater, R.layout.fragment_one_to_one_incoming_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneToOneIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneToOneIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentOneToOneIncomingCallBinding>inflateInternal(inflater, R.layout.fragment_one_to_one_incoming_call, null, false, component);
  }

  public static FragmentOneToOneIncomingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneToOneIncomingCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from the incoming-call layout, and casts the base
    // result to this type.
    return (FragmentOneToOneIncomingCallBinding)bind(component, view, R.layout.fragment_one_to_one_incoming_call);
  }
}
