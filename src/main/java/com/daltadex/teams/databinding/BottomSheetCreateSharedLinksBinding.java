/*
 * Declares the data-binding type for the bottom_sheet_create_shared_links layout. It exposes an
 * allow-editing CheckBox and an options RecyclerView as public fields, plus five bindable
 * variables kept in protected fields. Each variable has an abstract setter that a subclass
 * implements and a getter that reads the field back. The static inflate and bind methods pass this
 * layout's id to ViewDataBinding, which builds the concrete binding, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.bottom_sheet_create_shared_links. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class BottomSheetCreateSharedLinksBinding extends ViewDataBinding {
  /**
   * Typed as Object, so any value can be stored; getCancelClickListener returns it unchanged.
   */
  @Bindable
  protected java.lang.Object mCancelClickListener;

  /**
   * Also typed as Object, like mCancelClickListener, so callers need to cast when reading it.
   */
  @Bindable
  protected java.lang.Object mClickListener;
  /**
   * Holds the last ECMFileShareModel passed to setFileShareModel, or null before that.
   */
  @Bindable
  protected com.daltadex.scf.commonhead.models.ECMFileShareModel mFileShareModel;
  /**
   * These two listeners are typed as View.OnClickListener, unlike the two Object-typed ones above.
   */
  @Bindable
  protected android.view.View.OnClickListener mAllowEditingClickListener;
  @Bindable
  protected android.view.View.OnClickListener mApplyClickListener;




  @NonNull
  public final android.widget.CheckBox allowEditing;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView options;

  /**
   * The two views come from the subclass, which resolves them from the layout; they are stored as
   * given.
   */
  protected BottomSheetCreateSharedLinksBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox allowEditing, androidx.recyclerview.widget.RecyclerView options) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowEditing = allowEditing;
    this.options = options;
  }

  /**
   * Abstract so the subclass decides what setting the variable does; the getter below only reads
   * the field.
   */
  public abstract void setCancelClickListener(@Nullable java.lang.Object cancelClickListener);

  @Nullable
  public java.lang.Object getCancelClickListener() {
    return mCancelClickListener;
  }

  public abstract void setClickListener(@Nullable java.lang.Object clickListener);

  @Nullable
  public java.lang.Object getClickListener() {
    return mClickListener;
  }

  public abstract void setFileShareModel(@Nullable com.daltadex.scf.commonhead.models.ECMFileShareModel fileShareModel);

  @Nullable
  public com.daltadex.scf.commonhead.models.ECMFileShareModel getFileShareModel() {
    return mFileShareModel;
  }

  public abstract void setAllowEditingClickListener(@Nullable android.view.View.OnClickListener allowEditingClickListener);

  @Nullable
  public android.view.View.OnClickListener getAllowEditingClickListener() {
    return mAllowEditingClickListener;
  }

  public abstract void setApplyClickListener(@Nullable android.view.View.OnClickListener applyClickListener);

  @Nullable
  public android.view.View.OnClickListener getApplyClickListener() {
    return mApplyClickListener;
  }

  @NonNull
  public static BottomSheetCreateSharedLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCreateSharedLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCreateSharedLinksBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_shared_links, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCreateSharedLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCreateSharedLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCreateSharedLinksBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_shared_links, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static BottomSheetCreateSharedLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCreateSharedLinksBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetCreateSharedLinksBinding)bind(component, view, R.layout.bottom_sheet_create_shared_links);
  }
}
