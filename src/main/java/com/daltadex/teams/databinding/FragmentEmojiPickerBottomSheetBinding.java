/*
 * Holds direct references to the four views of the emoji picker bottom sheet, whose root is a
 * ConstraintLayout. inflate creates the layout and hands the root to bind. bind looks up each
 * child by id in a fixed order and builds the holder only when all four exist; otherwise it throws
 * a NullPointerException that names the first missing id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.EmojiSearchBar;

public final class FragmentEmojiPickerBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView emojiBottomSheetLatch;

  public final TabLayout emojiCategoryTab;

  public final EmojiSearchBar emojiSearchBar;

  public final RecyclerView emojiSearchResults;

  private FragmentEmojiPickerBottomSheetBinding(ConstraintLayout rootView,
      AppCompatImageView emojiBottomSheetLatch, TabLayout emojiCategoryTab,
      EmojiSearchBar emojiSearchBar, RecyclerView emojiSearchResults) {
    this.rootView = rootView;
    this.emojiBottomSheetLatch = emojiBottomSheetLatch;
    this.emojiCategoryTab = emojiCategoryTab;
    this.emojiSearchBar = emojiSearchBar;
    this.emojiSearchResults = emojiSearchResults;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEmojiPickerBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEmojiPickerBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so it still receives layout params from
    // parent. It is then added by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_emoji_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEmojiPickerBottomSheetBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. At that point id
    // still holds the id that failed, so the message names that view.
    missingId: {
      id = R.id.emojiBottomSheetLatch;
      AppCompatImageView emojiBottomSheetLatch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiBottomSheetLatch == null) {
        break missingId;
      }

      id = R.id.emojiCategoryTab;
      TabLayout emojiCategoryTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojiCategoryTab == null) {
        break missingId;
      }

      id = R.id.emojiSearchBar;
      EmojiSearchBar emojiSearchBar = (EmojiSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (emojiSearchBar == null) {
        break missingId;
      }

      id = R.id.emojiSearchResults;
      RecyclerView emojiSearchResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (emojiSearchResults == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view of another type throws ClassCastException
      // here rather than the missing-id error.
      return new FragmentEmojiPickerBottomSheetBinding((ConstraintLayout) rootView,
          emojiBottomSheetLatch, emojiCategoryTab, emojiSearchBar, emojiSearchResults);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
