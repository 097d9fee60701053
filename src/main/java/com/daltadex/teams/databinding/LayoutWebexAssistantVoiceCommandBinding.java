/*
 * Gives typed access to the four views of the voice-command layout, two text views and two image
 * views, through final fields that the constructor sets once. Callers get an instance from the
 * static factories. Each inflate overload without a component passes DataBindingUtil's default
 * component to the sibling that takes one, and that sibling calls ViewDataBinding.inflateInternal
 * with the layout resource. bind takes the same two-step path for a view that is already inflated,
 * and LayoutWebexAssistantVoiceCommandBindingImpl locates the views and hands them to the
 * constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class LayoutWebexAssistantVoiceCommandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView voiceCommandText;

  @NonNull
  public final ImageView webexAssistantHelpIndicator;

  @NonNull
  public final ImageView webexAssistantListeningIndicator;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots ViewDataBinding must reserve, and LayoutWebexAssistantVoiceCommandBindingImpl passes 0
   * because it observes nothing.
   */
  protected LayoutWebexAssistantVoiceCommandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView title, AppCompatTextView voiceCommandText,
      ImageView webexAssistantHelpIndicator, ImageView webexAssistantListeningIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.voiceCommandText = voiceCommandText;
    this.webexAssistantHelpIndicator = webexAssistantHelpIndicator;
    this.webexAssistantListeningIndicator = webexAssistantListeningIndicator;
  }

  @NonNull
  public static LayoutWebexAssistantVoiceCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebexAssistantVoiceCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated root view
    // but does not receive it as a child. With true, the inflated view is added to root.
    return ViewDataBinding.<LayoutWebexAssistantVoiceCommandBinding>inflateInternal(inflater, R.layout.layout_webex_assistant_voice_command, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebexAssistantVoiceCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebexAssistantVoiceCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWebexAssistantVoiceCommandBinding>inflateInternal(inflater, R.layout.layout_webex_assistant_voice_command, null, false, component);
  }

  public static LayoutWebexAssistantVoiceCommandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebexAssistantVoiceCommandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding returned for this layout id is cast to this type, so the view must come
    // from the voice-command layout.
    return (LayoutWebexAssistantVoiceCommandBinding)bind(component, view, R.layout.layout_webex_assistant_voice_command);
  }
}
