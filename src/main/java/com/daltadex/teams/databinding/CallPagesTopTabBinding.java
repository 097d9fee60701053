/*
 * Binds the call_pages_top_tab layout, a LinearLayout root with a dot view and two TextViews for a
 * title and an unread count, to final fields. Both inflate overloads create the tree and call
 * bind. bind finds each child by id in declaration order and throws a NullPointerException with
 * the resource name of the first one missing.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class CallPagesTopTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView tabUnreadCount;

  private CallPagesTopTabBinding(@NonNull LinearLayout rootView, @NonNull View dot,
      @NonNull TextView tabTitle, @NonNull TextView tabUnreadCount) {
    this.rootView = rootView;
    this.dot = dot;
    this.tabTitle = tabTitle;
    this.tabUnreadCount = tabUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallPagesTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallPagesTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent matters because bind must receive the
    // tab's LinearLayout. attachToParent true then adds it to a parent that must be non-null.
    View root = inflater.inflate(R.layout.call_pages_top_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallPagesTopTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tab_unread_count;
      TextView tabUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tabUnreadCount == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new CallPagesTopTabBinding((LinearLayout) rootView, dot, tabTitle, tabUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
