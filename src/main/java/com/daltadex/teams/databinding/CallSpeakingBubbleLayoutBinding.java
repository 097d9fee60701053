/*
 * Binds call_speaking_bubble_layout, which is inflated directly into a caller's parent, so that
 * parent becomes the binding's root. bind requires both the Compose icon view and the text view.
 * It checks the icon first and throws a NullPointerException naming whichever id is missing first.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class CallSpeakingBubbleLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ComposeView speakingBubbleIcon;

    @NonNull
    public final TextView speakingBubbleText;

    private CallSpeakingBubbleLayoutBinding(@NonNull View rootView,
            @NonNull ComposeView speakingBubbleIcon, @NonNull TextView speakingBubbleText) {
        this.rootView = rootView;
        this.speakingBubbleIcon = speakingBubbleIcon;
        this.speakingBubbleText = speakingBubbleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CallSpeakingBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent throws before inflating, because the views are both attached to it and
        // searched within it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout's views to parent. bind then searches parent instead of a separate
        // inflated root.
        inflater.inflate(R.layout.call_speaking_bubble_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static CallSpeakingBubbleLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before each lookup lets the break report exactly which view was absent.
            // If the icon is missing, the text view is never looked up.
            id = R.id.speaking_bubble_icon;
            ComposeView speakingBubbleIcon = ViewBindings.findChildViewById(rootView, id);
            if (speakingBubbleIcon == null) {
                break missingId;
            }

            id = R.id.speaking_bubble_text;
            TextView speakingBubbleText = ViewBindings.findChildViewById(rootView, id);
            if (speakingBubbleText == null) {
                break missingId;
            }

            // Reached only when both views were found.
            return new CallSpeakingBubbleLayoutBinding(rootView, speakingBubbleIcon,
                    speakingBubbleText);
        }
        // Converts the id of the missing view into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
