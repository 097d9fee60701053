/*
 * Abstract data-binding holder for the fragment_whats_new layout. It keeps eight views as final
 * public fields and three bindable strings, and a subclass implements the setters for those
 * strings. The static factories either inflate the layout or wrap an existing view. Every overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_whats_new
 * layout id, so the object returned is whichever subclass the library maps to that id. The string
 * getters only read protected fields, and only the subclass setters write them.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.fragment_whats_new. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentWhatsNewBinding extends ViewDataBinding {
  /**
   * Progress-bar view from the layout. Like every view field below, it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final com.daltadex.teams.ui.views.WebexProgressBar waitingForWhatsNew;

  @NonNull
  public final androidx.constraintlayout.widget.Group whatNewEmptyGroup;

  @NonNull
  public final android.view.View whatsNewDividerLine;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView whatsNewEmptyBody;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView whatsNewEmptyIcon;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView whatsNewFooter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView whatsNewList;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView whatsNewSubFooter;

  @Bindable
  protected String mSubHeader;

  @Bindable
  protected String mFooter;

  @Bindable
  protected String mSubFooter;

  /**
   * Receives views that the subclass has already resolved from the layout. _localFieldCount tells
   * ViewDataBinding how many observable slots it must track for this binding.
   */
  protected FragmentWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltadex.teams.ui.views.WebexProgressBar waitingForWhatsNew,
      androidx.constraintlayout.widget.Group whatNewEmptyGroup,
      android.view.View whatsNewDividerLine,
      com.google.android.material.textview.MaterialTextView whatsNewEmptyBody,
      androidx.appcompat.widget.AppCompatImageView whatsNewEmptyIcon,
      com.google.android.material.textview.MaterialTextView whatsNewFooter,
      androidx.recyclerview.widget.RecyclerView whatsNewList,
      com.google.android.material.textview.MaterialTextView whatsNewSubFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waitingForWhatsNew = waitingForWhatsNew;
    this.whatNewEmptyGroup = whatNewEmptyGroup;
    this.whatsNewDividerLine = whatsNewDividerLine;
    this.whatsNewEmptyBody = whatsNewEmptyBody;
    this.whatsNewEmptyIcon = whatsNewEmptyIcon;
    this.whatsNewFooter = whatsNewFooter;
    this.whatsNewList = whatsNewList;
    this.whatsNewSubFooter = whatsNewSubFooter;
  }

  /**
   * Abstract so the subclass decides how to store the value and schedule a rebind. getSubHeader
   * returns whatever that setter stored, or null if it was never called.
   */
  public abstract void setSubHeader(@Nullable String subHeader);

  @Nullable
  public String getSubHeader() {
    return mSubHeader;
  }

  /**
   * Same contract as setSubHeader: getFooter returns only what this setter left in mFooter.
   */
  public abstract void setFooter(@Nullable String footer);

  @Nullable
  public String getFooter() {
    return mFooter;
  }

  public abstract void setSubFooter(@Nullable String subFooter);

  @Nullable
  public String getSubFooter() {
    return mSubFooter;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless the app installs one with
   * setDefaultComponent.
   */
  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. When attachToRoot is false,
    // root only supplies layout params and is not given the new view.
    return ViewDataBinding.<FragmentWhatsNewBinding>inflateInternal(inflater, R.layout.fragment_whats_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // layout params from a parent.
    return ViewDataBinding.<FragmentWhatsNewBinding>inflateInternal(inflater, R.layout.fragment_whats_new, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static FragmentWhatsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhatsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, which is why the cast to this type
    // holds.
    return (FragmentWhatsNewBinding)bind(component, view, R.layout.fragment_whats_new);
  }
}
