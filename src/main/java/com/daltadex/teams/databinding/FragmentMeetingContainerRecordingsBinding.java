/*
 * Abstract data-binding type for the recordings layout, which exposes a single RecyclerView. The
 * public inflate and bind overloads fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads that take a component. Those call ViewDataBinding's inflateInternal or
 * bind with this layout's resource id and cast the result to this type. Subclasses pass in the
 * located RecyclerView through the protected constructor.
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

public abstract class FragmentMeetingContainerRecordingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordings;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected FragmentMeetingContainerRecordingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recordings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordings = recordings;
  }

  @NonNull
  public static FragmentMeetingContainerRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingContainerRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through the data-binding library, which creates the binding object for
    // the layout id and attaches it to root when attachToRoot is true.
    return ViewDataBinding.<FragmentMeetingContainerRecordingsBinding>inflateInternal(inflater, R.layout.fragment_meeting_container_recordings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingContainerRecordingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingContainerRecordingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentMeetingContainerRecordingsBinding>inflateInternal(inflater, R.layout.fragment_meeting_container_recordings, null, false, component);
  }

  @NonNull
  public static FragmentMeetingContainerRecordingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingContainerRecordingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from the recordings
    // layout.
    return (FragmentMeetingContainerRecordingsBinding)bind(component, view, R.layout.fragment_meeting_container_recordings);
  }
}
