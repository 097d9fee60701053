/*
 * View binding for a layout whose root is itself an AppCompatTextView, so rootView and popupHeader
 * are the same object. Inflation always passes attachToRoot false and adds the view to the parent
 * afterwards, so bind receives the inflated root and not the parent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class ListItemPopupHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView popupHeader;

  private ListItemPopupHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView popupHeader) {
    this.rootView = rootView;
    this.popupHeader = popupHeader;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPopupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_popup_header, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPopupHeaderBinding bind(@NonNull View rootView) {
    // An explicit check is needed because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatTextView.
    AppCompatTextView popupHeader = (AppCompatTextView) rootView;

    return new ListItemPopupHeaderBinding((AppCompatTextView) rootView, popupHeader);
  }
}
