/*
 * View binding for mno_popup_container: a FrameLayout root, also exposed as paddingLayout, that
 * wraps a LinearLayout found by id. inflate builds the layout detached, adds it to the parent if
 * requested, then calls bind. bind fails with a NullPointerException naming container_layout when
 * that child is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class MnoPopupContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child that bind has to find. Its absence is the only missing-id failure this binding
   * can raise.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final FrameLayout paddingLayout;

  private MnoPopupContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull FrameLayout paddingLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.paddingLayout = paddingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnoPopupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnoPopupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so binding always works on the new root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mno_popup_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnoPopupContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The padding layout is the root itself, so it is cast rather than searched for. A root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout paddingLayout = (FrameLayout) rootView;

      return new MnoPopupContainerBinding((FrameLayout) rootView, containerLayout, paddingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
