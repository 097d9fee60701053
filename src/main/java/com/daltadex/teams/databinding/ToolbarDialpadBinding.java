/*
 * View binding for the dialpad toolbar layout. It holds the close, dialpad, keyboard and pull-call
 * buttons, two dialing-mode text views and a Compose host named voicemailButton. inflate builds
 * the tree from R.layout.toolbar_dialpad and passes its root to bind. bind finds each of the seven
 * child views by id in a fixed order and throws if any is absent. The resulting object only stores
 * references and sets no text or listeners itself.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.TintableImageButton;

public final class ToolbarDialpadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TintableImageButton closeButton;

  @NonNull
  public final TextView dialingModeLabel;

  @NonNull
  public final TextView dialingModeText;

  @NonNull
  public final TintableImageButton dialpadButton;

  @NonNull
  public final TintableImageButton keyboardButton;

  @NonNull
  public final TintableImageButton pullCallButton;

  /**
   * A Compose host, unlike the other buttons here, which are image buttons.
   */
  @NonNull
  public final ComposeView voicemailButton;

  /**
   * Private so that instances come only from bind, which has already checked that each view is
   * present.
   */
  private ToolbarDialpadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TintableImageButton closeButton, @NonNull TextView dialingModeLabel,
      @NonNull TextView dialingModeText, @NonNull TintableImageButton dialpadButton,
      @NonNull TintableImageButton keyboardButton, @NonNull TintableImageButton pullCallButton,
      @NonNull ComposeView voicemailButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialingModeLabel = dialingModeLabel;
    this.dialingModeText = dialingModeText;
    this.dialpadButton = dialpadButton;
    this.keyboardButton = keyboardButton;
    this.pullCallButton = pullCallButton;
    this.voicemailButton = voicemailButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDialpadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater but applied by hand below, so layout parameters
    // still come from parent; a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.toolbar_dialpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDialpadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each miss breaks out with id still set to that view's
    // id. So when several views are absent, only the first in this order is reported: with both
    // dialpad_button and voicemail_button missing, the message names dialpad_button.
    missingId: {
      id = R.id.close_button;
      TintableImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialing_mode_label;
      TextView dialingModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialingModeLabel == null) {
        break missingId;
      }

      id = R.id.dialing_mode_text;
      TextView dialingModeText = ViewBindings.findChildViewById(rootView, id);
      if (dialingModeText == null) {
        break missingId;
      }

      id = R.id.dialpad_button;
      TintableImageButton dialpadButton = ViewBindings.findChildViewById(rootView, id);
      if (dialpadButton == null) {
        break missingId;
      }

      id = R.id.keyboard_button;
      TintableImageButton keyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = R.id.pull_call_button;
      TintableImageButton pullCallButton = ViewBindings.findChildViewById(rootView, id);
      if (pullCallButton == null) {
        break missingId;
      }

      id = R.id.voicemail_button;
      // The lookup is typed, so a view with this id but another type fails with ClassCastException
      // at the assignment rather than with the missing-id error.
      ComposeView voicemailButton = ViewBindings.findChildViewById(rootView, id);
      if (voicemailButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws.
      return new ToolbarDialpadBinding((ConstraintLayout) rootView, closeButton, dialingModeLabel,
          dialingModeText, dialpadButton, keyboardButton, pullCallButton, voicemailButton);
    }
    // getResourceName converts the numeric id to its name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
