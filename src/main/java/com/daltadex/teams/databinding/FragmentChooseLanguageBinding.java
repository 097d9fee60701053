/*
 * Inflates the choose-language layout and binds its views into fields: a LinearLayout root, a
 * ChooseLanguageLayout and a Toolbar. The root doubles as layoutContainer. bind finds the two
 * children by id and throws a NullPointerException naming the first id it cannot find. Both
 * inflate overloads end in bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.closedcaption.ChooseLanguageLayout;

public final class FragmentChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChooseLanguageLayout chooseLanguageLayout;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChooseLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ChooseLanguageLayout chooseLanguageLayout, @NonNull LinearLayout layoutContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chooseLanguageLayout = chooseLanguageLayout;
    this.layoutContainer = layoutContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; attaching is done by hand,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The language layout is looked up before the toolbar, so when both are missing the message
      // names choose_language_layout.
      id = R.id.choose_language_layout;
      ChooseLanguageLayout chooseLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentChooseLanguageBinding((LinearLayout) rootView, chooseLanguageLayout,
          layoutContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
