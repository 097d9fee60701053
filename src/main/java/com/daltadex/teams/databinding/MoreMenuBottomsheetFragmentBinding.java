/*
 * Gives typed access to the seven required children of the more-menu bottom sheet layout. These
 * are a divider, a TabLayout with its ViewPager2, a raise-hand view with an image and a text, and
 * a reaction RecyclerView. inflate builds the layout unattached and passes its root to bind, which
 * finds each child by id in a fixed order. bind either returns the binding or throws a
 * NullPointerException naming the first id not found. Views are resolved once, and the final
 * fields keep those references for the binding's life.
 */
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
 * View binding for R.layout.more_menu_bottomsheet_fragment.
 */
public final class MoreMenuBottomsheetFragmentBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final com.google.android.material.tabs.TabLayout moreTab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 moreViewpager;

  @NonNull
  public final android.view.View raiseHand;

  @NonNull
  public final android.widget.ImageView raiseHandImage;

  @NonNull
  public final android.widget.TextView raiseHandText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reactionRecyclerView;

  private MoreMenuBottomsheetFragmentBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.view.View divider,
      @NonNull com.google.android.material.tabs.TabLayout moreTab,
      @NonNull androidx.viewpager2.widget.ViewPager2 moreViewpager,
      @NonNull android.view.View raiseHand,
      @NonNull android.widget.ImageView raiseHandImage,
      @NonNull android.widget.TextView raiseHandText,
      @NonNull androidx.recyclerview.widget.RecyclerView reactionRecyclerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.moreTab = moreTab;
    this.moreViewpager = moreViewpager;
    this.raiseHand = raiseHand;
    this.raiseHandImage = raiseHandImage;
    this.raiseHandText = raiseHandText;
    this.reactionRecyclerView = reactionRecyclerView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMenuBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only drives layout params, because attachToRoot is false here.
    // addView attaches the layout afterwards, so bind still receives the layout's root, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.more_menu_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuBottomsheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failing view. The checks
    // follow field order, so with several views missing only the earliest is reported; for
    // example, divider is reported before moreTab.
    missingId: {
      id = R.id.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.moreTab;
      com.google.android.material.tabs.TabLayout moreTab = ViewBindings.findChildViewById(rootView, id);
      if (moreTab == null) {
        break missingId;
      }

      id = R.id.moreViewpager;
      androidx.viewpager2.widget.ViewPager2 moreViewpager = ViewBindings.findChildViewById(rootView, id);
      if (moreViewpager == null) {
        break missingId;
      }

      id = R.id.raiseHand;
      android.view.View raiseHand = ViewBindings.findChildViewById(rootView, id);
      if (raiseHand == null) {
        break missingId;
      }

      id = R.id.raiseHandImage;
      android.widget.ImageView raiseHandImage = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandImage == null) {
        break missingId;
      }

      id = R.id.raiseHandText;
      android.widget.TextView raiseHandText = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandText == null) {
        break missingId;
      }

      id = R.id.reactionRecyclerView;
      androidx.recyclerview.widget.RecyclerView reactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reactionRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, and the root cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new MoreMenuBottomsheetFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, divider, moreTab, moreViewpager, raiseHand, raiseHandImage, raiseHandText, reactionRecyclerView);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
