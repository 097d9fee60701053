/*
 * Holds typed references to the views of the fragment_in_call_ecm_share layout, a FrameLayout root
 * holding an annotation layer, a capture container, a web view and a progress bar. Both inflate
 * overloads end in bind, which looks up each required child by id and builds the instance only if
 * all of them are present. Otherwise it throws, naming the first missing id. The fields are final
 * and set once in the private constructor, so the binding reflects the view tree as it stood when
 * bind ran.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationLayout;
import com.daltadex.teams.ui.views.TeamsWebView;

public final class FragmentInCallEcmShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as ecmContentFragment, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnnotationLayout annotationLayer;

  @NonNull
  public final FrameLayout captureViewContainer;

  @NonNull
  public final FrameLayout ecmContentFragment;

  @NonNull
  public final TeamsWebView ecmWebview;

  @NonNull
  public final ProgressBar prepareSharing;

  private FragmentInCallEcmShareBinding(@NonNull FrameLayout rootView,
      @NonNull AnnotationLayout annotationLayer, @NonNull FrameLayout captureViewContainer,
      @NonNull FrameLayout ecmContentFragment, @NonNull TeamsWebView ecmWebview,
      @NonNull ProgressBar prepareSharing) {
    this.rootView = rootView;
    this.annotationLayer = annotationLayer;
    this.captureViewContainer = captureViewContainer;
    this.ecmContentFragment = ecmContentFragment;
    this.ecmWebview = ecmWebview;
    this.prepareSharing = prepareSharing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInCallEcmShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInCallEcmShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attachToRoot stays false
    // so the returned view is the layout's own root, which bind needs. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_in_call_ecm_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInCallEcmShareBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.annotation_layer;
      AnnotationLayout annotationLayer = ViewBindings.findChildViewById(rootView, id);
      if (annotationLayer == null) {
        break missingId;
      }

      id = R.id.captureViewContainer;
      FrameLayout captureViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureViewContainer == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than searched for among the
      // children; a root that is not a FrameLayout throws ClassCastException here instead of the
      // missing-view error.
      FrameLayout ecmContentFragment = (FrameLayout) rootView;

      id = R.id.ecm_webview;
      TeamsWebView ecmWebview = ViewBindings.findChildViewById(rootView, id);
      if (ecmWebview == null) {
        break missingId;
      }

      id = R.id.prepare_sharing;
      ProgressBar prepareSharing = ViewBindings.findChildViewById(rootView, id);
      if (prepareSharing == null) {
        break missingId;
      }

      return new FragmentInCallEcmShareBinding((FrameLayout) rootView, annotationLayer,
          captureViewContainer, ecmContentFragment, ecmWebview, prepareSharing);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName yields
    // that view's full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
