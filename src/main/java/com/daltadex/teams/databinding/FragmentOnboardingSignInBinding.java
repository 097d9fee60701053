/*
 * Holds typed references to the views of the onboarding sign-in layout and creates instances of
 * itself through the data binding runtime. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the sign-in layout resource, and both bind overloads end in
 * the base bind lookup. The shorter overloads only add the default binding component. The concrete
 * subclass fills the final view fields through the protected constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.TeamsWebView;

public abstract class FragmentOnboardingSignInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final ComposeView composeWebErrorDialogBox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat subHeader;

  @NonNull
  public final View subHeaderDividerLine;

  @NonNull
  public final AppCompatTextView textviewSignInFromBrowser;

  @NonNull
  public final AppCompatTextView textviewUrlField;

  @NonNull
  public final LinearLayoutCompat webContainer;

  @NonNull
  public final TeamsWebView webviewSignIn;

  /**
   * The subclass calls this after it has located the views. The base constructor receives the root
   * and local field count first, then each view is stored in a final field, so the references stay
   * fixed for the life of the binding.
   */
  protected FragmentOnboardingSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonBack, ComposeView composeWebErrorDialogBox, ProgressBar progressBar,
      ScrollView scrollView, LinearLayoutCompat subHeader, View subHeaderDividerLine,
      AppCompatTextView textviewSignInFromBrowser, AppCompatTextView textviewUrlField,
      LinearLayoutCompat webContainer, TeamsWebView webviewSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.composeWebErrorDialogBox = composeWebErrorDialogBox;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.subHeader = subHeader;
    this.subHeaderDividerLine = subHeaderDividerLine;
    this.textviewSignInFromBrowser = textviewSignInFromBrowser;
    this.textviewUrlField = textviewUrlField;
    this.webContainer = webContainer;
    this.webviewSignIn = webviewSignIn;
  }

  @NonNull
  public static FragmentOnboardingSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil holds; the deprecated overload
    // does the real work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the sign-in layout and lets the component create the matching binding. root
    // supplies layout parameters, and attachToRoot decides whether the inflated tree is added to
    // it.
    return ViewDataBinding.<FragmentOnboardingSignInBinding>inflateInternal(inflater, R.layout.fragment_onboarding_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container until the caller adds it somewhere.
    return ViewDataBinding.<FragmentOnboardingSignInBinding>inflateInternal(inflater, R.layout.fragment_onboarding_sign_in, null, false, component);
  }

  public static FragmentOnboardingSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from the sign-in layout; the cast
    // narrows the base result to this type.
    return (FragmentOnboardingSignInBinding)bind(component, view, R.layout.fragment_onboarding_sign_in);
  }
}
