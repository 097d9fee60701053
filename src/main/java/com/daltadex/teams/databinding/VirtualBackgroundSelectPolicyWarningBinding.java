/*
 * Wraps a policy warning banner whose LinearLayout root holds a dismiss button, an info text and a
 * warning icon. bind resolves those three children by id and fails with the missing view's
 * resource name. The root itself doubles as the public warningArea field.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class VirtualBackgroundSelectPolicyWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton dismiss;

  @NonNull
  public final TextView infoContent;

  /**
   * Same object as the root from getRoot; it is not looked up separately.
   */
  @NonNull
  public final LinearLayout warningArea;

  @NonNull
  public final ImageView warningIcon;

  private VirtualBackgroundSelectPolicyWarningBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton dismiss, @NonNull TextView infoContent,
      @NonNull LinearLayout warningArea, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.infoContent = infoContent;
    this.warningArea = warningArea;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualBackgroundSelectPolicyWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualBackgroundSelectPolicyWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done afterwards by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.virtual_background_select_policy_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualBackgroundSelectPolicyWarningBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go dismiss, info_content, warning_icon, and the block exits at the first null, so id
    // names exactly that view.
    missingId: {
      id = R.id.dismiss;
      AppCompatImageButton dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.info_content;
      TextView infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      // Taken from the root by cast with no id lookup, so it cannot trigger the missing-view
      // error. A root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout warningArea = (LinearLayout) rootView;

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      return new VirtualBackgroundSelectPolicyWarningBinding((LinearLayout) rootView, dismiss,
          infoContent, warningArea, warningIcon);
    }
    // getResourceName turns the numeric id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
