/*
 * Holds direct references to two buttons and two plain views from a debug layout for simulating a
 * flat or folded device, so callers skip repeated lookups. inflate adds the layout's views into a
 * required parent, and bind then searches that same parent, so the parent becomes the binding's
 * root. bind looks up each required id in a fixed order and fails with the resource name of the
 * first one it does not find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FoldableSupportDebugComponentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button foldableBtnSimulateFlat;

  @NonNull
  public final Button foldableBtnSimulateFold;

  @NonNull
  public final View foldableDebugLineHorizontal;

  @NonNull
  public final View foldableDebugLineVertical;

  private FoldableSupportDebugComponentsBinding(@NonNull View rootView,
      @NonNull Button foldableBtnSimulateFlat, @NonNull Button foldableBtnSimulateFold,
      @NonNull View foldableDebugLineHorizontal, @NonNull View foldableDebugLineVertical) {
    this.rootView = rootView;
    this.foldableBtnSimulateFlat = foldableBtnSimulateFlat;
    this.foldableBtnSimulateFold = foldableBtnSimulateFold;
    this.foldableDebugLineHorizontal = foldableDebugLineHorizontal;
    this.foldableDebugLineVertical = foldableDebugLineVertical;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FoldableSupportDebugComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before any inflation, so nothing is added to a view tree when this
    // call fails.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because the lookups below run against parent itself.
    inflater.inflate(R.layout.foldable_support_debug_components, parent);
    return bind(parent);
  }

  @NonNull
  public static FoldableSupportDebugComponentsBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block. Control reaches the constructor call only when
    // all four views are present.
    missingId: {
      id = R.id.foldable_btn_simulate_flat;
      Button foldableBtnSimulateFlat = ViewBindings.findChildViewById(rootView, id);
      if (foldableBtnSimulateFlat == null) {
        break missingId;
      }

      id = R.id.foldable_btn_simulate_fold;
      Button foldableBtnSimulateFold = ViewBindings.findChildViewById(rootView, id);
      if (foldableBtnSimulateFold == null) {
        break missingId;
      }

      id = R.id.foldable_debug_line_horizontal;
      View foldableDebugLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (foldableDebugLineHorizontal == null) {
        break missingId;
      }

      id = R.id.foldable_debug_line_vertical;
      View foldableDebugLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (foldableDebugLineVertical == null) {
        break missingId;
      }

      return new FoldableSupportDebugComponentsBinding(rootView, foldableBtnSimulateFlat,
          foldableBtnSimulateFold, foldableDebugLineHorizontal, foldableDebugLineVertical);
    }
    // Example: if foldable_btn_simulate_fold is absent, id still holds that id here, and its full
    // resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
