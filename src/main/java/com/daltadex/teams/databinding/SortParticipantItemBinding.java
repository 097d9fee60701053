/*
 * Holds the FrameLayout root of sort_participant_item together with its sortChecked ImageView and
 * sortType TextView, all found once by bind. The inflate overloads funnel into bind, which checks
 * both ids in order and throws on the first one that is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * A view binding class for the layout file R.layout.sort_participant_item.
 */
public final class SortParticipantItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView sortChecked;

  @NonNull
  public final TextView sortType;

  private SortParticipantItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView sortChecked, @NonNull TextView sortType) {
    this.rootView = rootView;
    this.sortChecked = sortChecked;
    this.sortType = sortType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still lets the inflater build layout params from the layout's attributes,
    // even with attach false. The addView below then does the attaching.
    View root = inflater.inflate(R.layout.sort_participant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortParticipantItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sortChecked;
      ImageView sortChecked = ViewBindings.findChildViewById(rootView, id);
      if (sortChecked == null) {
        break missingId;
      }

      // Reached only if sortChecked was found. id is overwritten here so that a failure reports
      // sortType's name rather than sortChecked's.
      id = R.id.sortType;
      TextView sortType = ViewBindings.findChildViewById(rootView, id);
      if (sortType == null) {
        break missingId;
      }

      return new SortParticipantItemBinding((FrameLayout) rootView, sortChecked, sortType);
    }
    // getResourceName turns the int id into its package:type/name form for the message; for
    // example, a missing sortType yields a name ending in id/sortType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
