/*
 * Exposes the four views of the fragment_unified_space_meetings_unavailable layout: a container,
 * an image and two text views. It also supplies the same inflate and bind factories as the other
 * layout bindings. All of the fields are final and are filled once by the subclass constructor.
 * The non-deprecated factories pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the layout id to ViewDataBinding to create the concrete class. No binding
 * variables are declared here, so callers set text and images on the exposed views directly.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentUnifiedSpaceMeetingsUnavailableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView unavailableMeetingsBodyText;

  @NonNull
  public final AppCompatImageView unavailableMeetingsImageView;

  @NonNull
  public final TextView unavailableMeetingsTitleText;

  /**
   * The argument order matters, because the subclass passes the views positionally and swapping
   * the two TextView arguments would compile but bind title and body the wrong way round.
   */
  protected FragmentUnifiedSpaceMeetingsUnavailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutContainer, TextView unavailableMeetingsBodyText,
      AppCompatImageView unavailableMeetingsImageView, TextView unavailableMeetingsTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.unavailableMeetingsBodyText = unavailableMeetingsBodyText;
    this.unavailableMeetingsImageView = unavailableMeetingsImageView;
    this.unavailableMeetingsTitleText = unavailableMeetingsTitleText;
  }

  /**
   * The container is used to create layout params, and attachToRoot decides whether the new tree
   * is also added to it.
   */
  @NonNull
  public static FragmentUnifiedSpaceMeetingsUnavailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnifiedSpaceMeetingsUnavailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnifiedSpaceMeetingsUnavailableBinding>inflateInternal(inflater, R.layout.fragment_unified_space_meetings_unavailable, root, attachToRoot, component);
  }

  /**
   * Without a parent the root's layout params are not resolved against a container, so the caller
   * must attach the view and supply params.
   */
  @NonNull
  public static FragmentUnifiedSpaceMeetingsUnavailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnifiedSpaceMeetingsUnavailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnifiedSpaceMeetingsUnavailableBinding>inflateInternal(inflater, R.layout.fragment_unified_space_meetings_unavailable, null, false, component);
  }

  /**
   * Use this when the view came from this layout by some other route. It reuses the binding stored
   * on the root if one exists.
   */
  @NonNull
  public static FragmentUnifiedSpaceMeetingsUnavailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnifiedSpaceMeetingsUnavailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout id matches, because ViewDataBinding picks the binding
    // class from that id.
    return (FragmentUnifiedSpaceMeetingsUnavailableBinding)bind(component, view, R.layout.fragment_unified_space_meetings_unavailable);
  }
}
