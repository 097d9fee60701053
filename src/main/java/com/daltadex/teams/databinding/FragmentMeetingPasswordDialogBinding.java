/*
 * Gives typed access to the views of the password dialog layout. inflate builds the tree, and bind
 * looks up each required child by id, failing fast with the resource name of the first one it
 * cannot find. The root LinearLayout is held twice: as rootView, returned by getRoot, and as the
 * public container field. The views cover password entry, verification-code entry, and a captcha
 * area with an image, a progress bar and audio and refresh buttons.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public final class FragmentMeetingPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout captchaContainer;

  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final WebexProgressBar captchaProgress;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputVerificationCode;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final ImageButton playCaptchaAudio;

  @NonNull
  public final ImageButton refreshCaptcha;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputLayout verificationCodeContainer;

  /**
   * Private, so instances come only from bind after each lookup has been checked for null.
   */
  private FragmentMeetingPasswordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout captchaContainer, @NonNull ImageView captchaImage,
      @NonNull WebexProgressBar captchaProgress, @NonNull LinearLayout container,
      @NonNull TextInputEditText inputPassword, @NonNull TextInputEditText inputVerificationCode,
      @NonNull TextInputLayout passwordContainer, @NonNull ImageButton playCaptchaAudio,
      @NonNull ImageButton refreshCaptcha, @NonNull TextView title,
      @NonNull TextInputLayout verificationCodeContainer) {
    this.rootView = rootView;
    this.captchaContainer = captchaContainer;
    this.captchaImage = captchaImage;
    this.captchaProgress = captchaProgress;
    this.container = container;
    this.inputPassword = inputPassword;
    this.inputVerificationCode = inputVerificationCode;
    this.passwordContainer = passwordContainer;
    this.playCaptchaAudio = playCaptchaAudio;
    this.refreshCaptcha = refreshCaptcha;
    this.title = title;
    this.verificationCodeContainer = verificationCodeContainer;
  }

  /**
   * Returns the same object that is exposed as container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and is left detached.
   */
  @NonNull
  public static FragmentMeetingPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the parent supply layout params, and the view
   * is then attached by hand if asked. If attachToParent is true and parent is null, addView
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentMeetingPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meeting_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in a fixed order, and id always holds the last one tried, so a miss breaks
   * out of the labelled block with id naming the absent view. For example, if captcha_image is
   * absent, the message names captcha_image even when later views are also missing.
   */
  @NonNull
  public static FragmentMeetingPasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.captchaContainer;
      ConstraintLayout captchaContainer = ViewBindings.findChildViewById(rootView, id);
      if (captchaContainer == null) {
        break missingId;
      }

      id = R.id.captcha_image;
      ImageView captchaImage = ViewBindings.findChildViewById(rootView, id);
      if (captchaImage == null) {
        break missingId;
      }

      id = R.id.captcha_progress;
      WebexProgressBar captchaProgress = ViewBindings.findChildViewById(rootView, id);
      if (captchaProgress == null) {
        break missingId;
      }

      // container is the root itself rather than a looked-up child; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.input_password;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_verification_code;
      TextInputEditText inputVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (inputVerificationCode == null) {
        break missingId;
      }

      id = R.id.password_container;
      TextInputLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.play_captcha_audio;
      ImageButton playCaptchaAudio = ViewBindings.findChildViewById(rootView, id);
      if (playCaptchaAudio == null) {
        break missingId;
      }

      id = R.id.refresh_captcha;
      ImageButton refreshCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (refreshCaptcha == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verification_code_container;
      TextInputLayout verificationCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view; the first and fifth arguments are the
      // same object.
      return new FragmentMeetingPasswordDialogBinding((LinearLayout) rootView, captchaContainer,
          captchaImage, captchaProgress, container, inputPassword, inputVerificationCode,
          passwordContainer, playCaptchaAudio, refreshCaptcha, title, verificationCodeContainer);
    }
    // Turns the numeric id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
