/*
 * Wraps the more-recipients chip layout, whose root is a Chip with no child views bound. inflate
 * inflates without attaching, adds the chip to the parent if asked, and bind only checks for null
 * and casts the view to Chip.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.daltadex.teams.R;

public final class ChipItemVmMoreBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipItemVmMoreBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipItemVmMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipItemVmMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the chip parent-based layout parameters;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chip_item_vm_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipItemVmMoreBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a Chip throws ClassCastException.
    return new ChipItemVmMoreBinding((Chip) rootView);
  }
}
