/*
 * Gives typed access to the views of the full-screen dial-out layout, including a nested binding
 * for the included dial pad. Inflation always ends in bind, which looks up each required child by
 * id in a fixed order. It either builds the binding from all of them or throws, naming the first
 * id not found. The root ConstraintLayout is stored twice: as rootView, returned by getRoot, and
 * as the main field.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.ScalingEditText;
import com.daltadex.teams.ui.views.TintableImageButton;

public final class FragmentDialOutFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton call;

  @NonNull
  public final TextView callAs;

  @NonNull
  public final ComposeView callerid;

  @NonNull
  public final TintableImageButton deleteDigit;

  @NonNull
  public final ImageView deviceOptionImageView;

  @NonNull
  public final TextView deviceOptionTextView;

  @NonNull
  public final ConstraintLayout dialButtonsContainer;

  /**
   * The included dial pad's own views are reached through this nested binding, not through fields
   * of this class.
   */
  @NonNull
  public final DialpadBinding dialpad;

  @NonNull
  public final ConstraintLayout dialpadContainer;

  @NonNull
  public final ScalingEditText inputField;

  @NonNull
  public final FrameLayout inputFieldFrame;

  /**
   * This is the same object as rootView. bind casts the root instead of searching for a child with
   * this id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout moreOptions;

  @NonNull
  public final ImageButton videoCall;

  private FragmentDialOutFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton call, @NonNull TextView callAs, @NonNull ComposeView callerid,
      @NonNull TintableImageButton deleteDigit, @NonNull ImageView deviceOptionImageView,
      @NonNull TextView deviceOptionTextView, @NonNull ConstraintLayout dialButtonsContainer,
      @NonNull DialpadBinding dialpad, @NonNull ConstraintLayout dialpadContainer,
      @NonNull ScalingEditText inputField, @NonNull FrameLayout inputFieldFrame,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout moreOptions,
      @NonNull ImageButton videoCall) {
    this.rootView = rootView;
    this.call = call;
    this.callAs = callAs;
    this.callerid = callerid;
    this.deleteDigit = deleteDigit;
    this.deviceOptionImageView = deviceOptionImageView;
    this.deviceOptionTextView = deviceOptionTextView;
    this.dialButtonsContainer = dialButtonsContainer;
    this.dialpad = dialpad;
    this.dialpadContainer = dialpadContainer;
    this.inputField = inputField;
    this.inputFieldFrame = inputFieldFrame;
    this.main = main;
    this.moreOptions = moreOptions;
    this.videoCall = videoCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialOutFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialOutFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the layout root itself comes back; when attachToParent
    // is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_dial_out_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialOutFullScreenBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // Because the checks run in this fixed order, when several views are absent only the first in
    // the sequence is reported.
    int id;
    missingId: {
      id = R.id.call;
      ImageButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_as;
      TextView callAs = ViewBindings.findChildViewById(rootView, id);
      if (callAs == null) {
        break missingId;
      }

      id = R.id.callerid;
      ComposeView callerid = ViewBindings.findChildViewById(rootView, id);
      if (callerid == null) {
        break missingId;
      }

      id = R.id.delete_digit;
      TintableImageButton deleteDigit = ViewBindings.findChildViewById(rootView, id);
      if (deleteDigit == null) {
        break missingId;
      }

      id = R.id.device_option_image_view;
      ImageView deviceOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (deviceOptionImageView == null) {
        break missingId;
      }

      id = R.id.device_option_text_view;
      TextView deviceOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceOptionTextView == null) {
        break missingId;
      }

      id = R.id.dial_buttons_container;
      ConstraintLayout dialButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialButtonsContainer == null) {
        break missingId;
      }

      id = R.id.dialpad;
      // The dial pad is found as a plain View and then handed to DialpadBinding.bind, which builds
      // the nested binding from that subtree.
      View dialpad = ViewBindings.findChildViewById(rootView, id);
      if (dialpad == null) {
        break missingId;
      }
      DialpadBinding binding_dialpad = DialpadBinding.bind(dialpad);

      id = R.id.dialpad_container;
      ConstraintLayout dialpadContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialpadContainer == null) {
        break missingId;
      }

      id = R.id.input_field;
      ScalingEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_field_frame;
      FrameLayout inputFieldFrame = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldFrame == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root that was passed in. A root of
      // any type other than ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.more_options;
      ConstraintLayout moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.video_call;
      ImageButton videoCall = ViewBindings.findChildViewById(rootView, id);
      if (videoCall == null) {
        break missingId;
      }

      return new FragmentDialOutFullScreenBinding((ConstraintLayout) rootView, call, callAs,
          callerid, deleteDigit, deviceOptionImageView, deviceOptionTextView, dialButtonsContainer,
          binding_dialpad, dialpadContainer, inputField, inputFieldFrame, main, moreOptions,
          videoCall);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
