/*
 * Holds a scope, a token type, two token strings and two int durations, and carries them across an
 * Android Parcel. writeToParcel and the Parcel constructor, reached through CREATOR, must visit
 * the six fields in the same order, because values are read back by position and not by name.
 * equals and hashCode cover all six fields, while toString exposes only the scope.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AccessTokenResponse implements Parcelable {
    @NonNull
    public String scope = "";
    @NonNull
    public String tokenType = "";
    @NonNull
    public String accessToken = "";
    public int accessTokenDuration = 0;
    @NonNull
    public String refreshToken = "";
    public int refreshTokenDuration = 0;

    /**
     * With true the four strings are set to empty. With false they keep their declared ""
     * initialisers, so both paths end in the same state, and both durations stay 0.
     */
    public AccessTokenResponse(boolean setDefaultValues) {
        if (setDefaultValues) {
            scope = "";
            tokenType = "";
            accessToken = "";
            refreshToken = "";
        }
    }

    public AccessTokenResponse() {
        this(true);
    }

    /**
     * Reads in the exact order writeToParcel writes. The int casts unbox, so a slot holding null
     * or a non-Integer value would throw here.
     */
    public AccessTokenResponse(@NonNull Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        scope = (String) in.readValue(cl);
        tokenType = (String) in.readValue(cl);
        accessToken = (String) in.readValue(cl);
        accessTokenDuration = (int) in.readValue(cl);
        refreshToken = (String) in.readValue(cl);
        refreshTokenDuration = (int) in.readValue(cl);
    }

    /**
     * Android rebuilds instances through this public static field. newArray only allocates, so its
     * slots start null.
     */
    public static final Creator<AccessTokenResponse> CREATOR = new Creator<AccessTokenResponse>() {
        @NonNull
        @Override
        public AccessTokenResponse createFromParcel(@NonNull Parcel in) {
            return new AccessTokenResponse(in);
        }

        @NonNull
        @Override
        public AccessTokenResponse[] newArray(int size) {
            return new AccessTokenResponse[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeValue(scope);
        out.writeValue(tokenType);
        out.writeValue(accessToken);
        out.writeValue(accessTokenDuration);
        out.writeValue(refreshToken);
        out.writeValue(refreshTokenDuration);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccessTokenResponse toCompare = (AccessTokenResponse) o;
        // The ints are boxed for Objects.equals, which compares their values. The getClass check
        // above means a subclass instance never equals a base instance.
        return  Objects.equals(scope, toCompare.scope) &&
                Objects.equals(tokenType, toCompare.tokenType) &&
                Objects.equals(accessToken, toCompare.accessToken) &&
                Objects.equals(accessTokenDuration, toCompare.accessTokenDuration) &&
                Objects.equals(refreshToken, toCompare.refreshToken) &&
                Objects.equals(refreshTokenDuration, toCompare.refreshTokenDuration);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash. With defaults, an empty scope gives 31*7+31 = 248 after the first step.
        int result = 7;
        result = 31 * result + Objects.hash(scope);
        result = 31 * result + Objects.hash(tokenType);
        result = 31 * result + Objects.hash(accessToken);
        result = 31 * result + Objects.hash(accessTokenDuration);
        result = 31 * result + Objects.hash(refreshToken);
        result = 31 * result + Objects.hash(refreshTokenDuration);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // The token strings and the durations are left out of the text.
        return String.format("AccessTokenResponse{scope=%s}",
                              LogHelper.debugStringValue("scope", scope)
        );
    }
}
