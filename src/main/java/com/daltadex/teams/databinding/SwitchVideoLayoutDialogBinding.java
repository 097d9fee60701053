/*
 * Holds typed references to the views of the video layout switch dialog: a scrolling root with two
 * lists and a title. Both inflate overloads inflate the layout without attaching it and pass the
 * root to bind. bind looks up each required child by id and either builds the holder or throws,
 * naming the first id it could not find, so a caller gets all three views or none.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class SwitchVideoLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView VideoLayoutMenu;

  @NonNull
  public final RecyclerView layoutButtons;

  @NonNull
  public final TextView layoutTitle;

  private SwitchVideoLayoutDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView VideoLayoutMenu, @NonNull RecyclerView layoutButtons,
      @NonNull TextView layoutTitle) {
    this.rootView = rootView;
    this.VideoLayoutMenu = VideoLayoutMenu;
    this.layoutButtons = layoutButtons;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchVideoLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchVideoLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is always false; attaching
    // is done separately below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.switch_video_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchVideoLayoutDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so after a break id still names the view
    // that was not found. The three children are checked in the order below.
    missingId: {
      id = R.id.VideoLayoutMenu;
      RecyclerView VideoLayoutMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (VideoLayoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      RecyclerView layoutButtons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      TextView layoutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a root of another type throws ClassCastException
      // here even after all children were found.
      return new SwitchVideoLayoutDialogBinding((NestedScrollView) rootView, VideoLayoutMenu,
          layoutButtons, layoutTitle);
    }
    // getResourceName gives the package-qualified name, for example one ending in
    // id/layout_buttons, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
