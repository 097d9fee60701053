/*
 * Exposes the views of the call queues screen and five bindable values for a subclass to push into
 * those views: the agent status text, its description, a click listener and two visibility flags.
 * Each value has a public getter here and an abstract setter. The subclass implements each setter
 * by storing the value and scheduling a rebind, so the views change on the next binding pass
 * rather than during the call. Instances come from the static inflate methods, which create the
 * layout, or from bind, which attaches to a view already inflated from the same layout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentCallQueuesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView agentStatus;

  @NonNull
  public final AppCompatTextView agentStatusDescription;

  @NonNull
  public final View agentStatusDividerLine;

  @NonNull
  public final AppCompatTextView agentStatusTitle;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so the
   * agent status block is shown or hidden as a single unit.
   */
  @NonNull
  public final Group agentStatusWithTitleGroup;

  @NonNull
  public final AppCompatTextView joinQueueTitle;

  @NonNull
  public final Group queueListWithTitleGroup;

  @NonNull
  public final RecyclerView queuesFragmentList;

  @NonNull
  public final View queuesOverlay;

  @NonNull
  public final ConstraintLayout viewLayout;

  /**
   * The bindable values are protected so the subclass setters can write them, and each stays null
   * until its setter is called.
   */
  @Bindable
  protected View.OnClickListener mAgentStatusClickListener;

  @Bindable
  protected String mAgentStatusDescriptionText;

  @Bindable
  protected String mAgentStatusText;

  /**
   * The subclass unboxes a null flag as false, so the group stays hidden until a non-null true is
   * set.
   */
  @Bindable
  protected Boolean mAgentStatusWithTitleGroupVisible;

  @Bindable
  protected Boolean mQueueListWithTitleGroupVisible;

  /**
   * The subclass finds each view in the inflated tree and passes it here; _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected FragmentCallQueuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView agentStatus, AppCompatTextView agentStatusDescription,
      View agentStatusDividerLine, AppCompatTextView agentStatusTitle,
      Group agentStatusWithTitleGroup, AppCompatTextView joinQueueTitle,
      Group queueListWithTitleGroup, RecyclerView queuesFragmentList, View queuesOverlay,
      ConstraintLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentStatus = agentStatus;
    this.agentStatusDescription = agentStatusDescription;
    this.agentStatusDividerLine = agentStatusDividerLine;
    this.agentStatusTitle = agentStatusTitle;
    this.agentStatusWithTitleGroup = agentStatusWithTitleGroup;
    this.joinQueueTitle = joinQueueTitle;
    this.queueListWithTitleGroup = queueListWithTitleGroup;
    this.queuesFragmentList = queuesFragmentList;
    this.queuesOverlay = queuesOverlay;
    this.viewLayout = viewLayout;
  }

  /**
   * The subclass implements this, and the new text reaches the agentStatus view only when pending
   * bindings run, not during this call.
   */
  public abstract void setAgentStatusText(@Nullable String agentStatusText);

  /**
   * Gets the agent's agent status text.
   * @return The agent's status text.
   */
  @Nullable
  public String getAgentStatusText() {
    // Returns the last value passed to the setter, which may not be shown yet if a rebind is still
    // pending.
    return mAgentStatusText;
  }

  public abstract void setAgentStatusDescriptionText(
      @Nullable String agentStatusDescriptionText);

  /**
   * Gets the agent's agent status description.
   * @return The agent's agent status description.
   */
  @Nullable
  public String getAgentStatusDescriptionText() {
    return mAgentStatusDescriptionText;
  }

  public abstract void setQueueListWithTitleGroupVisible(
      @Nullable Boolean queueListWithTitleGroupVisible);

  /**
   * Gets the visibility of the queue list title group.
   * @return The visibility of the queue list title group.
   */
  @Nullable
  public Boolean getQueueListWithTitleGroupVisible() {
    return mQueueListWithTitleGroupVisible;
  }

  public abstract void setAgentStatusWithTitleGroupVisible(
      @Nullable Boolean agentStatusWithTitleGroupVisible);

  /**
   * Gets the visibility of the agent's status title group.
   * @return The visibility of the agent's status title group.
   */
  @Nullable
  public Boolean getAgentStatusWithTitleGroupVisible() {
    return mAgentStatusWithTitleGroupVisible;
  }

  /**
   * The listener is attached to both the agentStatus and agentStatusDescription views, so a tap on
   * either one calls it.
   */
  public abstract void setAgentStatusClickListener(@Nullable View.OnClickListener agentStatusClickListener);

  /**
   * Gets the agent's agent status click listener.
   * @return The agent's agent status click listener.
   */
  @Nullable
  public View.OnClickListener getAgentStatusClickListener() {
    return mAgentStatusClickListener;
  }

  @NonNull
  public static FragmentCallQueuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component; when attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallQueuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallQueuesBinding>inflateInternal(inflater, R.layout.fragment_call_queues, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallQueuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallQueuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // left unattached.
    return ViewDataBinding.<FragmentCallQueuesBinding>inflateInternal(inflater, R.layout.fragment_call_queues, null, false, component);
  }

  public static FragmentCallQueuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallQueuesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_call_queues instead of inflating a new one; the
    // layout id selects the matching binding class.
    return (FragmentCallQueuesBinding)bind(component, view, R.layout.fragment_call_queues);
  }
}
