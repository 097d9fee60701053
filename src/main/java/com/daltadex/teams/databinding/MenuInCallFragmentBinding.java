/*
 * View binding for menu_in_call_fragment, whose FrameLayout root is also exposed as the
 * participant container and holds a participant badge image. bind finds the badge by id and, if it
 * is present, wraps it together with the root. If the badge is missing, bind throws a
 * NullPointerException naming that id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class MenuInCallFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView participantBadge;

  /**
   * In a binding made by bind this is the same object as rootView, because bind assigns the root
   * here instead of looking a view up.
   */
  @NonNull
  public final FrameLayout participantContainer;

  private MenuInCallFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView participantBadge, @NonNull FrameLayout participantContainer) {
    this.rootView = rootView;
    this.participantBadge = participantBadge;
    this.participantContainer = participantContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuInCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuInCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only contributes layout parameters. addView
    // attaches it afterwards when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_in_call_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuInCallFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after break still knows which id was
    // not found.
    int id;
    missingId: {
      id = R.id.participant_badge;
      ImageView participantBadge = ViewBindings.findChildViewById(rootView, id);
      if (participantBadge == null) {
        break missingId;
      }

      // The container is the root view itself, so it needs no lookup and can never be the missing
      // view.
      FrameLayout participantContainer = (FrameLayout) rootView;

      return new MenuInCallFragmentBinding((FrameLayout) rootView, participantBadge,
          participantContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
