/*
 * Gives typed access to the views of the add-contact screen: a custom-contact button, a result
 * list, a progress bar, a no-result text, and a text input with its enclosing layout. inflate
 * never attaches during inflation. Only when asked does it add the root to the parent itself, and
 * bind then resolves each required child by id. Lookups run in a fixed order and stop at the first
 * absent view, whose resource name goes into the thrown exception. bind casts the root to
 * LinearLayoutCompat, so the root must be of that type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public final class FragmentAddContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton createCustomContact;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final WebexProgressBar loading;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final TextInputEditText recipients;

  @NonNull
  public final TextInputLayout recipientsLayout;

  private FragmentAddContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton createCustomContact, @NonNull RecyclerView list,
      @NonNull WebexProgressBar loading, @NonNull TextView noResult,
      @NonNull TextInputEditText recipients, @NonNull TextInputLayout recipientsLayout) {
    this.rootView = rootView;
    this.createCustomContact = createCustomContact;
    this.list = list;
    this.loading = loading;
    this.noResult = noResult;
    this.recipients = recipients;
    this.recipientsLayout = recipientsLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while the
    // next step handles attaching.
    View root = inflater.inflate(R.layout.fragment_add_contact, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddContactBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.create_custom_contact;
      AppCompatButton createCustomContact = ViewBindings.findChildViewById(rootView, id);
      if (createCustomContact == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      WebexProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_result;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.recipients;
      TextInputEditText recipients = ViewBindings.findChildViewById(rootView, id);
      if (recipients == null) {
        break missingId;
      }

      id = R.id.recipients_layout;
      TextInputLayout recipientsLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientsLayout == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, even when every child was found.
      return new FragmentAddContactBinding((LinearLayoutCompat) rootView, createCustomContact, list,
          loading, noResult, recipients, recipientsLayout);
    }
    // Example: if no_result is absent, the three earlier lookups succeed, the break fires there,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
