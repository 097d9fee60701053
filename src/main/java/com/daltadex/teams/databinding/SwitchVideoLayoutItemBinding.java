/*
 * Holds the single radio button of one video layout entry, with a frame as the root. inflate
 * inflates the layout unattached and adds it to the parent when asked. bind then looks up the
 * button by id and throws with the id's resource name when it is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class SwitchVideoLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton layoutButtonItem;

  private SwitchVideoLayoutItemBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton layoutButtonItem) {
    this.rootView = rootView;
    this.layoutButtonItem = layoutButtonItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchVideoLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchVideoLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. With attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.switch_video_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchVideoLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the search so the error path below can name it.
      id = R.id.layout_button_item;
      RadioButton layoutButtonItem = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonItem == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new SwitchVideoLayoutItemBinding((FrameLayout) rootView, layoutButtonItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
