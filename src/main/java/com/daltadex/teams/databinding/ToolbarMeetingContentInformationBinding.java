/*
 * Typed access, through the data binding library, to the meeting content information toolbar: a
 * share image, a title layout, and title and subtitle text views. The inflate and bind factories
 * pass R.layout.toolbar_meeting_content_information to ViewDataBinding, which creates the concrete
 * binding. That binding finds the four views and hands them to the protected constructor, after
 * which callers use the public final fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ToolbarMeetingContentInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView toolbarSubtitle;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * The subclass must pass the views in this order: share button, title layout, subtitle, title.
   */
  protected ToolbarMeetingContentInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView shareButton, ConstraintLayout titleLayout,
      AppCompatTextView toolbarSubtitle, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
    this.titleLayout = titleLayout;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarMeetingContentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMeetingContentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view takes its layout parameters from root and is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ToolbarMeetingContentInformationBinding>inflateInternal(inflater, R.layout.toolbar_meeting_content_information, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMeetingContentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMeetingContentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ToolbarMeetingContentInformationBinding>inflateInternal(inflater, R.layout.toolbar_meeting_content_information, null, false, component);
  }

  public static ToolbarMeetingContentInformationBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMeetingContentInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from toolbar_meeting_content_information for the lookup to return this
    // binding type.
    return (ToolbarMeetingContentInformationBinding)bind(component, view, R.layout.toolbar_meeting_content_information);
  }
}
