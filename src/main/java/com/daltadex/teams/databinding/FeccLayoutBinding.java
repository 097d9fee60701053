/*
 * View-binding holder for the far-end camera control overlay, a FrameLayout root holding a circle
 * container and six ImageViews for pan, tilt and zoom. inflate always inflates unattached and then
 * calls bind, which resolves each child by id in a fixed order and throws naming the first id it
 * cannot find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * A view binding class for the view group in @layout/fecc_layout.xml.
 */
public final class FeccLayoutBinding implements ViewBinding {
  /**
   * The root view of the layout file that this binding corresponds to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The circle container is looked up by id; it is a separate view from the root.
   */
  @NonNull
  public final FrameLayout feccCircle;

  /**
   * The same object as rootView, exposed publicly under the layout's own id.
   */
  @NonNull
  public final FrameLayout feccLayout;

  /**
   * Every icon field is required; bind throws before construction if any is missing, so none is
   * ever null.
   */
  @NonNull
  public final ImageView feccPanLeft;

  @NonNull
  public final ImageView feccPanRight;

  @NonNull
  public final ImageView feccTiltDown;

  @NonNull
  public final ImageView feccTiltUp;

  /**
   * The two zoom icons follow the same required lookup as the pan and tilt icons.
   */
  @NonNull
  public final ImageView zoomIn;

  @NonNull
  public final ImageView zoomOut;

  private FeccLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout feccCircle,
      @NonNull FrameLayout feccLayout, @NonNull ImageView feccPanLeft,
      @NonNull ImageView feccPanRight, @NonNull ImageView feccTiltDown,
      @NonNull ImageView feccTiltUp, @NonNull ImageView zoomIn, @NonNull ImageView zoomOut) {
    this.rootView = rootView;
    this.feccCircle = feccCircle;
    this.feccLayout = feccLayout;
    this.feccPanLeft = feccPanLeft;
    this.feccPanRight = feccPanRight;
    this.feccTiltDown = feccTiltDown;
    this.feccTiltUp = feccTiltUp;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeccLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeccLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after an unattached inflate keeps the return value as the layout root;
    // with attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.fecc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeccLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break reports the view that was absent.
    missingId: {
      id = R.id.fecc_circle;
      FrameLayout feccCircle = ViewBindings.findChildViewById(rootView, id);
      if (feccCircle == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so it can never be missing; the cast
      // requires a FrameLayout root or throws ClassCastException.
      FrameLayout feccLayout = (FrameLayout) rootView;

      id = R.id.fecc_pan_left;
      ImageView feccPanLeft = ViewBindings.findChildViewById(rootView, id);
      if (feccPanLeft == null) {
        break missingId;
      }

      id = R.id.fecc_pan_right;
      ImageView feccPanRight = ViewBindings.findChildViewById(rootView, id);
      if (feccPanRight == null) {
        break missingId;
      }

      id = R.id.fecc_tilt_down;
      ImageView feccTiltDown = ViewBindings.findChildViewById(rootView, id);
      if (feccTiltDown == null) {
        break missingId;
      }

      id = R.id.fecc_tilt_up;
      ImageView feccTiltUp = ViewBindings.findChildViewById(rootView, id);
      if (feccTiltUp == null) {
        break missingId;
      }

      id = R.id.zoom_in;
      ImageView zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      ImageView zoomOut = ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      // Both rootView and feccLayout receive the same root object.
      return new FeccLayoutBinding((FrameLayout) rootView, feccCircle, feccLayout, feccPanLeft, feccPanRight, feccTiltDown, feccTiltUp, zoomIn, zoomOut);
    }
    // Example: if fecc_tilt_up is absent, the lookups before it succeed, id is left as
    // R.id.fecc_tilt_up, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
