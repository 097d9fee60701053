/*
 * Exposes the views of the list_item_collapsed_thread_message layout: a container
 * ConstraintLayout, a Flow helper, an error row with an icon and label in its own container, the
 * responder count and response label texts, and a RecyclerView of responders. It also holds two
 * bindable variables, a CollapsedThreadItem and a click listener. Both setters are abstract, so
 * assigning a value goes through a subclass that decides what it updates, and the getters return
 * what was last stored. The static factories resolve to this layout's resource id and use the
 * default binding component when none is passed.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadItem;

public abstract class ListItemCollapsedThreadMessageBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that arranges the views it references; it is kept as a field like
   * the content views.
   */
  @NonNull
  public final Flow collapsedThreadInfoFlow;

  @NonNull
  public final ConstraintLayout collapsedThreadsView;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final MaterialTextView errorLabel;

  /**
   * Parent of errorIcon and errorLabel, so the error row can be handled as a single view.
   */
  @NonNull
  public final ConstraintLayout errorLabelContainer;

  @NonNull
  public final MaterialTextView responderCount;

  /**
   * Exposed as a plain field; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView responderList;

  @NonNull
  public final MaterialTextView responseLabel;

  /**
   * The row's thread item; set it through setCollapsedThread so the subclass can mark it changed.
   */
  @Bindable
  protected CollapsedThreadItem mCollapsedThread;

  /**
   * Stored by the subclass setter and returned unchanged by the getter; it may be null.
   */
  @Bindable
  protected View.OnClickListener mCollapsedThreadItemClickListener;

  /**
   * Eight views arrive in parameter order and are stored unchanged; the subclass supplies them
   * from its own lookup, so the argument order must match this signature.
   */
  protected ListItemCollapsedThreadMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Flow collapsedThreadInfoFlow, ConstraintLayout collapsedThreadsView,
      AppCompatImageView errorIcon, MaterialTextView errorLabel,
      ConstraintLayout errorLabelContainer, MaterialTextView responderCount,
      RecyclerView responderList, MaterialTextView responseLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedThreadInfoFlow = collapsedThreadInfoFlow;
    this.collapsedThreadsView = collapsedThreadsView;
    this.errorIcon = errorIcon;
    this.errorLabel = errorLabel;
    this.errorLabelContainer = errorLabelContainer;
    this.responderCount = responderCount;
    this.responderList = responderList;
    this.responseLabel = responseLabel;
  }

  public abstract void setCollapsedThread(@Nullable CollapsedThreadItem collapsedThread);

  @Nullable
  public CollapsedThreadItem getCollapsedThread() {
    return mCollapsedThread;
  }

  public abstract void setCollapsedThreadItemClickListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getCollapsedThreadItemClickListener() {
    return mCollapsedThreadItemClickListener;
  }

  @NonNull
  public static ListItemCollapsedThreadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorter form that fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCollapsedThreadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root.
    return ViewDataBinding.<ListItemCollapsedThreadMessageBinding>inflateInternal(inflater, R.layout.list_item_collapsed_thread_message, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCollapsedThreadMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCollapsedThreadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ListItemCollapsedThreadMessageBinding>inflateInternal(inflater, R.layout.list_item_collapsed_thread_message, null, false, component);
  }

  public static ListItemCollapsedThreadMessageBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCollapsedThreadMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_collapsed_thread_message.
    return (ListItemCollapsedThreadMessageBinding)bind(component, view, R.layout.list_item_collapsed_thread_message);
  }
}
