/*
 * Gives typed access to the views of R.layout.keypad_full_screen, following the same pattern as
 * KeypadBinding but with a different set of labels. There is one public final field per view,
 * filled once through the protected constructor by whichever subclass the data binding library
 * maps to the layout. The static factories either inflate the layout or wrap an existing view of
 * it. Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the overload that takes one, and that overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the result.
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
 * Unlike KeypadBinding, digit 1 has no Text field here, while the asterisk key has both a Digit
 * and a Text label.
 */
public abstract class KeypadFullScreenBinding extends ViewDataBinding {
    /**
     * Twelve key containers: digits 0 to 9, asterisk and hash.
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
     * Counting labels: digit 0 has 2, digit 1 has 1, digits 2 to 9 have 16, asterisk has 2 and
     * hash has 1, which gives 22 TextViews.
     */
    public final TextView digit0Digit;
    public final TextView digit0Text;
    public final TextView digit1Digit;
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
    public final TextView digitAsteriskDigitText;
    public final TextView digitHashDigit;
    /**
     * The grid that holds the keys. Together with 12 containers and 22 labels it makes 35 views,
     * the same total as KeypadBinding.
     */
    public final GridLayout keypadlayout;

    /**
     * Fields are set strictly by argument position. Consecutive parameters often share a type, so
     * an argument swapped in a subclass call compiles and silently binds the wrong key. The
     * parameter order here also differs from KeypadBinding's after digit1Digit, so a subclass call
     * copied from that class would misassign views.
     */
    protected KeypadFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout callControlDigit0, LinearLayout callControlDigit1, LinearLayout callControlDigit2, LinearLayout callControlDigit3, LinearLayout callControlDigit4, LinearLayout callControlDigit5, LinearLayout callControlDigit6, LinearLayout callControlDigit7, LinearLayout callControlDigit8, LinearLayout callControlDigit9, LinearLayout callControlDigitAsterisk, LinearLayout callControlDigitHash, TextView digit0Digit, TextView digit0Text, TextView digit1Digit, TextView digit2Digit, TextView digit2Text, TextView digit3Digit, TextView digit3Text, TextView digit4Digit, TextView digit4Text, TextView digit5Digit, TextView digit5Text, TextView digit6Digit, TextView digit6Text, TextView digit7Digit, TextView digit7Text, TextView digit8Digit, TextView digit8Text, TextView digit9Digit, TextView digit9Text, TextView digitAsteriskDigit, TextView digitAsteriskDigitText, TextView digitHashDigit, GridLayout keypadlayout) {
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
        this.digitAsteriskDigitText = digitAsteriskDigitText;
        this.digitHashDigit = digitHashDigit;
        this.keypadlayout = keypadlayout;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * view itself.
     */
    public static KeypadFullScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KeypadFullScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast gives callers the typed fields of this class rather than a plain
        // ViewDataBinding.
        return (KeypadFullScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.keypad_full_screen, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view carries no container layout parameters.
     */
    public static KeypadFullScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KeypadFullScreenBinding inflate(LayoutInflater inflater, Object component) {
        // A null root with false is what this parentless form passes on to inflateInternal.
        return (KeypadFullScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.keypad_full_screen, null, false, component);
    }

    /**
     * Wraps a view already inflated from R.layout.keypad_full_screen instead of inflating another.
     */
    public static KeypadFullScreenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KeypadFullScreenBinding bind(View view, Object component) {
        // The library resolves the binding class for R.layout.keypad_full_screen and constructs it
        // over the given view.
        return (KeypadFullScreenBinding) ViewDataBinding.bind(component, view, R.layout.keypad_full_screen);
    }
}
