/*
 * Exposes the eight views of the list_item_audio_file_content layout, with its two bindable
 * listeners, a click listener and a long-click listener. Instances come from the static inflate
 * and bind factories, which resolve through ViewDataBinding with that layout id. Listeners are
 * handed in through the abstract setters. In the implementation below, setting a listener marks it
 * dirty and schedules a rebind, and the next binding pass attaches the click listener to hintBtn
 * and the long-click listener to audioMessageContentContainer. The getters return whichever
 * listener was set last.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class ListItemAudioFileContentBinding extends ViewDataBinding {
    @NonNull
    public final WebexProgressBar audioFileDownloadProgressIndicator;
    @NonNull
    public final ConstraintLayout audioMessageContentContainer;
    @NonNull
    public final View btnBackground;
    @NonNull
    public final AppCompatImageView hintBtn;
    @NonNull
    public final AppCompatImageView playBtn;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final Guideline seekBarStartGuideline;
    @NonNull
    public final AppCompatTextView timestamp;
    /**
     * Stored by the implementation's setter and applied to hintBtn on the next binding pass; null
     * leaves the button with no click listener.
     */
    @Bindable
    protected View.OnClickListener mMessageContentClickListener;
    /**
     * Stored by the implementation's setter and applied to audioMessageContentContainer on the
     * next binding pass.
     */
    @Bindable
    protected View.OnLongClickListener mMessageContentLongClickListener;

    /**
     * The eight views arrive in a fixed order that the implementation reads from its bindings
     * array; they are stored as final references and cannot be swapped later.
     */
    protected ListItemAudioFileContentBinding(Object _bindingComponent, View _root, int _localFieldCount, WebexProgressBar audioFileDownloadProgressIndicator, ConstraintLayout audioMessageContentContainer, View btnBackground, AppCompatImageView hintBtn, AppCompatImageView playBtn, AppCompatSeekBar seekBar, Guideline seekBarStartGuideline, AppCompatTextView timestamp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioFileDownloadProgressIndicator = audioFileDownloadProgressIndicator;
        this.audioMessageContentContainer = audioMessageContentContainer;
        this.btnBackground = btnBackground;
        this.hintBtn = hintBtn;
        this.playBtn = playBtn;
        this.seekBar = seekBar;
        this.seekBarStartGuideline = seekBarStartGuideline;
        this.timestamp = timestamp;
    }

    /**
     * Abstract; the implementation records the value, flags it dirty and requests a rebind instead
     * of touching the view at once.
     */
    public abstract void setMessageContentClickListener(@Nullable View.OnClickListener messageContentClickListener);

    /**
     * Returns the stored field, which may not yet be attached to hintBtn if a rebind is still
     * pending.
     */
    @Nullable
    public View.OnClickListener getMessageContentClickListener() {
        return this.mMessageContentClickListener;
    }

    public abstract void setMessageContentLongClickListener(@Nullable View.OnLongClickListener messageContentLongClickListener);

    @Nullable
    public View.OnLongClickListener getMessageContentLongClickListener() {
        return this.mMessageContentLongClickListener;
    }

    @NonNull
    public static ListItemAudioFileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemAudioFileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_audio_file_content and returns its binding, cast to this type.
        return (ListItemAudioFileContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_audio_file_content, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemAudioFileContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemAudioFileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false inflate the view detached, without parent layout params.
        return (ListItemAudioFileContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_audio_file_content, null, false, component);
    }

    public static ListItemAudioFileContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemAudioFileContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from list_item_audio_file_content instead of inflating
        // anew.
        return (ListItemAudioFileContentBinding) bind(component, view, R.layout.list_item_audio_file_content);
    }
}
