/*
 * View binding for mno_popup_contents_layout, whose single LinearLayout root is returned by
 * getRoot and also exposed as popupWidget. inflate creates the view detached, attaches it to the
 * parent on request and hands it to bind, which does no id lookups.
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

public final class MnoPopupContentsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupWidget;

  private MnoPopupContentsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupWidget) {
    this.rootView = rootView;
    this.popupWidget = popupWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnoPopupContentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnoPopupContentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the parent's layout parameters. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.mno_popup_contents_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnoPopupContentsLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is the only condition
    // checked, and it is reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // popupWidget and rootView refer to the same view. The cast requires the root to be a
    // LinearLayout.
    LinearLayout popupWidget = (LinearLayout) rootView;

    return new MnoPopupContentsLayoutBinding((LinearLayout) rootView, popupWidget);
  }
}
