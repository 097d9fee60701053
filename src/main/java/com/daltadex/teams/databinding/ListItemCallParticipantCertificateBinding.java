/*
 * Declares the typed view holder for the list_item_call_participant_certificate layout. A subclass
 * constructor fills the five public view fields once. The static factories either inflate that
 * layout or attach to a view that is already inflated, and each one ends in a ViewDataBinding
 * helper keyed by this layout id, then casts the result. The overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated overloads that take one
 * as an Object.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemCallParticipantCertificateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout certificateChainContainer;
    @NonNull
    public final LinearLayout certificateElementInfoContainer;
    @NonNull
    public final TextView certificateEmail;
    @NonNull
    public final TextView certificateStatus;
    @NonNull
    public final ImageView certificateStatusIcon;

    /**
     * The int goes unchanged to ViewDataBinding as its count of observed local fields. The views
     * must arrive in this parameter order, so a subclass that collects views by index has to line
     * its casts up with it.
     */
    protected ListItemCallParticipantCertificateBinding(Object obj, View view, int i, LinearLayout certificateChainContainer, LinearLayout certificateElementInfoContainer, TextView certificateEmail, TextView certificateStatus, ImageView certificateStatusIcon) {
        super(obj, view, i);
        this.certificateChainContainer = certificateChainContainer;
        this.certificateElementInfoContainer = certificateElementInfoContainer;
        this.certificateEmail = certificateEmail;
        this.certificateStatus = certificateStatus;
        this.certificateStatusIcon = certificateStatusIcon;
    }

    @NonNull
    public static ListItemCallParticipantCertificateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When viewGroup is given it supplies layout parameters, and z decides whether the
        // inflated root is also attached to it.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCallParticipantCertificateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ListItemCallParticipantCertificateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_call_participant_certificate, viewGroup, z, obj);
    }

    @NonNull
    public static ListItemCallParticipantCertificateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCallParticipantCertificateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent is passed, so the root gets no layout parameters from a container and is never
        // attached.
        return (ListItemCallParticipantCertificateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_call_participant_certificate, null, false, obj);
    }

    public static ListItemCallParticipantCertificateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCallParticipantCertificateBinding bind(@NonNull View view, @Nullable Object obj) {
        // The library's static bind looks up a binding for view under this layout id, and the cast
        // assumes that layout maps to this class.
        return (ListItemCallParticipantCertificateBinding) bind(obj, view, R.layout.list_item_call_participant_certificate);
    }
}
