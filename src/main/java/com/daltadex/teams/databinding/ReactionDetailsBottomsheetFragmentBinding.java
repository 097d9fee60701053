/*
 * Holds the five views of the reaction details bottom sheet layout and two bindable values of type
 * Object, and provides static factories that return the concrete binding. Factories called without
 * a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads either inflate the layout by id through
 * ViewDataBinding.inflateInternal or bind an already inflated view through ViewDataBinding.bind.
 * The views are fixed once constructed, while the two values are written only by the subclass
 * setters.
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
 * Data-binding base for R.layout.reaction_details_bottomsheet_fragment. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ReactionDetailsBottomsheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View addMoreReaction;

  @NonNull
  public final android.widget.TextView header;

  @NonNull
  public final android.widget.TextView presenceTextview;

  @NonNull
  public final com.google.android.material.tabs.TabLayout reactionsTab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 reactionsViewpager;

  /**
   * Declared as Object, so the getter returns whatever was stored, with no type check on the way
   * in or out.
   */
  @Bindable
  protected java.lang.Object mMessageReactorAvatarClickListener;

  /**
   * Also untyped. Whatever was last stored comes back unchanged from getMessageReactorInfoItem.
   */
  @Bindable
  protected java.lang.Object mMessageReactorInfoItem;

  /**
   * Subclasses pass views they have already found in the inflated layout. After the superclass
   * records the component, the root and the local field count, this constructor only stores them
   * in final fields.
   */
  protected ReactionDetailsBottomsheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View addMoreReaction,
      android.widget.TextView header,
      android.widget.TextView presenceTextview,
      com.google.android.material.tabs.TabLayout reactionsTab,
      androidx.viewpager2.widget.ViewPager2 reactionsViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreReaction = addMoreReaction;
    this.header = header;
    this.presenceTextview = presenceTextview;
    this.reactionsTab = reactionsTab;
    this.reactionsViewpager = reactionsViewpager;
  }

  /**
   * The getter below only reads the protected field, so what it returns depends on the subclass
   * setter having stored the value.
   */
  public abstract void setMessageReactorAvatarClickListener(@Nullable java.lang.Object messageReactorAvatarClickListener);

  @Nullable
  public java.lang.Object getMessageReactorAvatarClickListener() {
    return mMessageReactorAvatarClickListener;
  }

  /**
   * Same pattern: the getter reads the protected field that the subclass implementation of this
   * setter writes.
   */
  public abstract void setMessageReactorInfoItem(@Nullable java.lang.Object messageReactorInfoItem);

  @Nullable
  public java.lang.Object getMessageReactorInfoItem() {
    return mMessageReactorInfoItem;
  }

  /**
   * Fills in the default component. When attachToRoot is true, the inflated root is added to root.
   */
  @NonNull
  public static ReactionDetailsBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReactionDetailsBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.reaction_details_bottomsheet_fragment and returns the binding typed as
    // this class.
    return ViewDataBinding.<ReactionDetailsBottomsheetFragmentBinding>inflateInternal(inflater, R.layout.reaction_details_bottomsheet_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static ReactionDetailsBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReactionDetailsBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReactionDetailsBottomsheetFragmentBinding>inflateInternal(inflater, R.layout.reaction_details_bottomsheet_fragment, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static ReactionDetailsBottomsheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReactionDetailsBottomsheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout. The layout id tells
    // ViewDataBinding which binding to build.
    return (ReactionDetailsBottomsheetFragmentBinding)bind(component, view, R.layout.reaction_details_bottomsheet_fragment);
  }
}
