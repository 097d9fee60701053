/*
 * Holds the participant certificates layout's toolbar and list. Its inflate and bind overloads
 * reach the data binding runtime with that layout resource, and the variants without a component
 * use the default one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentParticipantCertificatesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView certificateList;

  @NonNull
  public final Toolbar certificateToolbar;

  /**
   * The subclass calls this with the views already found, passing the list before the toolbar.
   */
  protected FragmentParticipantCertificatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView certificateList, Toolbar certificateToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateList = certificateList;
    this.certificateToolbar = certificateToolbar;
  }

  @NonNull
  public static FragmentParticipantCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only if attachToRoot is true, and lets the component build the
    // binding.
    return ViewDataBinding.<FragmentParticipantCertificatesBinding>inflateInternal(inflater, R.layout.fragment_participant_certificates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParticipantCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentParticipantCertificatesBinding>inflateInternal(inflater, R.layout.fragment_participant_certificates, null, false, component);
  }

  public static FragmentParticipantCertificatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParticipantCertificatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from the certificates layout, found through
    // the component.
    return (FragmentParticipantCertificatesBinding)bind(component, view, R.layout.fragment_participant_certificates);
  }
}
