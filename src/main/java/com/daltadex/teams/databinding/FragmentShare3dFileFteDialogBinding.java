/*
 * Binds the fragment_share_3d_file_fte_dialog layout to typed references for an OK button
 * container, a ViewPager2 and its TabLayout indicator. inflate builds the tree detached,
 * optionally adds it to the parent, and always ends in bind. bind checks the three children in a
 * fixed order, then wraps them with the ConstraintLayout root. If a required id is absent, bind
 * throws a NullPointerException naming that id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;

public final class FragmentShare3dFileFteDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout fteOkButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout viewPagerIndicator;

  @NonNull
  private final ConstraintLayout rootView;

  private FragmentShare3dFileFteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fteOkButton, @NonNull ViewPager2 pager,
      @NonNull TabLayout viewPagerIndicator) {
    this.rootView = rootView;
    this.fteOkButton = fteOkButton;
    this.pager = pager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShare3dFileFteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no parent layout params are applied and no
    // attach is tried.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShare3dFileFteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the root is attached at most once, by the explicit
    // addView below. Passing true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_share_3d_file_fte_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShare3dFileFteDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Each lookup updates id before searching, so a break leaves id pointing at exactly the view
    // that was missing. For example, a layout lacking view_pager_indicator reaches the throw with
    // id set to that resource.
    missingId: {
      id = R.id.fte_ok_button;
      LinearLayout fteOkButton = ViewBindings.findChildViewById(rootView, id);
      if (fteOkButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      TabLayout viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The ConstraintLayout cast holds only if the layout's root has that type; otherwise this
      // line throws ClassCastException instead of returning.
      return new FragmentShare3dFileFteDialogBinding((ConstraintLayout) rootView, fteOkButton, pager,
          viewPagerIndicator);
    }
    // This point is reached only through a break. The id is converted to its resource name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
