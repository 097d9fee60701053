/*
 * Typed view holder for a layout that places a custom web view, a progress bar and two Compose
 * hosts inside a constraint layout. It exposes one final field per view and offers static
 * factories that either inflate the layout or bind an existing view. Each factory goes through
 * ViewDataBinding, which creates the implementation subclass shown in this document.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.TeamsWebView;

public abstract class FragmentEcmContentBinding extends ViewDataBinding {
    /**
     * buttons and composeView are both Compose hosts. This binding only exposes them and sets no
     * content on them.
     */
    public final ComposeView buttons;
    public final ComposeView composeView;
    public final ConstraintLayout constraintLayout;
    public final TeamsWebView ecmWebview;
    public final ProgressBar loadingUrl;

    /**
     * Stores views that the subclass has already located. In that subclass, constraintLayout is
     * the layout's root, taken from slot 0.
     */
    protected FragmentEcmContentBinding(Object obj, View view, int i, ComposeView buttons, ComposeView composeView, ConstraintLayout constraintLayout, TeamsWebView ecmWebview, ProgressBar loadingUrl) {
        super(obj, view, i);
        this.buttons = buttons;
        this.composeView = composeView;
        this.constraintLayout = constraintLayout;
        this.ecmWebview = ecmWebview;
        this.loadingUrl = loadingUrl;
    }

    /**
     * When z is true the inflated root is attached to viewGroup. The default binding component is
     * used.
     */
    public static FragmentEcmContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEcmContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentEcmContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_ecm_content, viewGroup, z, obj);
    }

    public static FragmentEcmContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEcmContentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent, so the layout params on the root element are not applied.
        return (FragmentEcmContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_ecm_content, null, false, obj);
    }

    /**
     * Binds a view tree that was already inflated from this layout instead of inflating it again.
     */
    public static FragmentEcmContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEcmContentBinding bind(View view, Object obj) {
        return (FragmentEcmContentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_ecm_content);
    }
}
