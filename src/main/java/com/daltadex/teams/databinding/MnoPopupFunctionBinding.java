/*
 * View binding for mno_popup_function: a LinearLayout row, also exposed as functionLayout, with an
 * icon and a text label found by id. inflate produces the view detached and attaches it if asked.
 * bind looks up function_icon and then function_label, and throws a NullPointerException naming
 * the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class MnoPopupFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView functionIcon;

  @NonNull
  public final TextView functionLabel;

  @NonNull
  public final LinearLayout functionLayout;

  private MnoPopupFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView functionIcon,
      @NonNull TextView functionLabel, @NonNull LinearLayout functionLayout) {
    this.rootView = rootView;
    this.functionIcon = functionIcon;
    this.functionLabel = functionLabel;
    this.functionLayout = functionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnoPopupFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnoPopupFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mno_popup_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnoPopupFunctionBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception reports the id that failed. If the icon is missing,
    // the label is never searched for.
    int id;
    missingId: {
      id = R.id.function_icon;
      ImageView functionIcon = ViewBindings.findChildViewById(rootView, id);
      if (functionIcon == null) {
        break missingId;
      }

      id = R.id.function_label;
      // findChildViewById takes its return type from the target variable. A view of another type
      // under this id would fail with ClassCastException.
      TextView functionLabel = ViewBindings.findChildViewById(rootView, id);
      if (functionLabel == null) {
        break missingId;
      }

      // The row layout is the root itself, so no lookup is made for it.
      LinearLayout functionLayout = (LinearLayout) rootView;

      return new MnoPopupFunctionBinding((LinearLayout) rootView, functionIcon, functionLabel,
          functionLayout);
    }
    // Only the break path reaches this point, with id holding the resource id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
