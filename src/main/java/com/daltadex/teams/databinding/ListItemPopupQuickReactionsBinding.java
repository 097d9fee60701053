/*
 * View binding for a layout whose root LinearLayout is used directly as the quick-reactions
 * container, so both fields point at the same view. Inflation passes attachToRoot false and adds
 * the view to the parent only when attachToParent is true.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class ListItemPopupQuickReactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout quickReactionsContainer;

  private ListItemPopupQuickReactionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout quickReactionsContainer) {
    this.rootView = rootView;
    this.quickReactionsContainer = quickReactionsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPopupQuickReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPopupQuickReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_popup_quick_reactions, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPopupQuickReactionsBinding bind(@NonNull View rootView) {
    // A runtime guard is needed because @NonNull is not checked at call sites.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout; no child lookup is needed.
    LinearLayout quickReactionsContainer = (LinearLayout) rootView;

    return new ListItemPopupQuickReactionsBinding((LinearLayout) rootView,
        quickReactionsContainer);
  }
}
