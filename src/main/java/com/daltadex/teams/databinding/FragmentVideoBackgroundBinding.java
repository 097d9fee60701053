/*
 * Wraps the inflated video background layout and exposes its eight required child views as fields,
 * with the root kept as a FrameLayout. Callers can inflate, which builds the view tree and then
 * binds it, or call bind on a tree that already exists. Binding looks up each child by id in a
 * fixed order and fails at the first one that is absent, so a finished instance holds non-null
 * references for every field. The info bar is held as its own nested binding rather than as a raw
 * view.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.video.VideoTextureView;

public final class FragmentVideoBackgroundBinding implements ViewBinding {
  /**
   * Returned by getRoot; private so the concrete FrameLayout type is kept even though the
   * interface only promises a View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView backgroundSelectView;

  @NonNull
  public final ImageButton cameraSwitch;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * A nested binding built from the included info bar view, so that layout's children are reached
   * through it rather than looked up here.
   */
  @NonNull
  public final VirtualBackgroundSelectPolicyWarningBinding infoBar;

  @NonNull
  public final ImageButton mirror;

  @NonNull
  public final VideoTextureView previewTexture;

  @NonNull
  public final AppCompatButton startVideo;

  @NonNull
  public final ComposeView warningBanner;

  private FragmentVideoBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView backgroundSelectView, @NonNull ImageButton cameraSwitch,
      @NonNull AppCompatButton cancelButton,
      @NonNull VirtualBackgroundSelectPolicyWarningBinding infoBar, @NonNull ImageButton mirror,
      @NonNull VideoTextureView previewTexture, @NonNull AppCompatButton startVideo,
      @NonNull ComposeView warningBanner) {
    this.rootView = rootView;
    this.backgroundSelectView = backgroundSelectView;
    this.cameraSwitch = cameraSwitch;
    this.cancelButton = cancelButton;
    this.infoBar = infoBar;
    this.mirror = mirror;
    this.previewTexture = previewTexture;
    this.startVideo = startVideo;
    this.warningBanner = warningBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the view gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false and adds the view below instead, so the returned root is
    // the layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_video_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBackgroundBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so after a break it names the view that was missing.
    int id;
    // Any missing view breaks out of this block to the throw below; reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.backgroundSelectView;
      RecyclerView backgroundSelectView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSelectView == null) {
        break missingId;
      }

      id = R.id.cameraSwitch;
      ImageButton cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.info_bar;
      View infoBar = ViewBindings.findChildViewById(rootView, id);
      if (infoBar == null) {
        break missingId;
      }
      // The info bar is found as a plain View and then bound, which does its own lookups on that
      // subtree and can throw in the same way.
      VirtualBackgroundSelectPolicyWarningBinding binding_infoBar = VirtualBackgroundSelectPolicyWarningBinding.bind(infoBar);

      id = R.id.mirror;
      ImageButton mirror = ViewBindings.findChildViewById(rootView, id);
      if (mirror == null) {
        break missingId;
      }

      id = R.id.previewTexture;
      VideoTextureView previewTexture = ViewBindings.findChildViewById(rootView, id);
      if (previewTexture == null) {
        break missingId;
      }

      id = R.id.startVideo;
      AppCompatButton startVideo = ViewBindings.findChildViewById(rootView, id);
      if (startVideo == null) {
        break missingId;
      }

      id = R.id.warningBanner;
      ComposeView warningBanner = ViewBindings.findChildViewById(rootView, id);
      if (warningBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new FragmentVideoBackgroundBinding((FrameLayout) rootView, backgroundSelectView,
          cameraSwitch, cancelButton, binding_infoBar, mirror, previewTexture, startVideo,
          warningBanner);
    }
    // For example, a tree without the mirror view stops at that check, and the message carries the
    // resource name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
