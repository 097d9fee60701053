/*
 * View binding for the emoji search bar layout. It inflates the layout and resolves its six
 * required child views by id into final fields, next to the ConstraintLayout root that getRoot
 * returns. inflate always inflates detached, attaches by hand when asked and then hands the view
 * to bind. bind checks each id in turn and either builds the binding with all six views or throws,
 * naming the first id it could not find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class EmojiSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emojiSearchBackBtn;

  @NonNull
  public final ConstraintLayout emojiSearchBox;

  @NonNull
  public final AppCompatImageView emojiSearchBtn;

  @NonNull
  public final AppCompatImageView emojiSearchClearBtn;

  @NonNull
  public final AppCompatEditText emojiSearchInput;

  @NonNull
  public final Guideline startGuideline;

  private EmojiSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emojiSearchBackBtn, @NonNull ConstraintLayout emojiSearchBox,
      @NonNull AppCompatImageView emojiSearchBtn, @NonNull AppCompatImageView emojiSearchClearBtn,
      @NonNull AppCompatEditText emojiSearchInput, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.emojiSearchBackBtn = emojiSearchBackBtn;
    this.emojiSearchBox = emojiSearchBox;
    this.emojiSearchBtn = emojiSearchBtn;
    this.emojiSearchClearBtn = emojiSearchClearBtn;
    this.emojiSearchInput = emojiSearchInput;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view the
    // inflated root itself; when attachToParent is true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.emoji_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiSearchBarBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id whose lookup
    // returned null, and that is the id reported below.
    int id;
    // Each break jumps past the constructor call to the error path; reaching the return means all
    // six views were found.
    missingId: {
      id = R.id.emojiSearchBackBtn;
      AppCompatImageView emojiSearchBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (emojiSearchBackBtn == null) {
        break missingId;
      }

      id = R.id.emojiSearchBox;
      ConstraintLayout emojiSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (emojiSearchBox == null) {
        break missingId;
      }

      id = R.id.emojiSearchBtn;
      AppCompatImageView emojiSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (emojiSearchBtn == null) {
        break missingId;
      }

      id = R.id.emojiSearchClearBtn;
      AppCompatImageView emojiSearchClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (emojiSearchClearBtn == null) {
        break missingId;
      }

      id = R.id.emojiSearchInput;
      AppCompatEditText emojiSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (emojiSearchInput == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, or a ClassCastException
      // is thrown here.
      return new EmojiSearchBarBinding((ConstraintLayout) rootView, emojiSearchBackBtn,
          emojiSearchBox, emojiSearchBtn, emojiSearchClearBtn, emojiSearchInput, startGuideline);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.daltadex.teams:id/emojiSearchBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
