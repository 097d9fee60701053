/*
 * Wraps the recipient chip layout, whose root is a single Chip and which binds no children.
 * inflate inflates without attaching, adds the chip to the parent when asked, then calls bind.
 * bind only rejects null and casts the view to Chip.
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

public final class ChipItemVmRecipientBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipItemVmRecipientBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipItemVmRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipItemVmRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the chip parent-based layout parameters;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chip_item_vm_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipItemVmRecipientBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a Chip throws ClassCastException.
    return new ChipItemVmRecipientBinding((Chip) rootView);
  }
}
