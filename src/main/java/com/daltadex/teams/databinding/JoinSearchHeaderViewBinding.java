/*
 * Binds the join_search_header_view layout: a ConstraintLayout root with a hint, a no-results
 * text, the recentPmr title, divider, group and RecyclerView, a spacer, and an included
 * search-number row. bind looks each child up by id in a fixed order, stops at the first one
 * absent and throws, and otherwise builds the binding in one step. The included row gets its own
 * binding through ListItemSearchNumberBinding.bind. The inflate overloads only create the view
 * tree and pass it to bind, so a binding made either way holds the same references.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class JoinSearchHeaderViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space dividerBottomSpacer;

  @NonNull
  public final AppCompatTextView joinMeetingHint;

  /**
   * The root view itself under a second name: bind casts rootView for this field as well as for
   * rootView.
   */
  @NonNull
  public final ConstraintLayout joinSearchHeaderView;

  @NonNull
  public final AppCompatTextView noResultsText;

  @NonNull
  public final View recentPmrBottomDivider;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so hiding it hides those views together.
   */
  @NonNull
  public final Group recentPmrContentGroup;

  @NonNull
  public final RecyclerView recentPmrList;

  @NonNull
  public final AppCompatTextView recentPmrTitle;

  /**
   * Child binding for the included row rather than a view; its root is the view found under
   * R.id.searchNumberResult.
   */
  @NonNull
  public final ListItemSearchNumberBinding searchNumberResult;

  private JoinSearchHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space dividerBottomSpacer, @NonNull AppCompatTextView joinMeetingHint,
      @NonNull ConstraintLayout joinSearchHeaderView, @NonNull AppCompatTextView noResultsText,
      @NonNull View recentPmrBottomDivider, @NonNull Group recentPmrContentGroup,
      @NonNull RecyclerView recentPmrList, @NonNull AppCompatTextView recentPmrTitle,
      @NonNull ListItemSearchNumberBinding searchNumberResult) {
    this.rootView = rootView;
    this.dividerBottomSpacer = dividerBottomSpacer;
    this.joinMeetingHint = joinMeetingHint;
    this.joinSearchHeaderView = joinSearchHeaderView;
    this.noResultsText = noResultsText;
    this.recentPmrBottomDivider = recentPmrBottomDivider;
    this.recentPmrContentGroup = recentPmrContentGroup;
    this.recentPmrList = recentPmrList;
    this.recentPmrTitle = recentPmrTitle;
    this.searchNumberResult = searchNumberResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinSearchHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinSearchHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.join_search_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinSearchHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only path to the return. Each lookup stores its id first, so after
    // any break the throw below names the first missing view in lookup order; for example, if both
    // noResultsText and recentPmrList are missing, noResultsText is reported.
    missingId: {
      id = R.id.dividerBottomSpacer;
      Space dividerBottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomSpacer == null) {
        break missingId;
      }

      id = R.id.joinMeetingHint;
      AppCompatTextView joinMeetingHint = ViewBindings.findChildViewById(rootView, id);
      if (joinMeetingHint == null) {
        break missingId;
      }

      // No lookup here: the root is the header view, so this step cannot miss, and a root that is
      // not a ConstraintLayout fails with a ClassCastException.
      ConstraintLayout joinSearchHeaderView = (ConstraintLayout) rootView;

      id = R.id.noResultsText;
      AppCompatTextView noResultsText = ViewBindings.findChildViewById(rootView, id);
      if (noResultsText == null) {
        break missingId;
      }

      id = R.id.recentPmrBottomDivider;
      View recentPmrBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (recentPmrBottomDivider == null) {
        break missingId;
      }

      id = R.id.recentPmrContentGroup;
      Group recentPmrContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (recentPmrContentGroup == null) {
        break missingId;
      }

      id = R.id.recentPmrList;
      RecyclerView recentPmrList = ViewBindings.findChildViewById(rootView, id);
      if (recentPmrList == null) {
        break missingId;
      }

      id = R.id.recentPmrTitle;
      AppCompatTextView recentPmrTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentPmrTitle == null) {
        break missingId;
      }

      id = R.id.searchNumberResult;
      View searchNumberResult = ViewBindings.findChildViewById(rootView, id);
      if (searchNumberResult == null) {
        break missingId;
      }
      ListItemSearchNumberBinding binding_searchNumberResult = ListItemSearchNumberBinding.bind(searchNumberResult);

      return new JoinSearchHeaderViewBinding((ConstraintLayout) rootView, dividerBottomSpacer,
          joinMeetingHint, joinSearchHeaderView, noResultsText, recentPmrBottomDivider,
          recentPmrContentGroup, recentPmrList, recentPmrTitle, binding_searchNumberResult);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
