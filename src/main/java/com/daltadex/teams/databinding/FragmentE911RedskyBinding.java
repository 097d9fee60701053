/*
 * Declares the typed view holder for one layout resource. It has one public final field per view
 * that carries an id, such as the address, city and zip inputs, the hotspot row and switch, and
 * the country and state rows. It also has static factories that either inflate that layout or wrap
 * a view tree that is already inflated. Each factory ends in ViewDataBinding, which creates the
 * implementation subclass shown in this document, so callers only see this abstract type. The
 * constructor sets the fields once, and the class holds no other state.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;

public abstract class FragmentE911RedskyBinding extends ViewDataBinding {
    /**
     * Each field is the view with the matching id in the layout. They are public and final, so
     * callers read them directly but cannot replace a view after construction.
     */
    public final TextInputEditText address;
    public final LinearLayout addressDetails;
    public final TextInputLayout addressLayout;
    public final TextInputEditText addressNickname;
    public final TextInputLayout addressNicknameLayout;
    public final TextView addressSummary;
    public final TextInputEditText city;
    public final TextInputLayout cityLayout;
    public final TextView clearAll;
    public final LinearLayout countryLayout;
    public final TextView countryNotSupported;
    public final TextView countryTitle;
    public final TextView countryValue;
    public final TextInputEditText forResponders;
    public final TextView hotspot;
    public final LinearLayout hotspotExtraOptions;
    public final LinearLayout hotspotLayout;
    public final TextView hotspotSummary;
    public final SwitchMaterial hotspotSwitch;
    /**
     * Unlike the other fields, this one is the layout's root view, which the implementation
     * subclass takes from slot 0 of its mapped view array.
     */
    public final ScrollView redSkyScrollView;
    public final LinearLayout savedAddressesLayout;
    public final TextView savedAddressesTitle;
    public final LinearLayout stateLayout;
    public final TextView stateTitle;
    public final TextView stateValue;
    public final TextInputEditText zipCode;
    public final TextInputLayout zipCodeLayout;

    /**
     * Only stores views that the subclass has already found. The parameters come in
     * field-declaration order, which differs from the slot order used to find them. The int goes
     * to ViewDataBinding as the count of observed local fields, and the subclass passes 0.
     */
    protected FragmentE911RedskyBinding(Object obj, View view, int i, TextInputEditText address, LinearLayout addressDetails, TextInputLayout addressLayout, TextInputEditText addressNickname, TextInputLayout addressNicknameLayout, TextView addressSummary, TextInputEditText city, TextInputLayout cityLayout, TextView clearAll, LinearLayout countryLayout, TextView countryNotSupported, TextView countryTitle, TextView countryValue, TextInputEditText forResponders, TextView hotspot, LinearLayout hotspotExtraOptions, LinearLayout hotspotLayout, TextView hotspotSummary, SwitchMaterial hotspotSwitch, ScrollView redSkyScrollView, LinearLayout savedAddressesLayout, TextView savedAddressesTitle, LinearLayout stateLayout, TextView stateTitle, TextView stateValue, TextInputEditText zipCode, TextInputLayout zipCodeLayout) {
        super(obj, view, i);
        this.address = address;
        this.addressDetails = addressDetails;
        this.addressLayout = addressLayout;
        this.addressNickname = addressNickname;
        this.addressNicknameLayout = addressNicknameLayout;
        this.addressSummary = addressSummary;
        this.city = city;
        this.cityLayout = cityLayout;
        this.clearAll = clearAll;
        this.countryLayout = countryLayout;
        this.countryNotSupported = countryNotSupported;
        this.countryTitle = countryTitle;
        this.countryValue = countryValue;
        this.forResponders = forResponders;
        this.hotspot = hotspot;
        this.hotspotExtraOptions = hotspotExtraOptions;
        this.hotspotLayout = hotspotLayout;
        this.hotspotSummary = hotspotSummary;
        this.hotspotSwitch = hotspotSwitch;
        this.redSkyScrollView = redSkyScrollView;
        this.savedAddressesLayout = savedAddressesLayout;
        this.savedAddressesTitle = savedAddressesTitle;
        this.stateLayout = stateLayout;
        this.stateTitle = stateTitle;
        this.stateValue = stateValue;
        this.zipCode = zipCode;
        this.zipCodeLayout = zipCodeLayout;
    }

    /**
     * Uses the default binding component. When z is true the inflated layout is attached to
     * viewGroup, and the binding's root is still the layout's own root, not the parent.
     */
    public static FragmentE911RedskyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentE911RedskyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentE911RedskyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_e911_redsky, viewGroup, z, obj);
    }

    /**
     * With no parent, layout params declared on the layout's root element are not applied, so the
     * caller must size the view when adding it.
     */
    public static FragmentE911RedskyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentE911RedskyBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FragmentE911RedskyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_e911_redsky, null, false, obj);
    }

    /**
     * Wraps a view tree that was already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static FragmentE911RedskyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentE911RedskyBinding bind(View view, Object obj) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the cast
        // narrows the result to this type.
        return (FragmentE911RedskyBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_e911_redsky);
    }
}
