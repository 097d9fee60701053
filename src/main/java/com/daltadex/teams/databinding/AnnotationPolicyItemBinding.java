/*
 * Binds an inflated annotation_policy_item row so callers get its check image, icon, text and
 * container through typed fields. bind looks up the three children by ID in order and throws on
 * the first missing one. container is not looked up at all; it is set to the root. Both inflate
 * overloads end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class AnnotationPolicyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  /**
   * Always the same object that getRoot returns, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textView;

  private AnnotationPolicyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView textView) {
    this.rootView = rootView;
    this.check = check;
    this.container = container;
    this.icon = icon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationPolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnotationPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.annotation_policy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnotationPolicyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view not found. The order is
      // check, icon, textView.
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The root layout doubles as the container.
      LinearLayout container = (LinearLayout) rootView;

      // The root assignment above cannot fail, so the next possible failure is icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast twice, once for container and once here. A root that is not a
      // LinearLayout throws ClassCastException at the first cast, before icon is looked up.
      return new AnnotationPolicyItemBinding((LinearLayout) rootView, check, container, icon,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
