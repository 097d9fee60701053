/*
 * Binds the fragment_sent_messages layout to typed view references. Either inflate overload builds
 * the view tree detached, attaches it only on request, and passes it to bind. bind looks up each
 * required child by resource id and fails fast with the name of the first one it cannot find. The
 * menu child is wrapped in its own nested binding, while the background view and the Compose host
 * are kept as found. The root is cast to ConstraintLayout and returned by getRoot.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentSentMessagesBinding implements ViewBinding {
  @NonNull
  public final SpaceListFabMenuItemBinding fabMenu;

  @NonNull
  public final View fabViewBg;

  @NonNull
  public final ComposeView sentMessagesContent;

  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSentMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpaceListFabMenuItemBinding fabMenu, @NonNull View fabViewBg,
      @NonNull ComposeView sentMessagesContent) {
    this.rootView = rootView;
    this.fabMenu = fabMenu;
    this.fabViewBg = fabViewBg;
    this.sentMessagesContent = sentMessagesContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params apply to the root, and passing false keeps the
    // overload below from calling addView on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // the root stays detached until the addView below. Calling with a null parent and
    // attachToParent true throws at parent.addView.
    View root = inflater.inflate(R.layout.fragment_sent_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentMessagesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Labeled block: every failed lookup breaks out with id still naming the view that was not
    // found. Only the path where all lookups succeed returns from inside the block, so code after
    // it is reached only on failure.
    missingId: {
      id = R.id.fab_menu;
      View fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }
      // Wrapping the menu view in its own binding lets callers reach its children through fabMenu
      // instead of a raw View.
      SpaceListFabMenuItemBinding binding_fabMenu = SpaceListFabMenuItemBinding.bind(fabMenu);

      id = R.id.fab_view_bg;
      View fabViewBg = ViewBindings.findChildViewById(rootView, id);
      if (fabViewBg == null) {
        break missingId;
      }

      id = R.id.sentMessagesContent;
      ComposeView sentMessagesContent = ViewBindings.findChildViewById(rootView, id);
      if (sentMessagesContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new FragmentSentMessagesBinding((ConstraintLayout) rootView, binding_fabMenu,
          fabViewBg, sentMessagesContent);
    }
    // getResourceName turns the int id into its full resource name, so a missing pager-style child
    // is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
