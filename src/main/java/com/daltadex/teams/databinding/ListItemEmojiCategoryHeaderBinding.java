/*
 * View binding for a layout made of one AppCompatTextView: the root and emojiCategoryHeader are
 * the same view.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class ListItemEmojiCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView emojiCategoryHeader;

  private ListItemEmojiCategoryHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView emojiCategoryHeader) {
    this.rootView = rootView;
    this.emojiCategoryHeader = emojiCategoryHeader;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmojiCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the header is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmojiCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_emoji_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmojiCategoryHeaderBinding bind(@NonNull View rootView) {
    // Explicit check, since no child lookup runs that would fail first; a non-null view of another
    // type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the header itself; no child search is done.
    AppCompatTextView emojiCategoryHeader = (AppCompatTextView) rootView;

    return new ListItemEmojiCategoryHeaderBinding((AppCompatTextView) rootView, emojiCategoryHeader);
  }
}
