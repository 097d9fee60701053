/*
 * Holds typed references to the five child views of the whiteboard web layout, plus its
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind finds each child
 * by id in a fixed order and returns an unchangeable instance only when all five are present. The
 * first id not found ends the lookup and is reported in a NullPointerException.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.whiteboard.WhiteboardLayout;

public final class FragmentWhiteboardWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView renameDialog;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final FrameLayout whiteboardFragmentWeb;

  @NonNull
  public final WhiteboardLayout whiteboardWebLayout;

  /**
   * Private; bind is the only caller and has already ensured that none of these is null.
   */
  private FragmentWhiteboardWebBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView renameDialog, @NonNull TextView title, @NonNull Toolbar toolBar,
      @NonNull FrameLayout whiteboardFragmentWeb, @NonNull WhiteboardLayout whiteboardWebLayout) {
    this.rootView = rootView;
    this.renameDialog = renameDialog;
    this.title = title;
    this.toolBar = toolBar;
    this.whiteboardFragmentWeb = whiteboardFragmentWeb;
    this.whiteboardWebLayout = whiteboardWebLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhiteboardWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhiteboardWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout's own root that bind
    // expects; parent is still passed for layout params.
    View root = inflater.inflate(R.layout.fragment_whiteboard_web, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhiteboardWebBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names the missing view. For
    // example, if tool_bar is absent, rename_dialog and title were found and the message reports
    // tool_bar.
    missingId: {
      id = R.id.rename_dialog;
      ComposeView renameDialog = ViewBindings.findChildViewById(rootView, id);
      if (renameDialog == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.whiteboard_fragment_web;
      FrameLayout whiteboardFragmentWeb = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardFragmentWeb == null) {
        break missingId;
      }

      id = R.id.whiteboard_web_layout;
      WhiteboardLayout whiteboardWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardWebLayout == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout.
      return new FragmentWhiteboardWebBinding((LinearLayout) rootView, renameDialog, title, toolBar,
          whiteboardFragmentWeb, whiteboardWebLayout);
    }
    // getResourceName turns the numeric id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
