/*
 * Declares the typed binding for the highlights summary layout, which exposes its only view, a
 * compose view, as a public field. The static inflate and bind methods fill in the default binding
 * component when none is given. They then hand off to the data binding library with this layout's
 * resource id, and the library creates the concrete subclass.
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

public abstract class FragmentMessageHighlightsSummaryBinding extends ViewDataBinding {

  @NonNull
  public final androidx.compose.ui.platform.ComposeView summaryFragmentComposeView;

  /**
   * A subclass passes the compose view it found in the layout; the local field count tells the
   * base class how many observed fields to track.
   */
  protected FragmentMessageHighlightsSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.compose.ui.platform.ComposeView summaryFragmentComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryFragmentComposeView = summaryFragmentComposeView;
  }

  @NonNull
  public static FragmentMessageHighlightsSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies the process-wide default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_message_highlights_summary,
   *     null, false, DataBindingUtil.getDefaultComponent()) or
   *     FragmentMessageHighlightsSummaryBinding.inflate(inflater)
   */
  @NonNull
  @Deprecated
  public static FragmentMessageHighlightsSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view gets no layout params from a
    // parent; the library returns the binding typed as this class.
    return ViewDataBinding.<FragmentMessageHighlightsSummaryBinding>inflateInternal(inflater, R.layout.fragment_message_highlights_summary, null, false, component);
  }

  @NonNull
  public static FragmentMessageHighlightsSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form but inflates into root, again with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_message_highlights_summary,
   *     root, attachToRoot, DataBindingUtil.getDefaultComponent()) or
   *     FragmentMessageHighlightsSummaryBinding.inflate(inflater, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static FragmentMessageHighlightsSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<FragmentMessageHighlightsSummaryBinding>inflateInternal(inflater, R.layout.fragment_message_highlights_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageHighlightsSummaryBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent()) or
   *     FragmentMessageHighlightsSummaryBinding.bind(view)
   */
  @NonNull
  @Deprecated
  public static FragmentMessageHighlightsSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the matching concrete binding for this view.
    return (FragmentMessageHighlightsSummaryBinding)bind(component, view, R.layout.fragment_message_highlights_summary);
  }
}
