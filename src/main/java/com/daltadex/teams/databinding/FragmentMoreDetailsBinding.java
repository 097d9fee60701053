/*
 * Holds the more details layout, whose root view is itself the menu layout, so the root and the
 * one public field are the same object. inflate always inflates without attaching, then adds the
 * view to the parent if asked, and bind casts the root to build the holder.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuLayout;

public final class FragmentMoreDetailsBinding implements ViewBinding {
  @NonNull
  private final MoreMenuLayout rootView;

  @NonNull
  public final MoreMenuLayout moreMenuLayout;

  private FragmentMoreDetailsBinding(@NonNull MoreMenuLayout rootView,
      @NonNull MoreMenuLayout moreMenuLayout) {
    this.rootView = rootView;
    this.moreMenuLayout = moreMenuLayout;
  }

  @Override
  @NonNull
  public MoreMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root; it is added to
    // parent afterwards only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreDetailsBinding bind(@NonNull View rootView) {
    // A null view fails at once with a message naming rootView, and a root that is not the menu
    // layout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    MoreMenuLayout moreMenuLayout = (MoreMenuLayout) rootView;

    return new FragmentMoreDetailsBinding((MoreMenuLayout) rootView, moreMenuLayout);
  }
}
