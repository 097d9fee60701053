/*
 * Binds the three zoom buttons of the camera zoom control bar. inflate attaches the layout's views
 * into a required parent and binds against that parent, so the parent is the binding's root. bind
 * finds the buttons in a fixed order and throws a NullPointerException naming the first missing
 * id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class CameraZoomControlBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton zoomRatio1;

  @NonNull
  public final AppCompatButton zoomRatio2;

  @NonNull
  public final AppCompatButton zoomRatioLess1;

  private CameraZoomControlBarBinding(@NonNull View rootView, @NonNull AppCompatButton zoomRatio1,
      @NonNull AppCompatButton zoomRatio2, @NonNull AppCompatButton zoomRatioLess1) {
    this.rootView = rootView;
    this.zoomRatio1 = zoomRatio1;
    this.zoomRatio2 = zoomRatio2;
    this.zoomRatioLess1 = zoomRatioLess1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraZoomControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are attached straight into parent and then searched there, so a null parent has
    // nothing to bind against and fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this inflate attaches the views to it; the result is discarded
    // and parent is bound instead.
    inflater.inflate(R.layout.camera_zoom_control_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CameraZoomControlBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out with id still holding the failing id; code after the block
    // runs only on failure.
    missingId: {
      id = R.id.zoomRatio1;
      AppCompatButton zoomRatio1 = ViewBindings.findChildViewById(rootView, id);
      if (zoomRatio1 == null) {
        break missingId;
      }

      id = R.id.zoomRatio2;
      AppCompatButton zoomRatio2 = ViewBindings.findChildViewById(rootView, id);
      if (zoomRatio2 == null) {
        break missingId;
      }

      id = R.id.zoomRatioLess1;
      AppCompatButton zoomRatioLess1 = ViewBindings.findChildViewById(rootView, id);
      if (zoomRatioLess1 == null) {
        break missingId;
      }

      // Reached only when all three buttons were found; rootView is kept as given, without a cast.
      return new CameraZoomControlBarBinding(rootView, zoomRatio1, zoomRatio2, zoomRatioLess1);
    }
    // For example, if zoomRatio2 is absent, zoomRatio1 passed, id is R.id.zoomRatio2, and that
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
