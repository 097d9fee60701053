/*
 * Gives typed access to the seven views of the device_move_call_dialog_layout resource: a
 * FrameLayout root, a LinearLayout, and the image and text views inside it. A caller gets an
 * instance in one of two ways. The static inflate methods inflate the layout, and bind attaches to
 * a view that is already inflated. Both routes go through ViewDataBinding and cast the binding it
 * returns to this abstract type, so callers never name the concrete subclass.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class DeviceMoveCallDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelMove;

    @NonNull
    public final FrameLayout dialogRoot;

    @NonNull
    public final ImageView endpointImage;

    @NonNull
    public final TextView endpointName;

    @NonNull
    public final TextView moveCall;

    @NonNull
    public final TextView moveCallDesc;

    @NonNull
    public final LinearLayout moveCallDialog;

    /**
     * Each view argument is stored unchanged in its public final field, so a subclass must pass
     * the views in exactly this parameter order. _localFieldCount is forwarded to ViewDataBinding
     * as the number of observable fields the binding tracks.
     */
    protected DeviceMoveCallDialogLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            TextView cancelMove,
            FrameLayout dialogRoot,
            ImageView endpointImage,
            TextView endpointName,
            TextView moveCall,
            TextView moveCallDesc,
            LinearLayout moveCallDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelMove = cancelMove;
        this.dialogRoot = dialogRoot;
        this.endpointImage = endpointImage;
        this.endpointName = endpointName;
        this.moveCall = moveCall;
        this.moveCallDesc = moveCallDesc;
        this.moveCallDialog = moveCallDialog;
    }

    /**
     * Fills in the default binding component from DataBindingUtil and delegates to the
     * four-argument overload. When attachToRoot is true the inflated tree is added to root; when
     * false, root only supplies layout params.
     */
    @NonNull
    public static DeviceMoveCallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceMoveCallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns the binding built for the new
        // root view, typed as this class.
        return ViewDataBinding.<DeviceMoveCallDialogLayoutBinding>inflateInternal(inflater, R.layout.device_move_call_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceMoveCallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned views sit outside any
        // hierarchy until the caller adds them.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceMoveCallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same call as the four-argument overload, but with a null parent and attachToRoot false.
        return ViewDataBinding.<DeviceMoveCallDialogLayoutBinding>inflateInternal(inflater, R.layout.device_move_call_dialog_layout, null, false, component);
    }

    public static DeviceMoveCallDialogLayoutBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceMoveCallDialogLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects the binding found for this view and layout id to be a subclass of this
        // type.
        return (DeviceMoveCallDialogLayoutBinding)bind(component, view, R.layout.device_move_call_dialog_layout);
    }
}
