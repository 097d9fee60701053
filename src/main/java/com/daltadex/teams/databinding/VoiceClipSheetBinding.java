/*
 * Gives typed access to the views of the voice_clip_sheet layout through the data binding library.
 * The abstract class holds one final field for each view with an id, plus the layout's root. Its
 * static inflate and bind factories pass R.layout.voice_clip_sheet to
 * ViewDataBinding.inflateInternal or bind, and a subclass such as VoiceClipSheetBindingImpl fills
 * the fields through the protected constructor. Callers either inflate a new view tree or wrap one
 * that is already inflated. Each field is set once in the constructor and never reassigned.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.camera.InterceptTouchEvent;
import com.daltadex.teams.ui.voiceclips.VoiceClipBars;

public abstract class VoiceClipSheetBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView recordingProgressText;
    /**
     * Root of the layout, typed as the custom InterceptTouchEvent view rather than a plain
     * ConstraintLayout.
     */
    @NonNull
    public final InterceptTouchEvent rootConstraintLayout;
    @NonNull
    public final AppCompatImageView slideToCancelArrow;
    @NonNull
    public final Guideline slideToCancelGuideline;
    @NonNull
    public final AppCompatTextView slideToCancelText;
    @NonNull
    public final AppCompatTextView touchAndHold;
    @NonNull
    public final VoiceClipBars voiceClipBars;
    @NonNull
    public final AppCompatImageButton voiceClipRecordingBtn;
    @NonNull
    public final Guideline voiceClipSheetBottomGuide;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view parameters
     * come in a fixed order that the subclass must follow when it passes its mapped views.
     */
    protected VoiceClipSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView recordingProgressText, InterceptTouchEvent rootConstraintLayout,
            AppCompatImageView slideToCancelArrow, Guideline slideToCancelGuideline,
            AppCompatTextView slideToCancelText, AppCompatTextView touchAndHold,
            VoiceClipBars voiceClipBars, AppCompatImageButton voiceClipRecordingBtn,
            Guideline voiceClipSheetBottomGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordingProgressText = recordingProgressText;
        this.rootConstraintLayout = rootConstraintLayout;
        this.slideToCancelArrow = slideToCancelArrow;
        this.slideToCancelGuideline = slideToCancelGuideline;
        this.slideToCancelText = slideToCancelText;
        this.touchAndHold = touchAndHold;
        this.voiceClipBars = voiceClipBars;
        this.voiceClipRecordingBtn = voiceClipRecordingBtn;
        this.voiceClipSheetBottomGuide = voiceClipSheetBottomGuide;
    }

    @NonNull
    public static VoiceClipSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was registered
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VoiceClipSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.voice_clip_sheet into root, attaches it only when
        // attachToRoot is true, and returns the binding built for the new tree.
        return ViewDataBinding.<VoiceClipSheetBinding>inflateInternal(inflater, R.layout.voice_clip_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static VoiceClipSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VoiceClipSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the new tree gets no layout params from a container
        // and is left unattached for the caller to add.
        return ViewDataBinding.<VoiceClipSheetBinding>inflateInternal(inflater, R.layout.voice_clip_sheet, null, false, component);
    }

    public static VoiceClipSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoiceClipSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from voice_clip_sheet; the cast holds because the binding
        // is chosen by that layout id.
        return (VoiceClipSheetBinding)bind(component, view, R.layout.voice_clip_sheet);
    }
}
