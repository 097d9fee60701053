/*
 * Holds direct references to the nine views of the PSTN call-in layout and offers three ways to
 * get one: inflate a new tree into a parent, inflate a detached tree, or bind a tree that already
 * exists. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_pstn_call_in, and the library then builds the concrete subclass, which passes
 * the resolved views to the protected constructor. The non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.fragment_pstn_call_in. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentPstnCallInBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accessCodeValue;

  @NonNull
  public final android.widget.TextView attendeeNumberValue;

  @NonNull
  public final android.widget.TextView globalCallInNumber;

  @NonNull
  public final android.widget.FrameLayout loadingContainer;

  @NonNull
  public final android.widget.TextView pstnCallInNumberItemLabel;

  @NonNull
  public final android.widget.TextView pstnCallInNumberItemValue;

  /**
   * This binding sets no adapter or layout manager on this list; it only holds the reference.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pstnCallInNumbersRecyclerView;

  @NonNull
  public final android.widget.ImageButton callEnd;

  @NonNull
  public final android.widget.ScrollView pstnScrollview;

  /**
   * Views arrive already cast by the subclass, in the same order as the fields; _localFieldCount
   * goes straight to the base class as the number of observable fields it tracks.
   */
  protected FragmentPstnCallInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView accessCodeValue,
      android.widget.TextView attendeeNumberValue,
      android.widget.TextView globalCallInNumber,
      android.widget.FrameLayout loadingContainer,
      android.widget.TextView pstnCallInNumberItemLabel,
      android.widget.TextView pstnCallInNumberItemValue,
      androidx.recyclerview.widget.RecyclerView pstnCallInNumbersRecyclerView, android.widget.ImageButton callEnd, android.widget.ScrollView pstnScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessCodeValue = accessCodeValue;
    this.attendeeNumberValue = attendeeNumberValue;
    this.globalCallInNumber = globalCallInNumber;
    this.loadingContainer = loadingContainer;
    this.pstnCallInNumberItemLabel = pstnCallInNumberItemLabel;
    this.pstnCallInNumberItemValue = pstnCallInNumberItemValue;
    this.pstnCallInNumbersRecyclerView = pstnCallInNumbersRecyclerView;
    this.callEnd = callEnd;
    this.pstnScrollview = pstnScrollview;
  }

  /**
   * root supplies layout parameters for the new tree, which is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentPstnCallInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPstnCallInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPstnCallInBinding>inflateInternal(inflater, R.layout.fragment_pstn_call_in, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned tree is detached and gets
   * no layout parameters from a container.
   */
  @NonNull
  public static FragmentPstnCallInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPstnCallInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPstnCallInBinding>inflateInternal(inflater, R.layout.fragment_pstn_call_in, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; the fields then point at the views inside
   * that tree.
   */
  public static FragmentPstnCallInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPstnCallInBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns a plain ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (FragmentPstnCallInBinding)bind(component, view, R.layout.fragment_pstn_call_in);
  }
}
