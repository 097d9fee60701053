/*
 * Gives static entry points and public view fields for the assistant dialog layout: two
 * FrameLayouts, a plain View, a SwitchCompat and a TextView. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, with this
 * layout id. Overloads with no component argument fill in DataBindingUtil.getDefaultComponent(). A
 * subclass resolves the views and passes them to the protected constructor in a fixed order.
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
 * Data-binding base for R.layout.layout_webex_assistant_dialog. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class LayoutWebexAssistantDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout captionsAndHighlightsPanel;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.FrameLayout webexAssistantOptionSection;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat webexAssistantSwitcher;

  @NonNull
  public final android.widget.TextView webexAssistantSwitcherText;

  /**
   * Parameters are positional. The two FrameLayouts share a type, so swapping them would still
   * compile but bind each field to the other's view.
   */
  protected LayoutWebexAssistantDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout captionsAndHighlightsPanel,
      android.view.View divider,
      android.widget.FrameLayout webexAssistantOptionSection,
      androidx.appcompat.widget.SwitchCompat webexAssistantSwitcher,
      android.widget.TextView webexAssistantSwitcherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionsAndHighlightsPanel = captionsAndHighlightsPanel;
    this.divider = divider;
    this.webexAssistantOptionSection = webexAssistantOptionSection;
    this.webexAssistantSwitcher = webexAssistantSwitcher;
    this.webexAssistantSwitcherText = webexAssistantSwitcherText;
  }

  @NonNull
  public static LayoutWebexAssistantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWebexAssistantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, and component may be null.
    return ViewDataBinding.<LayoutWebexAssistantDialogBinding>inflateInternal(inflater, R.layout.layout_webex_assistant_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebexAssistantDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWebexAssistantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<LayoutWebexAssistantDialogBinding>inflateInternal(inflater, R.layout.layout_webex_assistant_dialog, null, false, component);
  }

  public static LayoutWebexAssistantDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebexAssistantDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for this layout id; any other type would throw ClassCastException.
    return (LayoutWebexAssistantDialogBinding)bind(component, view, R.layout.layout_webex_assistant_dialog);
  }
}
