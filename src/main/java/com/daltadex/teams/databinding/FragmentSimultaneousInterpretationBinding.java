/*
 * Binds the fragment_simultaneous_interpretation layout, whose LinearLayout root holds a
 * RecyclerView section list and a Toolbar. inflate creates the tree detached, attaches it only if
 * asked, and hands it to bind. bind looks up both children by id in order and fails with a named
 * NullPointerException on the first missing one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentSimultaneousInterpretationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView siSectionList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSimultaneousInterpretationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView siSectionList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.siSectionList = siSectionList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimultaneousInterpretationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are inherited and no attach is tried.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimultaneousInterpretationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the root detached so the addView below is the only attach. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_simultaneous_interpretation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimultaneousInterpretationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // A failed lookup breaks out with id naming the missing view. For example, if siSectionList is
    // found but toolbar is not, id holds R.id.toolbar when the exception is built.
    missingId: {
      id = R.id.siSectionList;
      RecyclerView siSectionList = ViewBindings.findChildViewById(rootView, id);
      if (siSectionList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentSimultaneousInterpretationBinding((LinearLayout) rootView, siSectionList,
          toolbar);
    }
    // Reached only through a break. The resource name makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
