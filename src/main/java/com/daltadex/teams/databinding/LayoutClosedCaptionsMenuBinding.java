/*
 * Declares the data-binding view for the closed-captions menu. It exposes sixteen views: five
 * LinearLayout sections, seven TextViews, three ImageViews and a MaterialSwitch. The static
 * inflate and bind methods ask the library for the subclass registered for this layout, and that
 * subclass fills all sixteen fields through the protected constructor. Overloads without a
 * component use the default one and forward to the deprecated forms that take it.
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

import com.google.android.material.materialswitch.MaterialSwitch;
import com.daltadex.teams.R;

public abstract class LayoutClosedCaptionsMenuBinding extends ViewDataBinding {
  /**
   * arrowRight and rightArrow are separate fields holding two distinct ImageViews.
   */
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView betaTag;

  @NonNull
  public final LinearLayout captionsAndHighlightsPanelSection;

  @NonNull
  public final TextView closedCaptionHint;

  @NonNull
  public final LinearLayout closedCaptionSwitchSection;

  /**
   * A MaterialSwitch from the Material Components library, the only widget here outside the
   * Android framework.
   */
  @NonNull
  public final MaterialSwitch closedCaptionSwitcher;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView currentSpokenLanguage;

  @NonNull
  public final TextView currentTranslationLanguage;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView spokenLanguage;

  @NonNull
  public final LinearLayout spokenLanguagePanelSection;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout translatedLanguagePanelSection;

  @NonNull
  public final TextView translatedTo;

  @NonNull
  public final TextView viewCaptionsAndHighlight;

  /**
   * Protected so that only the implementing subclass builds instances, and it must pass views in
   * this exact order. Many parameters share a type: seven TextViews, five LinearLayouts and three
   * ImageViews. Swapping two of the same type would still compile but would wire fields to the
   * wrong views.
   */
  protected LayoutClosedCaptionsMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowRight, ImageView betaTag,
      LinearLayout captionsAndHighlightsPanelSection, TextView closedCaptionHint,
      LinearLayout closedCaptionSwitchSection, MaterialSwitch closedCaptionSwitcher,
      LinearLayout container, TextView currentSpokenLanguage, TextView currentTranslationLanguage,
      ImageView rightArrow, TextView spokenLanguage, LinearLayout spokenLanguagePanelSection,
      TextView title, LinearLayout translatedLanguagePanelSection, TextView translatedTo,
      TextView viewCaptionsAndHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.betaTag = betaTag;
    this.captionsAndHighlightsPanelSection = captionsAndHighlightsPanelSection;
    this.closedCaptionHint = closedCaptionHint;
    this.closedCaptionSwitchSection = closedCaptionSwitchSection;
    this.closedCaptionSwitcher = closedCaptionSwitcher;
    this.container = container;
    this.currentSpokenLanguage = currentSpokenLanguage;
    this.currentTranslationLanguage = currentTranslationLanguage;
    this.rightArrow = rightArrow;
    this.spokenLanguage = spokenLanguage;
    this.spokenLanguagePanelSection = spokenLanguagePanelSection;
    this.title = title;
    this.translatedLanguagePanelSection = translatedLanguagePanelSection;
    this.translatedTo = translatedTo;
    this.viewCaptionsAndHighlight = viewCaptionsAndHighlight;
  }

  @NonNull
  public static LayoutClosedCaptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the menu is added to root. When it is false, root only supplies
    // layout parameters and adding the view is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClosedCaptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library builds for it
    // with the given component.
    return ViewDataBinding.<LayoutClosedCaptionsMenuBinding>inflateInternal(inflater, R.layout.layout_closed_captions_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClosedCaptionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClosedCaptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing is attached. Layout parameters declared on the layout's root then
    // have no parent to be resolved against.
    return ViewDataBinding.<LayoutClosedCaptionsMenuBinding>inflateInternal(inflater, R.layout.layout_closed_captions_menu, null, false, component);
  }

  public static LayoutClosedCaptionsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClosedCaptionsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the class the library picks for this layout id extending
    // LayoutClosedCaptionsMenuBinding.
    return (LayoutClosedCaptionsMenuBinding)bind(component, view, R.layout.layout_closed_captions_menu);
  }
}
