/*
 * View binding for mno_popup_loading: a LinearLayout root, also exposed as loadingLayout, that
 * contains a progress bar found by id. inflate builds it detached, optionally attaches it to the
 * parent, then calls bind. bind throws a NullPointerException naming progress when that child is
 * missing.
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
import com.daltadex.teams.ui.views.WebexProgressBar;

public final class MnoPopupLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final WebexProgressBar progress;

  private MnoPopupLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingLayout, @NonNull WebexProgressBar progress) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnoPopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnoPopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only on request. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mno_popup_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnoPopupLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout fails with
      // ClassCastException before the progress view is searched for.
      LinearLayout loadingLayout = (LinearLayout) rootView;

      id = R.id.progress;
      // The only lookup. id is set just before it so the failure message can name it.
      WebexProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new MnoPopupLoadingBinding((LinearLayout) rootView, loadingLayout, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
