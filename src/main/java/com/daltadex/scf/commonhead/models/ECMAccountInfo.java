/*
 * Describes one ECM account (provider, provider name, email, display name and sign-in state) plus
 * a nested action button and removal alert, and parcels all seven fields. The nested
 * ECMAccountButton and MessageAlert travel inside the same Parcel through writeValue and are
 * rebuilt by readValue with this class's loader, so their own write and read orders must also stay
 * matched. equals and hashCode cover all seven fields, while toString shows only the provider.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("unused")
public class ECMAccountInfo implements Parcelable {

    @NonNull
    public static final Creator<ECMAccountInfo> CREATOR = new Creator<ECMAccountInfo>() {
        @NonNull
        @Override
        public ECMAccountInfo createFromParcel(@NonNull Parcel in) {
            return new ECMAccountInfo(in);
        }

        @NonNull
        @Override
        public ECMAccountInfo[] newArray(int size) {
            return new ECMAccountInfo[size];
        }
    };

    public ECMAccountInfo() {
        this(true);
    }

    /**
     * With isInit true, the default action is a new ECMAccountButton whose actionType is SignIn;
     * isAuthenticated keeps its initializer value false either way, and with false ecmProvider,
     * action and removeAccountAlert stay null.
     */
    public ECMAccountInfo(final boolean isInit) {
        if (isInit) {
            this.ecmProvider = ECMProvider.values()[0];
            this.ecmProviderName = "";
            this.emailAddress = "";
            this.displayName = "";

            this.action = new ECMAccountButton();

            this.removeAccountAlert = new MessageAlert();
        }
    }

    public ECMAccountInfo(@NonNull final Parcel in) {
        // The loader lets readValue find the classes of the nested Parcelable objects and of the
        // enum when rebuilding them.
        final ClassLoader loader = getClass().getClassLoader();
        //noinspection ConstantConditions Parcel object to strong types
        this.ecmProvider = (ECMProvider) in.readValue(loader);
        this.ecmProviderName = (String) in.readValue(loader);
        this.emailAddress = (String) in.readValue(loader);
        this.displayName = (String) in.readValue(loader);
        // The Boolean read back is unboxed into the primitive field, so a boolean written by
        // writeToParcel must sit at this position.
        this.isAuthenticated = (Boolean) in.readValue(loader);

        // A null action or alert written by writeToParcel comes back as null, which these Nullable
        // fields accept.
        this.action = (ECMAccountButton) in.readValue(loader);

        this.removeAccountAlert = (MessageAlert) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ECMAccountInfo that = (ECMAccountInfo) o;
        return Objects.equals(ecmProvider, that.ecmProvider)
                && Objects.equals(ecmProviderName, that.ecmProviderName)
                && Objects.equals(emailAddress, that.emailAddress)
                && Objects.equals(displayName, that.displayName)
                && Objects.equals(isAuthenticated, that.isAuthenticated)

                && Objects.equals(action, that.action)

                && Objects.equals(removeAccountAlert, that.removeAccountAlert);
    }

    @Override
    public int hashCode() {
        int result = 217 + Objects.hash(this.ecmProvider);
        result = result * 31 + Objects.hash(this.ecmProviderName);
        result = result * 31 + Objects.hash(this.emailAddress);
        result = result * 31 + Objects.hash(this.displayName);
        // isAuthenticated is boxed before hashing, so this term is 31 + 1237 = 1268 for false and
        // 31 + 1231 = 1262 for true.
        result = result * 31 + Objects.hash(this.isAuthenticated);

        result = result * 31 + Objects.hash(this.action);

        result = result * 31 + Objects.hash(this.removeAccountAlert);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("ECMAccountInfo{ecmProvider=%s}",
                LogHelper.debugStringValue("ecmProvider", ecmProvider)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // The write order must match the reads in the Parcel constructor: provider, name, email,
        // display name, authenticated flag, action, then alert.
        dest.writeValue(this.ecmProvider);
        dest.writeValue(this.ecmProviderName);
        dest.writeValue(this.emailAddress);
        dest.writeValue(this.displayName);
        dest.writeValue(this.isAuthenticated);

        dest.writeValue(this.action);

        dest.writeValue(this.removeAccountAlert);
    }

    /** ECM provider type */
    @NonNull
    public ECMProvider ecmProvider;
    /** ECM provider name */
    @NonNull
    public String ecmProviderName = "";
    /** Account email address */
    @NonNull
    public String emailAddress = "";
    /** Account display name */
    @NonNull
    public String displayName = "";
    /** The ECM account is authenticated (signed in) */
    public boolean isAuthenticated = false;

    /** Sign in or remove account action */
    @Nullable
    public ECMAccountButton action;

    /** Remove account alert */
    @Nullable
    public MessageAlert removeAccountAlert;
}
