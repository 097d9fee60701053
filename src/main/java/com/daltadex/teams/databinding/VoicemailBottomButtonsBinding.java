/*
 * Data binding class for the voicemail_bottom_buttons layout, exposing its button containers,
 * image buttons and labels as final fields. The static inflate and bind methods pass
 * R.layout.voicemail_bottom_buttons to the library's ViewDataBinding helpers. Those helpers build
 * the binding, and VoicemailBottomButtonsBindingImpl supplies the views through the protected
 * constructor. inflate creates a new tree; bind adopts one already inflated.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class VoicemailBottomButtonsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout callButtons;
    @NonNull
    public final ImageButton delete;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View guideline;
    @NonNull
    public final ImageButton markAsRead;
    @NonNull
    public final TextView markAsReadText;
    @NonNull
    public final ImageButton moreButton;
    @NonNull
    public final TextView moreButtonText;
    @NonNull
    public final FrameLayout voicemailDetailDelete;
    @NonNull
    public final FrameLayout voicemailDetailMore;
    @NonNull
    public final FrameLayout voicemailMarkRead;

    /**
     * Parameters arrive in this fixed order and each is stored unchanged; the subclass casts its
     * array slots to match.
     */
    protected VoicemailBottomButtonsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout callButtons, ImageButton delete, View guideline,
            ImageButton markAsRead, TextView markAsReadText, ImageButton moreButton,
            TextView moreButtonText, FrameLayout voicemailDetailDelete,
            FrameLayout voicemailDetailMore, FrameLayout voicemailMarkRead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButtons = callButtons;
        this.delete = delete;
        this.guideline = guideline;
        this.markAsRead = markAsRead;
        this.markAsReadText = markAsReadText;
        this.moreButton = moreButton;
        this.moreButtonText = moreButtonText;
        this.voicemailDetailDelete = voicemailDetailDelete;
        this.voicemailDetailMore = voicemailDetailMore;
        this.voicemailMarkRead = voicemailMarkRead;
    }

    @NonNull
    public static VoicemailBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which stays null unless the app
        // registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VoicemailBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true.
        return ViewDataBinding.<VoicemailBottomButtonsBinding>inflateInternal(inflater, R.layout.voicemail_bottom_buttons, root, attachToRoot, component);
    }

    @NonNull
    public static VoicemailBottomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VoicemailBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false: the new tree is returned unattached.
        return ViewDataBinding.<VoicemailBottomButtonsBinding>inflateInternal(inflater, R.layout.voicemail_bottom_buttons, null, false, component);
    }

    public static VoicemailBottomButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoicemailBottomButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from voicemail_bottom_buttons for the cast to hold.
        return (VoicemailBottomButtonsBinding)bind(component, view, R.layout.voicemail_bottom_buttons);
    }
}
