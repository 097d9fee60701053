/*
 * Binds the layout fragment_select_3d_objects_menu, which holds two recycler views and a section
 * header text view under a LinearLayout root. Either inflate overload produces a root view and
 * hands it to bind. bind resolves the three children in order and throws a NullPointerException
 * naming the first missing id, so a returned instance never carries a null view.
 */
package com.daltadex.teams.share3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.share3d.R;

public final class FragmentSelect3dObjectsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView externalObjectsRecyclerView;

  @NonNull
  public final RecyclerView internalObjectsRecyclerView;

  @NonNull
  public final TextView sectionHeader;

  private FragmentSelect3dObjectsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView externalObjectsRecyclerView,
      @NonNull RecyclerView internalObjectsRecyclerView, @NonNull TextView sectionHeader) {
    this.rootView = rootView;
    this.externalObjectsRecyclerView = externalObjectsRecyclerView;
    this.internalObjectsRecyclerView = internalObjectsRecyclerView;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelect3dObjectsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelect3dObjectsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. Attachment happens
    // below only on request, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_select_3d_objects_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelect3dObjectsMenuBinding bind(@NonNull View rootView) {
    // Holds the id last searched, so the error after the labelled block reports the first lookup
    // that came back null.
    int id;
    missingId: {
      id = R.id.external_objects_recycler_view;
      // The lookup covers descendants of rootView, not rootView itself.
      RecyclerView externalObjectsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (externalObjectsRecyclerView == null) {
        break missingId;
      }

      id = R.id.internal_objects_recycler_view;
      RecyclerView internalObjectsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (internalObjectsRecyclerView == null) {
        break missingId;
      }

      id = R.id.section_header;
      TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type throws
      // ClassCastException even when all children were found.
      return new FragmentSelect3dObjectsMenuBinding((LinearLayout) rootView,
          externalObjectsRecyclerView, internalObjectsRecyclerView, sectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
