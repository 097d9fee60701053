/*
 * View binding for mno_popup_filler, a layout made of one FrameLayout root that is returned by
 * getRoot and also exposed as mnoWidgetFillerLayout. inflate builds it detached, adds it to the
 * parent only when attachToParent is true, then calls bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class MnoPopupFillerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mnoWidgetFillerLayout;

  private MnoPopupFillerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mnoWidgetFillerLayout) {
    this.rootView = rootView;
    this.mnoWidgetFillerLayout = mnoWidgetFillerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnoPopupFillerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnoPopupFillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout parameters while
    // bind runs on the new root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mno_popup_filler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnoPopupFillerBinding bind(@NonNull View rootView) {
    // bind does no id lookups, so apart from the cast below, a null root is its only failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The filler layout is the root itself, cast from View. A root of any other type throws
    // ClassCastException.
    FrameLayout mnoWidgetFillerLayout = (FrameLayout) rootView;

    return new MnoPopupFillerBinding((FrameLayout) rootView, mnoWidgetFillerLayout);
  }
}
