/*
 * Binds the breakout session number dialog layout, exposing its title, a text input for the
 * session number with its surrounding input layout, and OK and Cancel buttons. inflate produces
 * the root detached and passes it to bind. bind resolves the children one at a time in a fixed
 * order and stops at the first that is absent, which then appears in a NullPointerException. The
 * root LinearLayout is kept twice, as the private rootView behind getRoot and as the public
 * container field, so both refer to the same view.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;

public final class BreakoutSessionNumberDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button dialogCancelButton;

  @NonNull
  public final Button dialogOkButton;

  @NonNull
  public final TextInputEditText inputSessionNumber;

  @NonNull
  public final TextInputLayout sessionNumberContainer;

  @NonNull
  public final TextView title;

  private BreakoutSessionNumberDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull Button dialogCancelButton,
      @NonNull Button dialogOkButton, @NonNull TextInputEditText inputSessionNumber,
      @NonNull TextInputLayout sessionNumberContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogOkButton = dialogOkButton;
    this.inputSessionNumber = inputSessionNumber;
    this.sessionNumberContainer = sessionNumberContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakoutSessionNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakoutSessionNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.breakout_session_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakoutSessionNumberDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, so it is always present. The cast throws a
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in the order cancel, OK, input, input container, title, and each one sets id
      // before it searches. That order decides which id is reported when several are absent.
      id = R.id.dialog_cancel_button;
      Button dialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_ok_button;
      Button dialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkButton == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so the text input may be nested inside
      // its TextInputLayout and still be found.
      id = R.id.input_session_number;
      TextInputEditText inputSessionNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputSessionNumber == null) {
        break missingId;
      }

      id = R.id.session_number_container;
      TextInputLayout sessionNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionNumberContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. Every field of the returned binding is
      // then non-null, as the annotations promise.
      return new BreakoutSessionNumberDialogBinding((LinearLayout) rootView, container,
          dialogCancelButton, dialogOkButton, inputSessionNumber, sessionNumberContainer, title);
    }
    // For example, if the cancel and OK buttons exist but the text input does not, id still equals
    // R.id.input_session_number, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
