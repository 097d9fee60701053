/*
 * View binding for the empty_enter_email layout. It inflates the layout and binds its single
 * enter_text TextView to the RelativeLayout root. A missing view makes bind throw a
 * NullPointerException carrying the resource name of the id.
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

public final class EmptyEnterEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enterText;

  private EmptyEnterEmailBinding(@NonNull RelativeLayout rootView, @NonNull TextView enterText) {
    this.rootView = rootView;
    this.enterText = enterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and its XML layout parameters are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a true attachToParent then adds it to parent by hand, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.empty_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyEnterEmailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block, so the exception below reports enter_text by its full
    // resource name.
    missingId: {
      id = R.id.enter_text;
      TextView enterText = ViewBindings.findChildViewById(rootView, id);
      if (enterText == null) {
        break missingId;
      }

      // The cast requires the root element of the inflated layout to be a RelativeLayout.
      return new EmptyEnterEmailBinding((RelativeLayout) rootView, enterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
