/*
 * Declares the voicemail pages binding. It holds plain views, a ViewPager2 with its TabLayout, and
 * two nested bindings for included layouts. It also holds one bindable Boolean variable. The
 * inflate and bind factories pass DataBindingUtil's default component to their deprecated forms,
 * which resolve R.layout.fragment_voicemail_pages. The showVisualVoicemail variable is read
 * through a concrete getter and written through an abstract setter that a subclass implements.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;

public abstract class FragmentVoicemailPagesBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  /**
   * This is the binding for an included layout, not a View. Reach the button's views through this
   * object's own fields.
   */
  @NonNull
  public final FabDialPadBinding floatingActionButton;

  /**
   * The nested binding for the included non-visual voicemail layout.
   */
  @NonNull
  public final NonvisualVoicemailPageBinding nonVisualContainer;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabsMain;

  @NonNull
  public final TextView voicemailConnectionStatus;

  @Bindable
  protected Boolean mShowVisualVoicemail;

  /**
   * The constructor takes the two nested bindings as parameters alongside the plain views.
   */
  protected FragmentVoicemailPagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerTop, FabDialPadBinding floatingActionButton, NonvisualVoicemailPageBinding nonVisualContainer,
      ViewPager2 pager, TabLayout tabsMain, TextView voicemailConnectionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.floatingActionButton = floatingActionButton;
    this.nonVisualContainer = nonVisualContainer;
    this.pager = pager;
    this.tabsMain = tabsMain;
    this.voicemailConnectionStatus = voicemailConnectionStatus;
  }

  /**
   * The setter is abstract here, so a subclass decides how to store the value and what rebinding
   * it triggers. A null Boolean is allowed.
   */
  public abstract void setShowVisualVoicemail(@Nullable Boolean showVisualVoicemail);

  @Nullable
  public Boolean getShowVisualVoicemail() {
    return mShowVisualVoicemail;
  }

  /**
   * When attachToParent is false, parent only supplies layout params.
   */
  @NonNull
  public static FragmentVoicemailPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoicemailPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoicemailPagesBinding>inflateInternal(inflater, R.layout.fragment_voicemail_pages, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentVoicemailPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoicemailPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoicemailPagesBinding>inflateInternal(inflater, R.layout.fragment_voicemail_pages, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout.
   */
  public static FragmentVoicemailPagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoicemailPagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to the fragment_voicemail_pages layout.
    return (FragmentVoicemailPagesBinding)bind(component, view, R.layout.fragment_voicemail_pages);
  }
}
