/*
 * View binding for the empty_submit_email layout. It inflates the layout and binds its one
 * submit_text TextView next to the RelativeLayout root. If that id is not found under the root,
 * bind throws a NullPointerException naming it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class EmptySubmitEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView submitText;

  private EmptySubmitEmailBinding(@NonNull RelativeLayout rootView, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySubmitEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySubmitEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first; with attachToParent true it is then added to parent, which must
    // be non-null.
    View root = inflater.inflate(R.layout.empty_submit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySubmitEmailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path, where id still holds submit_text for the message.
    missingId: {
      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new EmptySubmitEmailBinding((RelativeLayout) rootView, submitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
