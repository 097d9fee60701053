/*
 * Binds the fragment_call_breakout_joinable layout, whose root must be a LinearLayoutCompat, to
 * one required ComposeView child with id content. Callers either inflate the layout through
 * inflate, which always ends in bind, or pass an already inflated root to bind directly. bind
 * looks up the child, throws a NullPointerException naming the id if it is absent, and otherwise
 * wraps root and child in an immutable holder.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentCallBreakoutJoinableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ComposeView content;

  private FragmentCallBreakoutJoinableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ComposeView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallBreakoutJoinableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallBreakoutJoinableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent.
    // Attaching is then done by hand, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_call_breakout_joinable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallBreakoutJoinableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      ComposeView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new FragmentCallBreakoutJoinableBinding((LinearLayoutCompat) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
