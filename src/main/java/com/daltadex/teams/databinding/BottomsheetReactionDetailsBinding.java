/*
 * Declares the data-binding handle for the reaction details bottom sheet. Its only exposed view is
 * the RecyclerView that lists message reactions. Instances come from the static inflate overloads,
 * which inflate bottomsheet_reaction_details, or from bind, which wraps a view that is already
 * inflated. Each short overload supplies the default binding component and forwards to a
 * deprecated overload that takes the component explicitly. The concrete subclass hands the
 * RecyclerView to the protected constructor, which stores it as a final field.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class BottomsheetReactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageReactionList;

  protected BottomsheetReactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView messageReactionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageReactionList = messageReactionList;
  }

  @NonNull
  public static BottomsheetReactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent can use this
    // overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetReactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetReactionDetailsBinding>inflateInternal(inflater, R.layout.bottomsheet_reaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetReactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetReactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach. The caller must add the returned root to a
    // container for it to appear.
    return ViewDataBinding.<BottomsheetReactionDetailsBinding>inflateInternal(inflater, R.layout.bottomsheet_reaction_details, null, false, component);
  }

  public static BottomsheetReactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetReactionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view. The cast is valid only when the view was
    // inflated from bottomsheet_reaction_details.
    return (BottomsheetReactionDetailsBinding)bind(component, view, R.layout.bottomsheet_reaction_details);
  }
}
