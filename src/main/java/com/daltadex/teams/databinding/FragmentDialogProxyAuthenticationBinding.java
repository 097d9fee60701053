/*
 * Gives typed access to the username and password fields of the proxy authentication dialog
 * layout, whose root is a LinearLayout. inflate builds the view tree unattached, optionally adds
 * it to the parent, and hands it to bind. bind resolves both fields by id or throws, naming the
 * missing one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.contacts.CustomContactEditText;

public final class FragmentDialogProxyAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomContactEditText password;

  @NonNull
  public final CustomContactEditText username;

  private FragmentDialogProxyAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomContactEditText password, @NonNull CustomContactEditText username) {
    this.rootView = rootView;
    this.password = password;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogProxyAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogProxyAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is used only for the root's layout parameters, and the
    // inflated root itself is returned.
    View root = inflater.inflate(R.layout.fragment_dialog_proxy_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogProxyAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // The password is checked before the username, so if both are absent the exception names the
    // password id.
    missingId: {
      id = R.id.password;
      CustomContactEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.username;
      CustomContactEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentDialogProxyAuthenticationBinding((LinearLayout) rootView, password,
          username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
