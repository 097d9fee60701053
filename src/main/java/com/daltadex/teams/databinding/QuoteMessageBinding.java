/*
 * Typed holder for the quote_message layout: a container holding the quote's author and message
 * texts, a stroke image and a cancel icon. All inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.quote_message, and the short forms pass
 * DataBindingUtil's default component. bind wraps an existing view of that layout. No bindable
 * variable is declared, so callers fill quoteAuthor and quoteMessage and wire cancelQuote
 * themselves.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class QuoteMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cancelQuote;

  @NonNull
  public final TextView quoteAuthor;

  @NonNull
  public final TextView quoteMessage;

  /**
   * This is the layout's root view, binding slot 0 in the implementation, rather than a child
   * inside it.
   */
  @NonNull
  public final ConstraintLayout quoteMessageContainer;

  @NonNull
  public final ImageView quoteStrokeImg;

  protected QuoteMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cancelQuote, TextView quoteAuthor, TextView quoteMessage,
      ConstraintLayout quoteMessageContainer, ImageView quoteStrokeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelQuote = cancelQuote;
    this.quoteAuthor = quoteAuthor;
    this.quoteMessage = quoteMessage;
    this.quoteMessageContainer = quoteMessageContainer;
    this.quoteStrokeImg = quoteStrokeImg;
  }

  @NonNull
  public static QuoteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuoteMessageBinding>inflateInternal(inflater, R.layout.quote_message, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without parent layout params; the caller must add the root to a
    // container.
    return ViewDataBinding.<QuoteMessageBinding>inflateInternal(inflater, R.layout.quote_message, null, false, component);
  }

  public static QuoteMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a quote_message tree.
    return (QuoteMessageBinding)bind(component, view, R.layout.quote_message);
  }
}
