/*
 * Holds the two ComposeView slots of the imc_chat_footer layout, along with factory methods that
 * inflate or bind that layout. There are no bindable variables, so the binding only gives typed
 * access to the two views.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ImcChatFooterBinding extends ViewDataBinding {
  /**
   * Both ComposeView fields are final and set once from the constructor.
   */
  public final ComposeView continueConversation;

  public final ComposeView goToSpaceFooter;

  protected ImcChatFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ComposeView continueConversation, ComposeView goToSpaceFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueConversation = continueConversation;
    this.goToSpaceFooter = goToSpaceFooter;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  public static ImcChatFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImcChatFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImcChatFooterBinding>inflateInternal(inflater, R.layout.imc_chat_footer, root, attachToRoot, component);
  }

  public static ImcChatFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImcChatFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ImcChatFooterBinding>inflateInternal(inflater, R.layout.imc_chat_footer, null, false, component);
  }

  public static ImcChatFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImcChatFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from imc_chat_footer; bind resolves the binding for that layout
    // id and the result is cast to this type.
    return (ImcChatFooterBinding)bind(component, view, R.layout.imc_chat_footer);
  }
}
