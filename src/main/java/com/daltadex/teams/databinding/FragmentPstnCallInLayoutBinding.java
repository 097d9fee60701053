/*
 * Holds direct references to the views of the PSTN call-in layout, looked up by ID without the
 * data binding runtime. inflate always inflates the tree detached, optionally adds it to the
 * parent, then calls bind. bind searches the tree for each required ID in a fixed order. The first
 * absent ID stops the search and becomes a NullPointerException naming that resource. When every
 * view is found, the constructor stores them, including a nested binding for the included warning
 * layout, and getRoot returns the LinearLayout root.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentPstnCallInLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accessCodeLabel;

  @NonNull
  public final TextView accessCodeValue;

  @NonNull
  public final TextView attendeeNumberLabel;

  @NonNull
  public final TextView attendeeNumberValue;

  @NonNull
  public final ImageView callInArrow;

  @NonNull
  public final ConstraintLayout globalCallInNumber;

  @NonNull
  public final TextView globalCallInNumberView;

  @NonNull
  public final InterpretationNotSupportWarningBinding interpretationWarning;

  @NonNull
  public final RecyclerView pstnCallInNumbersRecyclerView;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private FragmentPstnCallInLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessCodeLabel, @NonNull TextView accessCodeValue,
      @NonNull TextView attendeeNumberLabel, @NonNull TextView attendeeNumberValue,
      @NonNull ImageView callInArrow, @NonNull ConstraintLayout globalCallInNumber,
      @NonNull TextView globalCallInNumberView,
      @NonNull InterpretationNotSupportWarningBinding interpretationWarning,
      @NonNull RecyclerView pstnCallInNumbersRecyclerView) {
    this.rootView = rootView;
    this.accessCodeLabel = accessCodeLabel;
    this.accessCodeValue = accessCodeValue;
    this.attendeeNumberLabel = attendeeNumberLabel;
    this.attendeeNumberValue = attendeeNumberValue;
    this.callInArrow = callInArrow;
    this.globalCallInNumber = globalCallInNumber;
    this.globalCallInNumberView = globalCallInNumberView;
    this.interpretationWarning = interpretationWarning;
    this.pstnCallInNumbersRecyclerView = pstnCallInNumbersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPstnCallInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, and the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPstnCallInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards still lets the parent supply
    // layout parameters. It also means the layout's own root is returned rather than the parent.
    View root = inflater.inflate(R.layout.fragment_pstn_call_in_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPstnCallInLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches, so after a break id still holds the ID that
    // failed. For example, if call_in_arrow is absent, the first four lookups succeed and id is
    // R.id.call_in_arrow when the error is built.
    missingId: {
      id = R.id.access_code_label;
      // findChildViewById searches the children below rootView, not rootView itself.
      TextView accessCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeLabel == null) {
        break missingId;
      }

      id = R.id.access_code_value;
      TextView accessCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeValue == null) {
        break missingId;
      }

      id = R.id.attendee_number_label;
      TextView attendeeNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (attendeeNumberLabel == null) {
        break missingId;
      }

      id = R.id.attendee_number_value;
      TextView attendeeNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (attendeeNumberValue == null) {
        break missingId;
      }

      id = R.id.call_in_arrow;
      ImageView callInArrow = ViewBindings.findChildViewById(rootView, id);
      if (callInArrow == null) {
        break missingId;
      }

      id = R.id.global_call_in_number;
      ConstraintLayout globalCallInNumber = ViewBindings.findChildViewById(rootView, id);
      if (globalCallInNumber == null) {
        break missingId;
      }

      id = R.id.global_call_in_number_view;
      TextView globalCallInNumberView = ViewBindings.findChildViewById(rootView, id);
      if (globalCallInNumberView == null) {
        break missingId;
      }

      id = R.id.interpretation_warning;
      View interpretationWarning = ViewBindings.findChildViewById(rootView, id);
      if (interpretationWarning == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding, so its inner views are reached
      // through interpretationWarning.
      InterpretationNotSupportWarningBinding binding_interpretationWarning = InterpretationNotSupportWarningBinding.bind(interpretationWarning);

      id = R.id.pstn_call_in_numbers_recycler_view;
      RecyclerView pstnCallInNumbersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pstnCallInNumbersRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentPstnCallInLayoutBinding((LinearLayout) rootView, accessCodeLabel,
          accessCodeValue, attendeeNumberLabel, attendeeNumberValue, callInArrow,
          globalCallInNumber, globalCallInNumberView, binding_interpretationWarning,
          pstnCallInNumbersRecyclerView);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
