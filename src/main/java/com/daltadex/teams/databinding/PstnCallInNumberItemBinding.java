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
 * Data-binding base for R.layout.pstn_call_in_number_item. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class PstnCallInNumberItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accessCodeValue;

  @NonNull
  public final android.widget.TextView attendeeNumberValue;

  @NonNull
  public final android.widget.TextView globalCallInNumber;

  @NonNull
  public final android.view.View interpretationWarning;

  @NonNull
  public final android.widget.FrameLayout loadingContainer;

  @NonNull
  public final android.widget.TextView pstnCallInNumberItemLabel;

  @NonNull
  public final android.widget.TextView pstnCallInNumberItemValue;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pstnCallInNumbersRecyclerView;

  protected PstnCallInNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView accessCodeValue,
      android.widget.TextView attendeeNumberValue,
      android.widget.TextView globalCallInNumber,
      android.view.View interpretationWarning,
      android.widget.FrameLayout loadingContainer,
      android.widget.TextView pstnCallInNumberItemLabel,
      android.widget.TextView pstnCallInNumberItemValue,
      androidx.recyclerview.widget.RecyclerView pstnCallInNumbersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessCodeValue = accessCodeValue;
    this.attendeeNumberValue = attendeeNumberValue;
    this.globalCallInNumber = globalCallInNumber;
    this.interpretationWarning = interpretationWarning;
    this.loadingContainer = loadingContainer;
    this.pstnCallInNumberItemLabel = pstnCallInNumberItemLabel;
    this.pstnCallInNumberItemValue = pstnCallInNumberItemValue;
    this.pstnCallInNumbersRecyclerView = pstnCallInNumbersRecyclerView;
  }

  @NonNull
  public static PstnCallInNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PstnCallInNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PstnCallInNumberItemBinding>inflateInternal(inflater, R.layout.pstn_call_in_number_item, root, attachToRoot, component);
  }

  @NonNull
  public static PstnCallInNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PstnCallInNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PstnCallInNumberItemBinding>inflateInternal(inflater, R.layout.pstn_call_in_number_item, null, false, component);
  }

  public static PstnCallInNumberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PstnCallInNumberItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PstnCallInNumberItemBinding)bind(component, view, R.layout.pstn_call_in_number_item);
  }
}
