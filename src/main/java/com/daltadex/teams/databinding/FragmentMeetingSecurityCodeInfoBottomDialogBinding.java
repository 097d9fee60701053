/*
 * Declares the view fields and the inflate and bind entry points for the security code info bottom
 * dialog layout, a data binding with no variables. The inflate overloads without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads. Those inflate
 * fragment_meeting_security_code_info_bottom_dialog through inflateInternal; bind does the same
 * for a view that is already inflated. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentMeetingSecurityCodeInfoBottomDialogBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set once in the constructor, so it refers to the same view
   * for the binding's lifetime.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final FrameLayout securityCodeLayout;

  @NonNull
  public final ConstraintLayout securityCodeTipsContainer;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView title;

  /**
   * The local field count is passed on to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  protected FragmentMeetingSecurityCodeInfoBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, FrameLayout securityCodeLayout,
      ConstraintLayout securityCodeTipsContainer, TextView tipsText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.securityCodeLayout = securityCodeLayout;
    this.securityCodeTipsContainer = securityCodeTipsContainer;
    this.tipsText = tipsText;
    this.title = title;
  }

  /**
   * root supplies the parent for layout parameters and, when attachToRoot is true, receives the
   * inflated view.
   */
  @NonNull
  public static FragmentMeetingSecurityCodeInfoBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation of the dialog layout with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentMeetingSecurityCodeInfoBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingSecurityCodeInfoBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_meeting_security_code_info_bottom_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentMeetingSecurityCodeInfoBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingSecurityCodeInfoBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, matching the parent-less overload above.
    return ViewDataBinding.<FragmentMeetingSecurityCodeInfoBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_meeting_security_code_info_bottom_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentMeetingSecurityCodeInfoBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingSecurityCodeInfoBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout and so yields this binding type.
    return (FragmentMeetingSecurityCodeInfoBottomDialogBinding)bind(component, view, R.layout.fragment_meeting_security_code_info_bottom_dialog);
  }
}
