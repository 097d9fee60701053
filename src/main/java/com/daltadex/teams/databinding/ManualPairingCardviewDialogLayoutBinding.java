/*
 * Declares the typed view handles for the manual pairing dialog layout and the static entry points
 * that create them. Each inflate overload ends in inflateInternal with the
 * manual_pairing_cardview_dialog_layout resource, while bind attaches to a tree that is already
 * inflated. The data binding library then supplies the concrete subclass, whose constructor fills
 * the public final fields. The overloads without a component argument pass DataBindingUtil's
 * default component, so callers normally use those rather than the deprecated forms.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.daltadex.teams.R;

public abstract class ManualPairingCardviewDialogLayoutBinding extends ViewDataBinding {

    /**
     * Only subclasses call this. _localFieldCount tells the base class how many observed fields to
     * track, and each view argument must already be cast from the mapped bindings array.
     */
    protected ManualPairingCardviewDialogLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout callBackNumberLayout,
        RecyclerView callBackNumberResultList, TextView callBackNumberTextView,
        MaterialCardView dialogCardView, FrameLayout dialogRoot, View dividerDevicename,
        LinearLayout pairedDialogLayout, LinearLayout recentDevicesLayout,
        EditText searchDeviceTextView, RecyclerView searchResultsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callBackNumberLayout = callBackNumberLayout;
        this.callBackNumberResultList = callBackNumberResultList;
        this.callBackNumberTextView = callBackNumberTextView;
        this.dialogCardView = dialogCardView;
        this.dialogRoot = dialogRoot;
        this.dividerDevicename = dividerDevicename;
        this.pairedDialogLayout = pairedDialogLayout;
        this.recentDevicesLayout = recentDevicesLayout;
        this.searchDeviceTextView = searchDeviceTextView;
        this.searchResultsList = searchResultsList;
    }
    /**
     * These fields are assigned once in the constructor and hold views of the inflated layout. The
     * concrete binding fills dialogRoot from slot 0, which is the root itself.
     */
    public final LinearLayout callBackNumberLayout;
    public final RecyclerView callBackNumberResultList;
    public final TextView callBackNumberTextView;
    public final MaterialCardView dialogCardView;
    public final FrameLayout dialogRoot;
    public final View dividerDevicename;
    public final LinearLayout pairedDialogLayout;
    public final LinearLayout recentDevicesLayout;
    public final EditText searchDeviceTextView;
    public final RecyclerView searchResultsList;

    @NonNull
    public static ManualPairingCardviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ManualPairingCardviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the new tree takes its layout parameters from root but is
        // not added to it. When it is true, the tree is added to root.
        return (ManualPairingCardviewDialogLayoutBinding)ViewDataBinding.<ManualPairingCardviewDialogLayoutBinding>inflateInternal(inflater, R.layout.manual_pairing_cardview_dialog_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ManualPairingCardviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManualPairingCardviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the tree standalone, so layout parameters that depend
        // on a parent are not applied.
        return (ManualPairingCardviewDialogLayoutBinding)ViewDataBinding.<ManualPairingCardviewDialogLayoutBinding>inflateInternal(inflater, R.layout.manual_pairing_cardview_dialog_layout, null, false, component);
    }

    public static ManualPairingCardviewDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ManualPairingCardviewDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout's resource id and narrows the result to this type.
        return (ManualPairingCardviewDialogLayoutBinding)bind(component, view, R.layout.manual_pairing_cardview_dialog_layout);
    }
}
