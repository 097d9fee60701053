/*
 * Gives typed access to the nine views of the device_pin_code_dialog_layout resource. Besides the
 * root FrameLayout, these include an OtpView from the com.mukesh library for entering a code,
 * several hint and label TextViews, OK and cancel TextViews, and a LinearLayout. Instances come
 * from the static inflate methods or from bind on a view inflated from this layout. Every path
 * goes through ViewDataBinding with the fixed layout id and is cast back to this abstract type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.daltadex.teams.R;

public abstract class DevicePinCodeDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final FrameLayout dialogRoot;

    @NonNull
    public final TextView enterCodeHint;

    @NonNull
    public final TextView invalidPinCodeHint;

    @NonNull
    public final TextView okButton;

    @NonNull
    public final OtpView pinCodeEditText;

    @NonNull
    public final LinearLayout verifyIndicator;

    @NonNull
    public final TextView verifyTextView;

    /**
     * Stores each view argument unchanged in the matching public final field, so a subclass must
     * supply the views in this exact parameter order. _localFieldCount goes to ViewDataBinding as
     * the number of observed fields.
     */
    protected DevicePinCodeDialogLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            TextView cancelButton,
            TextView deviceName,
            FrameLayout dialogRoot,
            TextView enterCodeHint,
            TextView invalidPinCodeHint,
            TextView okButton,
            OtpView pinCodeEditText,
            LinearLayout verifyIndicator,
            TextView verifyTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.deviceName = deviceName;
        this.dialogRoot = dialogRoot;
        this.enterCodeHint = enterCodeHint;
        this.invalidPinCodeHint = invalidPinCodeHint;
        this.okButton = okButton;
        this.pinCodeEditText = pinCodeEditText;
        this.verifyIndicator = verifyIndicator;
        this.verifyTextView = verifyTextView;
    }

    @NonNull
    public static DevicePinCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component from DataBindingUtil and defers to the overload that
        // takes a component. When attachToRoot is true the inflated tree is placed under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DevicePinCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding created for the root it
        // produced, typed as this class.
        return ViewDataBinding.<DevicePinCodeDialogLayoutBinding>inflateInternal(inflater, R.layout.device_pin_code_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DevicePinCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DevicePinCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated tree stays detached.
        return ViewDataBinding.<DevicePinCodeDialogLayoutBinding>inflateInternal(inflater, R.layout.device_pin_code_dialog_layout, null, false, component);
    }

    public static DevicePinCodeDialogLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DevicePinCodeDialogLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding found for this view and layout id belongs to a subclass of
        // this type.
        return (DevicePinCodeDialogLayoutBinding)bind(component, view, R.layout.device_pin_code_dialog_layout);
    }
}
