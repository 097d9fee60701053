/*
 * Gives callers two ways to get a binding for the play-store rating feedback card layout: inflate
 * the layout fresh, or attach to a view tree that already exists. Each overload ends up in one of
 * two ViewDataBinding entry points, inflateInternal or bind. Before that it fills in
 * DataBindingUtil's default component when the caller gives none. The class declares no view
 * fields of its own, so callers use it for its root view and the binding lifecycle.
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
 * Data-binding base for R.layout.play_store_rating_feedback_card. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class PlayStoreRatingFeedbackCardBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the Impl subclass in this package passes zero,
   * because it observes no fields.
   */
  protected PlayStoreRatingFeedbackCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlayStoreRatingFeedbackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set through DataBindingUtil also applies to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayStoreRatingFeedbackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root and attachToRoot are passed on to the
    // inflater unchanged.
    return ViewDataBinding.<PlayStoreRatingFeedbackCardBinding>inflateInternal(inflater, R.layout.play_store_rating_feedback_card, root, attachToRoot, component);
  }

  @NonNull
  public static PlayStoreRatingFeedbackCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayStoreRatingFeedbackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides later where the root
    // view goes.
    return ViewDataBinding.<PlayStoreRatingFeedbackCardBinding>inflateInternal(inflater, R.layout.play_store_rating_feedback_card, null, false, component);
  }

  public static PlayStoreRatingFeedbackCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayStoreRatingFeedbackCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from this layout, so that the binding made for this
    // layout id is of this type.
    return (PlayStoreRatingFeedbackCardBinding)bind(component, view, R.layout.play_store_rating_feedback_card);
  }
}
