/*
 * Holds the root and three child views of the list_item_interpretaion_slider layout: two TextViews
 * and a SeekBar. inflate builds the layout and passes the root to bind. bind finds startNote,
 * endNode and volumeSeekBar by id, in that order, and throws naming the first one absent.
 * Otherwise it returns a holder whose final fields point at those views.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * View binding for R.layout.list_item_interpretaion_slider.
 */
public final class ListItemInterpretaionSliderBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView startNote;

  @NonNull
  public final android.widget.TextView endNode;

  @NonNull
  public final android.widget.SeekBar volumeSeekBar;

  private ListItemInterpretaionSliderBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView startNote, @NonNull android.widget.TextView endNode, @NonNull android.widget.SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.startNote = startNote;
    this.endNode = endNode;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInterpretaionSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInterpretaionSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent, so both
    // the attached and the detached path reach bind with the same view.
    View root = inflater.inflate(R.layout.list_item_interpretaion_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInterpretaionSliderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id at the missing view. For
    // example, if only volumeSeekBar is absent, the first two lookups pass and the message names
    // the volumeSeekBar resource.
    missingId: {
      id = R.id.startNote;
      android.widget.TextView startNote = ViewBindings.findChildViewById(rootView, id);
      if (startNote == null) {
        break missingId;
      }

      id = R.id.endNode;
      android.widget.TextView endNode = ViewBindings.findChildViewById(rootView, id);
      if (endNode == null) {
        break missingId;
      }

      id = R.id.volumeSeekBar;
      android.widget.SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the cast throws for any other type.
      return new ListItemInterpretaionSliderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, startNote, endNode, volumeSeekBar);
    }
    // Only reached through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
