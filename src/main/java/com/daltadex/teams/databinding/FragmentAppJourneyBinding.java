/*
 * Declares typed handles for the fragment_app_journey layout: next and previous page buttons, a
 * page indicator, title and subtitle texts with their group, a ViewPager2, a horizontal Guideline
 * and the root ConstraintLayout. Fields are assigned once in the constructor from arguments
 * supplied by a concrete subclass. The static factories send every inflate or bind to
 * ViewDataBinding with R.layout.fragment_app_journey. They use DataBindingUtil's default component
 * when none is given and cast the result to this type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.daltadex.teams.R;

public abstract class FragmentAppJourneyBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton appJourneyNextPageButton;
    @NonNull
    public final LinearLayout appJourneyPageIndicator;
    @NonNull
    public final MaterialButton appJourneyPrevPageButton;
    @NonNull
    public final ConstraintLayout appJourneyRootView;
    @NonNull
    public final AppCompatTextView appJourneySubtitle;
    @NonNull
    public final AppCompatTextView appJourneyTitle;
    @NonNull
    public final ConstraintLayout appJourneyTitleSubtitleGroup;
    @NonNull
    public final ViewPager2 appJourneyViewPager;
    @NonNull
    public final Guideline guidelineHorizontal;

    /**
     * localFieldCount is passed through to ViewDataBinding, which sizes its observed-field
     * tracking by it. Views are matched to fields purely by parameter position, so two arguments
     * of the same type, such as the two MaterialButtons, can be swapped without any error.
     */
    protected FragmentAppJourneyBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton appJourneyNextPageButton, LinearLayout appJourneyPageIndicator, MaterialButton appJourneyPrevPageButton, ConstraintLayout appJourneyRootView, AppCompatTextView appJourneySubtitle, AppCompatTextView appJourneyTitle, ConstraintLayout appJourneyTitleSubtitleGroup, ViewPager2 appJourneyViewPager, Guideline guidelineHorizontal) {
        super(bindingComponent, view, localFieldCount);
        this.appJourneyNextPageButton = appJourneyNextPageButton;
        this.appJourneyPageIndicator = appJourneyPageIndicator;
        this.appJourneyPrevPageButton = appJourneyPrevPageButton;
        this.appJourneyRootView = appJourneyRootView;
        this.appJourneySubtitle = appJourneySubtitle;
        this.appJourneyTitle = appJourneyTitle;
        this.appJourneyTitleSubtitleGroup = appJourneyTitleSubtitleGroup;
        this.appJourneyViewPager = appJourneyViewPager;
        this.guidelineHorizontal = guidelineHorizontal;
    }

    /**
     * No parent and no attach; the root is returned detached.
     */
    public static FragmentAppJourneyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component when binding an existing view.
     */
    public static FragmentAppJourneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * viewGroup supplies layout parameters and, if attachToParent is true, receives the inflated
     * root.
     */
    @Deprecated
    public static FragmentAppJourneyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (FragmentAppJourneyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_app_journey, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static FragmentAppJourneyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (FragmentAppJourneyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_app_journey, null, false, component);
    }

    /**
     * Supplies the default component to the four-argument overload.
     */
    public static FragmentAppJourneyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id selects the binding class for the given view.
     */
    @Deprecated
    public static FragmentAppJourneyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAppJourneyBinding) bind(component, view, R.layout.fragment_app_journey);
    }
}
