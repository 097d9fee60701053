package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * View binding for R.layout.fragment_whiteboard.
 */
public final class FragmentWhiteboardBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.FrameLayout whiteboardLoadingLayout;

  private FragmentWhiteboardBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.FrameLayout whiteboardLoadingLayout) {
    this.rootView = rootView;
    this.whiteboardLoadingLayout = whiteboardLoadingLayout;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhiteboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_whiteboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhiteboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.whiteboardLoadingLayout;
      android.widget.FrameLayout whiteboardLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardLoadingLayout == null) {
        break missingId;
      }

      return new FragmentWhiteboardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, whiteboardLoadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
