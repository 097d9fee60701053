/*
 * Holds direct references to the views of the existing-contacts screen, whose root is an
 * AppBarLayout. inflate creates the layout and passes the root to bind, which checks seven child
 * ids in a fixed order. The first id that is not found stops the lookup and is reported in a
 * NullPointerException; when all are found, one holder object exposes them as final fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public final class FragmentExistingContactsBinding implements ViewBinding {
  private final AppBarLayout rootView;

  /**
   * appBar and rootView refer to the same AppBarLayout object, because bind passes the root for
   * both.
   */
  public final AppBarLayout appBar;

  public final RecyclerView contactList;

  public final LinearLayout contactListContainer;

  public final WebexProgressBar loading;

  public final TextView noResult;

  public final TextInputEditText search;

  public final RecyclerView searchResultList;

  public final RelativeLayout searchResultViewHolder;

  private FragmentExistingContactsBinding(AppBarLayout rootView,
      AppBarLayout appBar, RecyclerView contactList,
      LinearLayout contactListContainer, WebexProgressBar loading,
      TextView noResult, TextInputEditText search,
      RecyclerView searchResultList, RelativeLayout searchResultViewHolder) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contactList = contactList;
    this.contactListContainer = contactListContainer;
    this.loading = loading;
    this.noResult = noResult;
    this.search = search;
    this.searchResultList = searchResultList;
    this.searchResultViewHolder = searchResultViewHolder;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  public static FragmentExistingContactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentExistingContactsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can supply layout params; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_existing_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExistingContactsBinding bind(View rootView) {
    int id;
    missingId: {
      // appBar is taken from the root itself by cast rather than looked up, so it can never
      // trigger the missing-id path.
      AppBarLayout appBar = (AppBarLayout) rootView;
      // Each lookup first stores its id in id, so the error path below can report which required
      // child was absent.
      id = R.id.contactList;
      RecyclerView contactList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.contact_list_container;
      LinearLayout contactListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactListContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      WebexProgressBar loading = (WebexProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_result;
      TextView noResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputEditText search = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchResultList;
      RecyclerView searchResultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.searchResultViewHolder;
      RelativeLayout searchResultViewHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchResultViewHolder == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field; both root arguments are the same view.
      return new FragmentExistingContactsBinding((AppBarLayout) rootView, appBar, contactList,
          contactListContainer, loading, noResult, search, searchResultList, searchResultViewHolder
          );
    }
    // Reached only by a break out of the labeled block, with id set to the first id whose view was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
