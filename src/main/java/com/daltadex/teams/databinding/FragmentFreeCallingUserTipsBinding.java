/*
 * View binding for the free-calling tips layout, holding typed references to the root
 * ConstraintLayout and the views inside it. inflate inflates the layout without attaching it,
 * optionally adds it to the parent, then hands the root to bind. bind looks up each view by id in
 * a fixed order and stops at the first required one that is missing, throwing with that id's
 * resource name. freeCallImage alone may be absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentFreeCallingUserTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Can be null, because bind accepts the layout without this view and passes on whatever the
   * lookup returned.
   */
  @Nullable
  public final ImageView freeCallImage;

  @NonNull
  public final TextView freeCallTitle;

  /**
   * Same object as the root view; bind casts rootView for both fields.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout meeting;

  @NonNull
  public final ImageButton navigateToSearch;

  @NonNull
  public final TextView otherNUmberContent;

  @NonNull
  public final ImageView otherNumber;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView searchContent;

  @NonNull
  public final ImageView searchIcon;

  private FragmentFreeCallingUserTipsBinding(@NonNull ConstraintLayout rootView,
      @Nullable ImageView freeCallImage, @NonNull TextView freeCallTitle,
      @NonNull ConstraintLayout main, @NonNull LinearLayout meeting,
      @NonNull ImageButton navigateToSearch, @NonNull TextView otherNUmberContent,
      @NonNull ImageView otherNumber, @NonNull LinearLayout search, @NonNull TextView searchContent,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.freeCallImage = freeCallImage;
    this.freeCallTitle = freeCallTitle;
    this.main = main;
    this.meeting = meeting;
    this.navigateToSearch = navigateToSearch;
    this.otherNUmberContent = otherNUmberContent;
    this.otherNumber = otherNumber;
    this.search = search;
    this.searchContent = searchContent;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeCallingUserTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeCallingUserTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view
    // explicitly below; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_free_calling_user_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeCallingUserTipsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break skips the return and falls through to the exception, with id still
    // holding the id that failed.
    missingId: {
      // Optional view: may be absent in some layout variants
      id = R.id.freeCallImage;
      // No null check follows, so a missing image does not stop the bind.
      ImageView freeCallImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.freeCallTitle;
      TextView freeCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeCallTitle == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.meeting;
      LinearLayout meeting = ViewBindings.findChildViewById(rootView, id);
      if (meeting == null) {
        break missingId;
      }

      id = R.id.navigateToSearch;
      ImageButton navigateToSearch = ViewBindings.findChildViewById(rootView, id);
      if (navigateToSearch == null) {
        break missingId;
      }

      id = R.id.otherNUmberContent;
      TextView otherNUmberContent = ViewBindings.findChildViewById(rootView, id);
      if (otherNUmberContent == null) {
        break missingId;
      }

      id = R.id.otherNumber;
      ImageView otherNumber = ViewBindings.findChildViewById(rootView, id);
      if (otherNumber == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchContent;
      TextView searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded.
      return new FragmentFreeCallingUserTipsBinding((ConstraintLayout) rootView, freeCallImage,
          freeCallTitle, main, meeting, navigateToSearch, otherNUmberContent, otherNumber, search,
          searchContent, searchIcon);
    }
    // id holds the last id tried, so the message names the first missing required view; a layout
    // without meeting, for example, reports R.id.meeting's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
