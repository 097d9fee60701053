/*
 * Gives typed access to the quick-call layout and checks on bind that each required child exists.
 * inflate builds the layout, adds it to a parent if asked, then hands the root to bind. bind looks
 * up each child by ID, wraps the control bar and the connecting indicator in their own bindings,
 * and builds the instance. A missing child ends the lookup at once and throws an exception that
 * names its ID.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentOneToOneQuickCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout callConnecting;

  /**
   * Holds the nested binding for the control bar view, not the view itself.
   */
  @NonNull
  public final IncomingCallControlBarBinding callControl;

  @NonNull
  public final View center;

  @NonNull
  public final CallingProgressIndicatorBinding connectingIndicator;

  @NonNull
  public final TextView incomingCallDialogTitle;

  private FragmentOneToOneQuickCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout callConnecting, @NonNull IncomingCallControlBarBinding callControl,
      @NonNull View center, @NonNull CallingProgressIndicatorBinding connectingIndicator,
      @NonNull TextView incomingCallDialogTitle) {
    this.rootView = rootView;
    this.callConnecting = callConnecting;
    this.callControl = callControl;
    this.center = center;
    this.connectingIndicator = connectingIndicator;
    this.incomingCallDialogTitle = incomingCallDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneToOneQuickCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneToOneQuickCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, but the view is never attached here; it is added at most
    // once, in the next step.
    View root = inflater.inflate(R.layout.fragment_one_to_one_quick_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneToOneQuickCallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when a required view is missing
    int id;
    // Each lookup sets id before its null check, so breaking out of this block leaves id on the
    // first missing view.
    missingId: {
      id = R.id.call_connecting;
      FrameLayout callConnecting = ViewBindings.findChildViewById(rootView, id);
      if (callConnecting == null) {
        break missingId;
      }

      id = R.id.call_control;
      View callControl = ViewBindings.findChildViewById(rootView, id);
      if (callControl == null) {
        break missingId;
      }
      // A nested binding is created only after its host view is known to exist.
      IncomingCallControlBarBinding binding_callControl = IncomingCallControlBarBinding.bind(callControl);

      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.connecting_indicator;
      View connectingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (connectingIndicator == null) {
        break missingId;
      }
      CallingProgressIndicatorBinding binding_connectingIndicator = CallingProgressIndicatorBinding.bind(connectingIndicator);

      id = R.id.incoming_call_dialog_title;
      TextView incomingCallDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallDialogTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new FragmentOneToOneQuickCallBinding((ConstraintLayout) rootView, callConnecting,
          binding_callControl, center, binding_connectingIndicator, incomingCallDialogTitle);
    }
    // For example, if center is absent, id still holds R.id.center, and the message ends with that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
