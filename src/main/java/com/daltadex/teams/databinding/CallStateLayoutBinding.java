/*
 * Binds call_state_layout, which is inflated into the caller's parent and searched there, so that
 * parent is the binding's root. bind resolves nine required children in a fixed order. One of
 * them, park_layout, is the root of a nested layout and is wrapped in its own CallParkBinding
 * through that class's bind. The first missing id stops the lookup and raises a
 * NullPointerException with its resource name; the guideline is required here too.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class CallStateLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout callStateContainer;

    @NonNull
    public final LinearLayout dvoContainer;

    @NonNull
    public final TextView dvoDetail;

    @NonNull
    public final TextView dvoTitle;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final FrameLayout parkContainer;

    /**
     * Nested binding for the park_layout view, whose inner views are reached through this object
     * and not through fields of this class.
     */
    @NonNull
    public final CallParkBinding parkLayout;

    @NonNull
    public final AppCompatButton resumeButton;

    @NonNull
    public final AppCompatButton transferButton;

    private CallStateLayoutBinding(@NonNull View rootView,
            @NonNull ConstraintLayout callStateContainer, @NonNull LinearLayout dvoContainer,
            @NonNull TextView dvoDetail, @NonNull TextView dvoTitle, @NonNull Guideline guideline,
            @NonNull FrameLayout parkContainer, @NonNull CallParkBinding parkLayout,
            @NonNull AppCompatButton resumeButton, @NonNull AppCompatButton transferButton) {
        this.rootView = rootView;
        this.callStateContainer = callStateContainer;
        this.dvoContainer = dvoContainer;
        this.dvoDetail = dvoDetail;
        this.dvoTitle = dvoTitle;
        this.guideline = guideline;
        this.parkContainer = parkContainer;
        this.parkLayout = parkLayout;
        this.resumeButton = resumeButton;
        this.transferButton = transferButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CallStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected up front, because inflate attaches into it and bind searches
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, and bind(parent) then treats parent as the
        // root.
        inflater.inflate(R.layout.call_state_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static CallStateLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so a break leaves id naming the missing view. For
        // example, if dvo_detail is absent, only call_state_container and dvo_container have been
        // found when the break happens.
        missingId: {
            id = R.id.call_state_container;
            ConstraintLayout callStateContainer = ViewBindings.findChildViewById(rootView, id);
            if (callStateContainer == null) {
                break missingId;
            }

            id = R.id.dvo_container;
            LinearLayout dvoContainer = ViewBindings.findChildViewById(rootView, id);
            if (dvoContainer == null) {
                break missingId;
            }

            id = R.id.dvo_detail;
            TextView dvoDetail = ViewBindings.findChildViewById(rootView, id);
            if (dvoDetail == null) {
                break missingId;
            }

            id = R.id.dvo_title;
            TextView dvoTitle = ViewBindings.findChildViewById(rootView, id);
            if (dvoTitle == null) {
                break missingId;
            }

            // Required in this layout, unlike the optional guideline in the full-screen share
            // binding.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.park_container;
            FrameLayout parkContainer = ViewBindings.findChildViewById(rootView, id);
            if (parkContainer == null) {
                break missingId;
            }

            id = R.id.park_layout;
            // Fetched as a plain View because it is the root of a nested layout, not a widget used
            // directly.
            View parkLayout = ViewBindings.findChildViewById(rootView, id);
            if (parkLayout == null) {
                break missingId;
            }
            // Wraps the nested root before the remaining lookups run. If resume_button or
            // transfer_button turns out to be missing, this wrapper is dropped and the exception
            // is thrown.
            CallParkBinding bindingParkLayout = CallParkBinding.bind(parkLayout);

            id = R.id.resume_button;
            AppCompatButton resumeButton = ViewBindings.findChildViewById(rootView, id);
            if (resumeButton == null) {
                break missingId;
            }

            id = R.id.transfer_button;
            AppCompatButton transferButton = ViewBindings.findChildViewById(rootView, id);
            if (transferButton == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The nested CallParkBinding is stored
            // instead of the raw park_layout view.
            return new CallStateLayoutBinding(rootView, callStateContainer, dvoContainer, dvoDetail,
                    dvoTitle, guideline, parkContainer, bindingParkLayout, resumeButton,
                    transferButton);
        }
        // Turns the last recorded id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
