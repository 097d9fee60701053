/*
 * Base binding for the voicemail container screen: it holds six views, one of them the included
 * non-visual page as a nested binding, plus two bindable Boolean variables. The subclass
 * implements the setters, which store the value, mark the binding dirty and request a rebind; the
 * getters here return the stored value. Static inflate and bind methods reach the data binding
 * runtime with the default component unless one is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentVoicemailsContainerBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeSpinner;

  @NonNull
  public final NonvisualVoicemailPageBinding nonVisualContainer;

  @NonNull
  public final ImageButton sendVoiceMailIcon;

  @NonNull
  public final LinearLayout visualContainer;

  @NonNull
  public final TextView voicemailConnectionStatus;

  @NonNull
  public final FrameLayout voicemailContainer;

  /**
   * Null until set; where the subclass unboxes it, null behaves like false.
   */
  @Bindable
  protected Boolean mShowVisualVoicemail;

  /**
   * Follows the same null rule; in the subclass, true hides the voicemail container.
   */
  @Bindable
  protected Boolean mFilterVisible;

  protected FragmentVoicemailsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeSpinner,
      NonvisualVoicemailPageBinding nonVisualContainer, ImageButton sendVoiceMailIcon,
      LinearLayout visualContainer, TextView voicemailConnectionStatus,
      FrameLayout voicemailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeSpinner = composeSpinner;
    this.nonVisualContainer = nonVisualContainer;
    this.sendVoiceMailIcon = sendVoiceMailIcon;
    this.visualContainer = visualContainer;
    this.voicemailConnectionStatus = voicemailConnectionStatus;
    this.voicemailContainer = voicemailContainer;
  }

  /**
   * Implemented in the subclass, which stores the value and schedules a rebind rather than
   * touching views directly.
   */
  public abstract void setShowVisualVoicemail(@Nullable Boolean showVisualVoicemail);

  @Nullable
  public Boolean getShowVisualVoicemail() {
    return mShowVisualVoicemail;
  }

  /**
   * The subclass stores the value and marks its own dirty bit, so the views change only on the
   * next binding pass.
   */
  public abstract void setFilterVisible(@Nullable Boolean filterVisible);

  @Nullable
  public Boolean getFilterVisible() {
    return mFilterVisible;
  }

  @NonNull
  public static FragmentVoicemailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoicemailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the runtime, which creates the concrete binding for this layout id and attaches
    // it to root when asked.
    return ViewDataBinding.<FragmentVoicemailsContainerBinding>inflateInternal(inflater, R.layout.fragment_voicemails_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoicemailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoicemailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoicemailsContainerBinding>inflateInternal(inflater, R.layout.fragment_voicemails_container, null, false, component);
  }

  public static FragmentVoicemailsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoicemailsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime returns the general binding type for this layout id, so the result is cast down.
    return (FragmentVoicemailsContainerBinding)bind(component, view, R.layout.fragment_voicemails_container);
  }
}
