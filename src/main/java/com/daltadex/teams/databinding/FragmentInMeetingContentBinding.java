/*
 * Binds the views of the fragment_in_meeting_content layout, a FrameLayout root holding a
 * bottom-sheet card with tabs, a ViewPager2, a title and a divider, plus a floating action menu
 * with three item buttons over a background view. inflate produces the tree and hands its root to
 * bind. bind resolves ten required children one by one and either builds the binding or throws,
 * naming the first id it could not find. Each field is public and final, so callers reach the
 * views directly without further lookups.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.fabmenu.FloatingActionButton;
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu;

public final class FragmentInMeetingContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView bottomSheetCardView;

  @NonNull
  public final FloatingActionButton choosePhotoVideoMenuItem;

  @NonNull
  public final TabLayout contentTab;

  @NonNull
  public final ViewPager2 contentViewpager;

  /**
   * Typed as plain View, so the layout may use any view class for this id without the assignment
   * failing.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionMenu fabButton;

  @NonNull
  public final View fabViewBg;

  @NonNull
  public final FloatingActionButton takePhotoVideoMenuItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final FloatingActionButton uploadAFileMenuItem;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is non-null.
   */
  private FragmentInMeetingContentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView bottomSheetCardView,
      @NonNull FloatingActionButton choosePhotoVideoMenuItem, @NonNull TabLayout contentTab,
      @NonNull ViewPager2 contentViewpager, @NonNull View divider,
      @NonNull FloatingActionMenu fabButton, @NonNull View fabViewBg,
      @NonNull FloatingActionButton takePhotoVideoMenuItem, @NonNull TextView title,
      @NonNull FloatingActionButton uploadAFileMenuItem) {
    this.rootView = rootView;
    this.bottomSheetCardView = bottomSheetCardView;
    this.choosePhotoVideoMenuItem = choosePhotoVideoMenuItem;
    this.contentTab = contentTab;
    this.contentViewpager = contentViewpager;
    this.divider = divider;
    this.fabButton = fabButton;
    this.fabViewBg = fabViewBg;
    this.takePhotoVideoMenuItem = takePhotoVideoMenuItem;
    this.title = title;
    this.uploadAFileMenuItem = uploadAFileMenuItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInMeetingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInMeetingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because inflate would otherwise return
    // the parent and bind would search the wrong tree; attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_in_meeting_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInMeetingContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Ten lookups in field order; when all ten succeed the block returns and the throw after it is
    // never reached.
    missingId: {
      id = R.id.bottom_sheet_card_view;
      MaterialCardView bottomSheetCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCardView == null) {
        break missingId;
      }

      id = R.id.choose_photo_video_menu_item;
      FloatingActionButton choosePhotoVideoMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoVideoMenuItem == null) {
        break missingId;
      }

      id = R.id.contentTab;
      TabLayout contentTab = ViewBindings.findChildViewById(rootView, id);
      if (contentTab == null) {
        break missingId;
      }

      id = R.id.contentViewpager;
      ViewPager2 contentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewpager == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fab_button;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than the missing-view error.
      FloatingActionMenu fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.fab_view_bg;
      View fabViewBg = ViewBindings.findChildViewById(rootView, id);
      if (fabViewBg == null) {
        break missingId;
      }

      id = R.id.take_photo_video_menu_item;
      FloatingActionButton takePhotoVideoMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoVideoMenuItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload_a_file_menu_item;
      FloatingActionButton uploadAFileMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (uploadAFileMenuItem == null) {
        break missingId;
      }

      return new FragmentInMeetingContentBinding((FrameLayout) rootView, bottomSheetCardView,
          choosePhotoVideoMenuItem, contentTab, contentViewpager, divider, fabButton, fabViewBg,
          takePhotoVideoMenuItem, title, uploadAFileMenuItem);
    }
    // For example, a layout lacking fab_view_bg fails after five successful lookups, and the
    // message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
