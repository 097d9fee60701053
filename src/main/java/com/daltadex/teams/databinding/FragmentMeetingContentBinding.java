/*
 * Abstract data-binding type for the meeting content layout, which exposes one RecyclerView. The
 * public inflate and bind overloads add DataBindingUtil's default component and forward to the
 * deprecated overloads that take a component. Those call ViewDataBinding's inflateInternal or bind
 * with this layout's resource id and cast the result to this type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentMeetingContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView meetingContentRecyclerView;

  /**
   * Subclasses pass the located RecyclerView here, along with their count of tracked observable
   * fields.
   */
  protected FragmentMeetingContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView meetingContentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingContentRecyclerView = meetingContentRecyclerView;
  }

  @NonNull
  public static FragmentMeetingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through the data-binding library; root is used for layout params and is
    // attached to only when attachToRoot is true.
    return ViewDataBinding.<FragmentMeetingContentBinding>inflateInternal(inflater, R.layout.fragment_meeting_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view to a container.
    return ViewDataBinding.<FragmentMeetingContentBinding>inflateInternal(inflater, R.layout.fragment_meeting_content, null, false, component);
  }

  @NonNull
  public static FragmentMeetingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from the meeting content layout; bind works on a view that
    // has already been inflated.
    return (FragmentMeetingContentBinding)bind(component, view, R.layout.fragment_meeting_content);
  }
}
