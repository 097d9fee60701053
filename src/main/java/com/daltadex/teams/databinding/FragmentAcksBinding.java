/*
 * Exposes the RecyclerView of the fragment_acks layout as a typed field and supplies the standard
 * inflate and bind factories. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, using the default component when none is given. The library produces the
 * concrete binding object from that call.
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

public abstract class FragmentAcksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageAckList;

  /**
   * _localFieldCount is the number of observed slots the subclass chooses. messageAckList is the
   * view found for the list id.
   */
  protected FragmentAcksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messageAckList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageAckList = messageAckList;
  }

  @NonNull
  public static FragmentAcksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAcksBinding>inflateInternal(inflater, R.layout.fragment_acks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the view tree is returned detached and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentAcksBinding>inflateInternal(inflater, R.layout.fragment_acks, null, false, component);
  }

  @NonNull
  public static FragmentAcksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from fragment_acks.
    return (FragmentAcksBinding)bind(component, view, R.layout.fragment_acks);
  }
}
