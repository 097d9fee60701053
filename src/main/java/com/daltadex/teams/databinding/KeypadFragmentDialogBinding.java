/*
 * Binds the keypad_fragment_dialog layout, where five views are required and callControlBar,
 * guidelineCenterVertical, hideIcon, hideKeypadControl and keypadCallControlBar may be absent and
 * are then null. bind looks up the required views with the same stop-at-first-missing rule as the
 * other bindings, but looks up the optional ones without touching id, so their absence never leads
 * to the throw. Two lookups yield nested bindings: the keypad grid through NewKeypadBinding.bind
 * and, when present, the call control bar through KeypadCallControlBarBinding.bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class KeypadFragmentDialogBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final ConstraintLayout callControlBar;

  @NonNull
  public final TextView callControlDtmfEntered;

  /**
   * Binding of the included keypad grid, not the view itself; its root is the view found under
   * R.id.dtmf_gridlayout.
   */
  @NonNull
  public final NewKeypadBinding dtmfGridlayout;

  @NonNull
  public final LinearLayout dtmfTextControlLayout;

  @Nullable
  public final Guideline guidelineCenterVertical;

  @Nullable
  public final ImageView hideIcon;

  @Nullable
  public final ConstraintLayout hideKeypadControl;

  /**
   * Non-null only when the included bar is present, and then all four of its buttons are present
   * too, because its bind throws otherwise.
   */
  @Nullable
  public final KeypadCallControlBarBinding keypadCallControlBar;

  @NonNull
  public final ImageView showHideDtmfButton;

  @NonNull
  public final Toolbar toolbar;

  private KeypadFragmentDialogBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout callControlBar, @NonNull TextView callControlDtmfEntered,
      @NonNull NewKeypadBinding dtmfGridlayout, @NonNull LinearLayout dtmfTextControlLayout,
      @Nullable Guideline guidelineCenterVertical, @Nullable ImageView hideIcon,
      @Nullable ConstraintLayout hideKeypadControl,
      @Nullable KeypadCallControlBarBinding keypadCallControlBar,
      @NonNull ImageView showHideDtmfButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.callControlBar = callControlBar;
    this.callControlDtmfEntered = callControlDtmfEntered;
    this.dtmfGridlayout = dtmfGridlayout;
    this.dtmfTextControlLayout = dtmfTextControlLayout;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.hideIcon = hideIcon;
    this.hideKeypadControl = hideKeypadControl;
    this.keypadCallControlBar = keypadCallControlBar;
    this.showHideDtmfButton = showHideDtmfButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeypadFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeypadFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keypad_fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeypadFragmentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional view; may be null.
      ConstraintLayout callControlBar = ViewBindings.findChildViewById(rootView, R.id.call_control_bar);

      // From here on, id tracks only required lookups, so after a break it names the required view
      // that was missing.
      id = R.id.call_control_dtmf_entered;
      TextView callControlDtmfEntered = ViewBindings.findChildViewById(rootView, id);
      if (callControlDtmfEntered == null) {
        break missingId;
      }

      id = R.id.dtmf_gridlayout;
      View dtmfGridlayout = ViewBindings.findChildViewById(rootView, id);
      if (dtmfGridlayout == null) {
        break missingId;
      }
      // Runs before the remaining required checks, so the grid binding is built even if a later
      // required view is missing and the method then throws.
      NewKeypadBinding binding_dtmfGridlayout = NewKeypadBinding.bind(dtmfGridlayout);

      id = R.id.dtmf_text_control_layout;
      LinearLayout dtmfTextControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (dtmfTextControlLayout == null) {
        break missingId;
      }

      // Optional views; may be null.
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, R.id.guideline_center_vertical);

      ImageView hideIcon = ViewBindings.findChildViewById(rootView, R.id.hide_icon);

      ConstraintLayout hideKeypadControl = ViewBindings.findChildViewById(rootView, R.id.hide_keypad_control);

      // A bar that is present but lacks one of its buttons makes the nested bind throw its own
      // NullPointerException naming that button, rather than leaving this field null.
      View keypadCallControlBar = ViewBindings.findChildViewById(rootView, R.id.keypad_call_control_bar);
      KeypadCallControlBarBinding binding_keypadCallControlBar;
      if (keypadCallControlBar != null) {
        binding_keypadCallControlBar = KeypadCallControlBarBinding.bind(keypadCallControlBar);
      } else {
        binding_keypadCallControlBar = null;
      }

      id = R.id.show_hide_dtmf_button;
      ImageView showHideDtmfButton = ViewBindings.findChildViewById(rootView, id);
      if (showHideDtmfButton == null) {
        break missingId;
      }

      // Last required lookup; for example, if only the toolbar is missing, every earlier check
      // passes and the throw reports the resource name of R.id.toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new KeypadFragmentDialogBinding((ConstraintLayout) rootView, callControlBar,
          callControlDtmfEntered, binding_dtmfGridlayout, dtmfTextControlLayout,
          guidelineCenterVertical, hideIcon, hideKeypadControl, binding_keypadCallControlBar,
          showHideDtmfButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
