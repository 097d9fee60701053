/*
 * Binds the single-image row layout internal_3d_object_item, exposing its root LinearLayout and
 * the item_pic image view. Both inflate overloads feed the inflated view into bind. bind requires
 * item_pic among the root's descendants and otherwise throws a NullPointerException carrying that
 * id's resource name.
 */
package com.daltadex.teams.share3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.share3d.R;

public final class Internal3dObjectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPic;

  private Internal3dObjectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemPic) {
    this.rootView = rootView;
    this.itemPic = itemPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Internal3dObjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Internal3dObjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The addView below attaches the row when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.internal_3d_object_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Internal3dObjectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_pic;
      ImageView itemPic = ViewBindings.findChildViewById(rootView, id);
      if (itemPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new Internal3dObjectItemBinding((LinearLayout) rootView, itemPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
