/*
 * Gives typed access to the views of the keypad layout, with one public final field per view, and
 * offers static factories that either inflate R.layout.keypad or wrap a view already inflated from
 * it. Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the overload that takes one. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the result to this type. A subclass fills every field once,
 * through the protected constructor, so callers can read views straight from the fields instead of
 * looking each one up by id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Abstract: KeypadBindingImpl and KeypadBindingLandImpl in this package extend it and supply the
 * views. No binding variables are declared here, so every field is a view reference that stays
 * fixed for the life of the binding.
 */
public abstract class KeypadBinding extends ViewDataBinding {
    /**
     * One container per key: digits 0 to 9, asterisk and hash, twelve in all.
     */
    public final LinearLayout callControlDigit0;
    public final LinearLayout callControlDigit1;
    public final LinearLayout callControlDigit2;
    public final LinearLayout callControlDigit3;
    public final LinearLayout callControlDigit4;
    public final LinearLayout callControlDigit5;
    public final LinearLayout callControlDigit6;
    public final LinearLayout callControlDigit7;
    public final LinearLayout callControlDigit8;
    public final LinearLayout callControlDigit9;
    public final LinearLayout callControlDigitAsterisk;
    public final LinearLayout callControlDigitHash;
    /**
     * Each digit key has a Digit label and a Text label. The asterisk and hash keys have only a
     * Digit label, which gives 22 TextViews.
     */
    public final TextView digit0Digit;
    public final TextView digit0Text;
    public final TextView digit1Digit;
    public final TextView digit1Text;
    public final TextView digit2Digit;
    public final TextView digit2Text;
    public final TextView digit3Digit;
    public final TextView digit3Text;
    public final TextView digit4Digit;
    public final TextView digit4Text;
    public final TextView digit5Digit;
    public final TextView digit5Text;
    public final TextView digit6Digit;
    public final TextView digit6Text;
    public final TextView digit7Digit;
    public final TextView digit7Text;
    public final TextView digit8Digit;
    public final TextView digit8Text;
    public final TextView digit9Digit;
    public final TextView digit9Text;
    public final TextView digitAsteriskDigit;
    public final TextView digitHashDigit;
    /**
     * The grid holding the keys. With 12 key containers and 22 labels it is the 35th view,
     * matching the 35 slots that both subclasses map.
     */
    public final GridLayout keypadlayout;

    /**
     * Parameters are assigned to fields purely by position. Many neighbouring parameters share a
     * type, so the compiler cannot catch two swapped arguments in a subclass call, and a swap
     * would silently bind a field to the wrong key. _localFieldCount is the number of observable
     * fields the binding tracks; both subclasses pass 0.
     */
    protected KeypadBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout callControlDigit0, LinearLayout callControlDigit1, LinearLayout callControlDigit2, LinearLayout callControlDigit3, LinearLayout callControlDigit4, LinearLayout callControlDigit5, LinearLayout callControlDigit6, LinearLayout callControlDigit7, LinearLayout callControlDigit8, LinearLayout callControlDigit9, LinearLayout callControlDigitAsterisk, LinearLayout callControlDigitHash, TextView digit0Digit, TextView digit0Text, TextView digit1Digit, TextView digit1Text, TextView digit2Digit, TextView digit2Text, TextView digit3Digit, TextView digit3Text, TextView digit4Digit, TextView digit4Text, TextView digit5Digit, TextView digit5Text, TextView digit6Digit, TextView digit6Text, TextView digit7Digit, TextView digit7Text, TextView digit8Digit, TextView digit8Text, TextView digit9Digit, TextView digit9Text, TextView digitAsteriskDigit, TextView digitHashDigit, GridLayout keypadlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callControlDigit0 = callControlDigit0;
        this.callControlDigit1 = callControlDigit1;
        this.callControlDigit2 = callControlDigit2;
        this.callControlDigit3 = callControlDigit3;
        this.callControlDigit4 = callControlDigit4;
        this.callControlDigit5 = callControlDigit5;
        this.callControlDigit6 = callControlDigit6;
        this.callControlDigit7 = callControlDigit7;
        this.callControlDigit8 = callControlDigit8;
        this.callControlDigit9 = callControlDigit9;
        this.callControlDigitAsterisk = callControlDigitAsterisk;
        this.callControlDigitHash = callControlDigitHash;
        this.digit0Digit = digit0Digit;
        this.digit0Text = digit0Text;
        this.digit1Digit = digit1Digit;
        this.digit1Text = digit1Text;
        this.digit2Digit = digit2Digit;
        this.digit2Text = digit2Text;
        this.digit3Digit = digit3Digit;
        this.digit3Text = digit3Text;
        this.digit4Digit = digit4Digit;
        this.digit4Text = digit4Text;
        this.digit5Digit = digit5Digit;
        this.digit5Text = digit5Text;
        this.digit6Digit = digit6Digit;
        this.digit6Text = digit6Text;
        this.digit7Digit = digit7Digit;
        this.digit7Text = digit7Text;
        this.digit8Digit = digit8Digit;
        this.digit8Text = digit8Text;
        this.digit9Digit = digit9Digit;
        this.digit9Text = digit9Text;
        this.digitAsteriskDigit = digitAsteriskDigit;
        this.digitHashDigit = digitHashDigit;
        this.keypadlayout = keypadlayout;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it. This follows standard LayoutInflater semantics.
     */
    public static KeypadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KeypadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns a plain ViewDataBinding; the cast narrows it so callers get the
        // typed fields.
        return (KeypadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.keypad, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view gets no container layout parameters, and the caller
     * must attach it.
     */
    public static KeypadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KeypadBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null root and false is what makes the single-argument form parentless.
        return (KeypadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.keypad, null, false, component);
    }

    /**
     * Wraps an existing view tree rather than inflating a new one. The view must come from
     * R.layout.keypad.
     */
    public static KeypadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KeypadBinding bind(View view, Object component) {
        // The library looks up the binding class registered for R.layout.keypad and builds it over
        // the given view.
        return (KeypadBinding) ViewDataBinding.bind(component, view, R.layout.keypad);
    }
}
