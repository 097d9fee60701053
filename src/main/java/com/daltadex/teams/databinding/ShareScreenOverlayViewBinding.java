/*
 * Binds the share_screen_overlay_view layout, a ConstraintLayout root holding an annotation
 * container, a LinearLayout container, an image button and three buttons, to typed fields. Both
 * inflate overloads end in bind. bind finds the six children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ShareScreenOverlayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout annotationContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton imgBtnWebexBall;

  @NonNull
  public final AppCompatButton llBtnLeaveAnnotation;

  @NonNull
  public final AppCompatButton llBtnStartAnnotation;

  @NonNull
  public final AppCompatButton llBtnStopShare;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llWebexSharing;

  private ShareScreenOverlayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout annotationContainer, @NonNull LinearLayout container,
      @NonNull ImageButton imgBtnWebexBall, @NonNull AppCompatButton llBtnLeaveAnnotation,
      @NonNull AppCompatButton llBtnStartAnnotation, @NonNull AppCompatButton llBtnStopShare,
      @NonNull ConstraintLayout llWebexSharing) {
    this.rootView = rootView;
    this.annotationContainer = annotationContainer;
    this.container = container;
    this.imgBtnWebexBall = imgBtnWebexBall;
    this.llBtnLeaveAnnotation = llBtnLeaveAnnotation;
    this.llBtnStartAnnotation = llBtnStartAnnotation;
    this.llBtnStopShare = llBtnStopShare;
    this.llWebexSharing = llWebexSharing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareScreenOverlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareScreenOverlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; it is added to parent by
    // hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.share_screen_overlay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareScreenOverlayViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup; for example, if the first four views exist but
    // ll_btn_start_annotation does not, id still holds R.id.ll_btn_start_annotation at the break,
    // the views already found are dropped, and the message names that id.
    missingId: {
      id = R.id.annotation_container;
      FrameLayout annotationContainer = ViewBindings.findChildViewById(rootView, id);
      if (annotationContainer == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_btn_webex_ball;
      ImageButton imgBtnWebexBall = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnWebexBall == null) {
        break missingId;
      }

      id = R.id.ll_btn_leave_annotation;
      AppCompatButton llBtnLeaveAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLeaveAnnotation == null) {
        break missingId;
      }

      id = R.id.ll_btn_start_annotation;
      AppCompatButton llBtnStartAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (llBtnStartAnnotation == null) {
        break missingId;
      }

      id = R.id.ll_btn_stop_share;
      AppCompatButton llBtnStopShare = ViewBindings.findChildViewById(rootView, id);
      if (llBtnStopShare == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-view error.
      ConstraintLayout llWebexSharing = (ConstraintLayout) rootView;

      return new ShareScreenOverlayViewBinding((ConstraintLayout) rootView, annotationContainer,
          container, imgBtnWebexBall, llBtnLeaveAnnotation, llBtnStartAnnotation, llBtnStopShare,
          llWebexSharing);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
