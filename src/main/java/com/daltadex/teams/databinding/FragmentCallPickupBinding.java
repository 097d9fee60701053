/*
 * Gives typed access to the views of the call pickup layout, whose root is a FrameLayout. inflate
 * inflates the layout and passes the root to bind. bind resolves nine required children by id and
 * wraps them in a holder whose fields never change. The first child it cannot find ends the lookup
 * with a NullPointerException naming that id's resource.
 */
package com.daltadex.teams.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;

/**
 * A view binding class for the layout 'fragment_call_pickup.xml'.
 */
@SuppressWarnings("unused")
public final class FragmentCallPickupBinding implements ViewBinding {
  /**
   * The top-level FrameLayout, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton callPickUpButton;

  @NonNull
  public final TextView callPickUpErrorMessage;

  @NonNull
  public final ImageView callPickupImage;

  @NonNull
  public final NestedScrollView callPickupScrollView;

  @NonNull
  public final LinearLayoutCompat groupPickup;

  @NonNull
  public final TextInputEditText groupPickupEditText;

  @NonNull
  public final TextInputLayout groupPickupEditTextLayout;

  @NonNull
  public final TextView groupPickupTag;

  @NonNull
  public final MaterialButton otherPickupButton;

  /**
   * Reachable only through bind, so every view passed in has already been checked for null.
   */
  private FragmentCallPickupBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton callPickUpButton, @NonNull TextView callPickUpErrorMessage,
      @NonNull ImageView callPickupImage, @NonNull NestedScrollView callPickupScrollView,
      @NonNull LinearLayoutCompat groupPickup, @NonNull TextInputEditText groupPickupEditText,
      @NonNull TextInputLayout groupPickupEditTextLayout, @NonNull TextView groupPickupTag,
      @NonNull MaterialButton otherPickupButton) {
    this.rootView = rootView;
    this.callPickUpButton = callPickUpButton;
    this.callPickUpErrorMessage = callPickUpErrorMessage;
    this.callPickupImage = callPickupImage;
    this.callPickupScrollView = callPickupScrollView;
    this.groupPickup = groupPickup;
    this.groupPickupEditText = groupPickupEditText;
    this.groupPickupEditTextLayout = groupPickupEditTextLayout;
    this.groupPickupTag = groupPickupTag;
    this.otherPickupButton = otherPickupButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout params still come from parent when it is non-null.
    // Attaching, when requested, is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_call_pickup, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentCallPickupBinding bind(@NonNull View rootView) {
    // Keeps the most recently requested id for the error message after the labeled block.
    int id;
    // Each failed lookup breaks out here. The return statement is reached only when all nine views
    // are present.
    missingId:
    {
      // The lookup order fixes which missing view gets reported when several are absent: the first
      // in this sequence wins.
      id = R.id.call_pick_up_button;
      MaterialButton callPickUpButton = ViewBindings.findChildViewById(rootView, id);
      if (callPickUpButton == null) {
        break missingId;
      }

      id = R.id.call_pick_up_error_message;
      TextView callPickUpErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (callPickUpErrorMessage == null) {
        break missingId;
      }

      id = R.id.call_pickup_image;
      ImageView callPickupImage = ViewBindings.findChildViewById(rootView, id);
      if (callPickupImage == null) {
        break missingId;
      }

      id = R.id.call_pickup_scroll_view;
      NestedScrollView callPickupScrollView = ViewBindings.findChildViewById(rootView, id);
      if (callPickupScrollView == null) {
        break missingId;
      }

      id = R.id.group_pickup;
      LinearLayoutCompat groupPickup = ViewBindings.findChildViewById(rootView, id);
      if (groupPickup == null) {
        break missingId;
      }

      id = R.id.group_pickup_edit_text;
      TextInputEditText groupPickupEditText = ViewBindings.findChildViewById(rootView, id);
      if (groupPickupEditText == null) {
        break missingId;
      }

      id = R.id.group_pickup_edit_text_layout;
      TextInputLayout groupPickupEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupPickupEditTextLayout == null) {
        break missingId;
      }

      id = R.id.group_pickup_tag;
      TextView groupPickupTag = ViewBindings.findChildViewById(rootView, id);
      if (groupPickupTag == null) {
        break missingId;
      }

      id = R.id.other_pickup_button;
      MaterialButton otherPickupButton = ViewBindings.findChildViewById(rootView, id);
      if (otherPickupButton == null) {
        break missingId;
      }

      // The root must really be a FrameLayout, or the cast throws a ClassCastException.
      return new FragmentCallPickupBinding((FrameLayout) rootView, callPickUpButton,
          callPickUpErrorMessage, callPickupImage, callPickupScrollView, groupPickup,
          groupPickupEditText, groupPickupEditTextLayout, groupPickupTag, otherPickupButton);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // other_pickup_button produces a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
