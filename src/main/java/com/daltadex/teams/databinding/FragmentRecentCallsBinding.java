/*
 * Holds typed references to the views of the fragment_recent_calls layout and one bindable
 * variable, che, of type CallHistoryEmpty, for the layout's expressions to read. Factories inflate
 * the layout or bind to an existing view. The public calls add DataBindingUtil's default component
 * and call ViewDataBinding with this layout id. A subclass maps the views and passes them to the
 * constructor. The subclass also implements setChe, which decides how a new value reaches the
 * views. The parent class only keeps the field that getChe returns.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.callhistory.CallHistoryEmpty;

public abstract class FragmentRecentCallsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView emptyViewBody;

  @NonNull
  public final ConstraintLayout emptyViewContainer;

  @NonNull
  public final TextView emptyViewHeader;

  @NonNull
  public final ImageView emptyViewIllustration;

  /**
   * This field is typed as a plain View because the loading indicator is used only as a View.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView recentCallsList;

  @NonNull
  public final LinearLayout selectAll;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final TextView selectAllText;

  @Bindable
  protected CallHistoryEmpty mChe;

  /**
   * The thirteen view arguments are stored as they are, and the subclass decides which slot of its
   * mapped array each one comes from.
   */
  protected FragmentRecentCallsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, LinearLayout delete, ImageView deleteIcon, TextView deleteText,
      TextView emptyViewBody, ConstraintLayout emptyViewContainer, TextView emptyViewHeader,
      ImageView emptyViewIllustration, View loading, RecyclerView recentCallsList,
      LinearLayout selectAll, ImageView selectAllIcon, TextView selectAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.delete = delete;
    this.deleteIcon = deleteIcon;
    this.deleteText = deleteText;
    this.emptyViewBody = emptyViewBody;
    this.emptyViewContainer = emptyViewContainer;
    this.emptyViewHeader = emptyViewHeader;
    this.emptyViewIllustration = emptyViewIllustration;
    this.loading = loading;
    this.recentCallsList = recentCallsList;
    this.selectAll = selectAll;
    this.selectAllIcon = selectAllIcon;
    this.selectAllText = selectAllText;
  }

  /**
   * It accepts null, so the layout's expressions must cope with an absent CallHistoryEmpty.
   */
  public abstract void setChe(@Nullable CallHistoryEmpty Che);

  @Nullable
  public CallHistoryEmpty getChe() {
    return mChe;
  }

  @NonNull
  public static FragmentRecentCallsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers need only the inflater, parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentCallsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root's layout params are applied, and the tree is added to root only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentRecentCallsBinding>inflateInternal(inflater, R.layout.fragment_recent_calls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentCallsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentCallsBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the caller must attach the returned root and give it layout params.
    return ViewDataBinding.<FragmentRecentCallsBinding>inflateInternal(inflater, R.layout.fragment_recent_calls, null, false, component);
  }

  @NonNull
  public static FragmentRecentCallsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentCallsBinding bind(@NonNull View view, Object component) {
    // The cast relies on view having been inflated from fragment_recent_calls, because bind
    // resolves the binding class from this layout id.
    return (FragmentRecentCallsBinding)bind(component, view, R.layout.fragment_recent_calls);
  }
}
