/*
 * Declares the abstract data-binding base for a card layout and exposes five final view fields: a
 * CardView, a MaterialButton, an ImageView and two TextViews. Static inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, using either DataBindingUtil's default
 * component or one the caller passes. The bind overloads do the same for an already-inflated view.
 * FragmentAppJourneyCardBindingImpl, FragmentAppJourneyCardBindingSw600dpImpl and
 * FragmentAppJourneyCardBindingSw600dpLandImpl extend this class and supply the views through the
 * protected constructor.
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
 * Data-binding base for R.layout.fragment_app_journey_card. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentAppJourneyCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView appJourneyCardBgndColor;

  @NonNull
  public final com.google.android.material.button.MaterialButton appJourneyCardButton;

  @NonNull
  public final android.widget.ImageView appJourneyCardIllustration;

  @NonNull
  public final android.widget.TextView appJourneyCardSubtitle;

  @NonNull
  public final android.widget.TextView appJourneyCardTitle;

  /**
   * Subclasses pass the views in this exact parameter order; each one resolves them by slot, from
   * 1 for the card view to 5 for the title.
   */
  protected FragmentAppJourneyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView appJourneyCardBgndColor,
      com.google.android.material.button.MaterialButton appJourneyCardButton,
      android.widget.ImageView appJourneyCardIllustration,
      android.widget.TextView appJourneyCardSubtitle,
      android.widget.TextView appJourneyCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appJourneyCardBgndColor = appJourneyCardBgndColor;
    this.appJourneyCardButton = appJourneyCardButton;
    this.appJourneyCardIllustration = appJourneyCardIllustration;
    this.appJourneyCardSubtitle = appJourneyCardSubtitle;
    this.appJourneyCardTitle = appJourneyCardTitle;
  }

  @NonNull
  public static FragmentAppJourneyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one, and it is passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppJourneyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflater attaches the result only when attachToRoot is true and root is
    // non-null; otherwise root just supplies layout params.
    return ViewDataBinding.<FragmentAppJourneyCardBinding>inflateInternal(inflater, R.layout.fragment_app_journey_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppJourneyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's root layout params are not applied and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppJourneyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppJourneyCardBinding>inflateInternal(inflater, R.layout.fragment_app_journey_card, null, false, component);
  }

  public static FragmentAppJourneyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppJourneyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_app_journey_card; a view from another
    // layout does not yield this type.
    return (FragmentAppJourneyCardBinding)bind(component, view, R.layout.fragment_app_journey_card);
  }
}
