/*
 * Binds the share_3d_fte_item layout, whose root must be a LinearLayout, to its illustration image
 * and its title and message texts. inflate always inflates without attaching and then adds the
 * root to the parent itself. Both inflate paths end in bind, which looks up each child by id and
 * throws if one is missing.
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

public final class Share3dFteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private Share3dFteItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView illustration,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.illustration = illustration;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Share3dFteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Share3dFteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while parent
    // still supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.share_3d_fte_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Share3dFteItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so at a break it names the view that was not found, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException instead of
      // the missing-view error.
      return new Share3dFteItemBinding((LinearLayout) rootView, illustration, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
