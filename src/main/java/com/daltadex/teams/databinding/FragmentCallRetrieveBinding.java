/*
 * Holds direct references to the views of the call retrieve layout, looked up once when the
 * binding is created. inflate builds the layout and hands its root to bind. bind finds each
 * required child by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;

public final class FragmentCallRetrieveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText extension;

  @NonNull
  public final TextInputLayout extensionLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final TextView retrieveLabel;

  private FragmentCallRetrieveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText extension, @NonNull TextInputLayout extensionLayout,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView retrieveLabel) {
    this.rootView = rootView;
    this.extension = extension;
    this.extensionLayout = extensionLayout;
    this.linearLayoutCompat = linearLayoutCompat;
    this.retrieveLabel = retrieveLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent only for layout parameters and attaching by hand keeps root as the
    // layout's own root rather than the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_call_retrieve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallRetrieveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break id names the missing
    // view, and the code after the block turns it into the message.
    missingId: {
      id = R.id.extension;
      TextInputEditText extension = ViewBindings.findChildViewById(rootView, id);
      if (extension == null) {
        break missingId;
      }

      id = R.id.extension_layout;
      TextInputLayout extensionLayout = ViewBindings.findChildViewById(rootView, id);
      if (extensionLayout == null) {
        break missingId;
      }

      // The root itself becomes the linearLayoutCompat field, so rootView must be a
      // LinearLayoutCompat or this cast fails.
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;

      id = R.id.retrieve_label;
      TextView retrieveLabel = ViewBindings.findChildViewById(rootView, id);
      if (retrieveLabel == null) {
        break missingId;
      }

      return new FragmentCallRetrieveBinding((LinearLayoutCompat) rootView, extension,
          extensionLayout, linearLayoutCompat, retrieveLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
