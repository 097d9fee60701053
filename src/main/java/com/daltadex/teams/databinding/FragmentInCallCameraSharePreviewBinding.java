/*
 * Holds typed references to the views of the camera share preview layout, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root to bind directly. bind
 * looks up each required child by ID in a fixed order and builds the holder only if every one is
 * found. The first absent view stops the search and is reported by its resource name. The root
 * doubles as the camera container, so the holder keeps the same LinearLayout under two fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.startshare.ZoomControlBar;

public final class FragmentInCallCameraSharePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root and stores it here too, so this field never
   * refers to a separate child view.
   */
  @NonNull
  public final LinearLayout cameraContainer;

  @NonNull
  public final AppCompatImageButton cameraFlip;

  @NonNull
  public final ConstraintLayout previewContainer;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final AppCompatButton startScreen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final ZoomControlBar zoomControlBar;

  private FragmentInCallCameraSharePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cameraContainer, @NonNull AppCompatImageButton cameraFlip,
      @NonNull ConstraintLayout previewContainer, @NonNull TextView previewText,
      @NonNull AppCompatButton startScreen, @NonNull Toolbar toolbar,
      @NonNull PreviewView viewFinder, @NonNull ZoomControlBar zoomControlBar) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.cameraFlip = cameraFlip;
    this.previewContainer = previewContainer;
    this.previewText = previewText;
    this.startScreen = startScreen;
    this.toolbar = toolbar;
    this.viewFinder = viewFinder;
    this.zoomControlBar = zoomControlBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInCallCameraSharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root is created without a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInCallCameraSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root stays the layout's own root rather than the parent.
    // Attaching is done by hand below, and when attachToParent is true the parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_in_call_camera_share_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInCallCameraSharePreviewBinding bind(@NonNull View rootView) {
    int id;
    // This labelled block serves as a single failure exit. Each failed lookup breaks out with id
    // still holding the ID searched last, so the code after the block can name it.
    missingId: {
      // The cast throws ClassCastException if the given root is not a LinearLayout, before any
      // child lookup happens.
      LinearLayout cameraContainer = (LinearLayout) rootView;

      id = R.id.camera_flip;
      // Each lookup yields null when no view with that ID is found, and null is the only failure
      // checked. Order matters only for which ID is reported: if both toolbar and view_finder are
      // absent, the message names toolbar.
      AppCompatImageButton cameraFlip = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlip == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      ConstraintLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.previewText;
      TextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.start_screen;
      AppCompatButton startScreen = ViewBindings.findChildViewById(rootView, id);
      if (startScreen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.zoomControlBar;
      ZoomControlBar zoomControlBar = ViewBindings.findChildViewById(rootView, id);
      if (zoomControlBar == null) {
        break missingId;
      }

      return new FragmentInCallCameraSharePreviewBinding((LinearLayout) rootView, cameraContainer,
          cameraFlip, previewContainer, previewText, startScreen, toolbar, viewFinder,
          zoomControlBar);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
