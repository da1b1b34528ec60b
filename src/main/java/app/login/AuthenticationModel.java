/*
 * An immutable holder for the three strings of a login response: token, refresh token and expiry.
 * LoginModelSerializer builds it and passes a bitmask of the fields it read. The constructor
 * rejects the object unless all three bits are present, though each value may still be null.
 * equals and hashCode compare field by field and treat nulls as equal to each other.
 */
package app.login;

import app.base.Helpers;

import plugin.IoUtils;

import serialization.Serializable2;

import speedtest.ui2.Intrinsics;

@Serializable2
public final class AuthenticationModel {

    public static final LoginModelCompanion Companion = new LoginModelCompanion();

    public final String token;

    public final String refreshToken;

    public final String tokenExpirationTime;

    public AuthenticationModel(int seenFields, String token, String refreshToken, String tokenExpirationTime) {
        // Bits 1, 2 and 4 stand for token, refreshToken and tokenExpirationTime, matching the
        // flags set in LoginModelSerializer.deserialize. A mask of 3 means the expiry never
        // appeared, so the missing-fields error is thrown using the serializer's descriptor.
        if (7 != (seenFields & 7)) {
            IoUtils.throwMissingFields(seenFields, 7, LoginModelSerializer.descriptor);
            throw null;
        }
        this.token = token;
        this.refreshToken = refreshToken;
        this.tokenExpirationTime = tokenExpirationTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticationModel)) {
            return false;
        }
        AuthenticationModel loginModelConfig = (AuthenticationModel) obj;
        if (!Intrinsics.equalsNullable(this.token, loginModelConfig.token)) {
            return false;
        }
        if (!Intrinsics.equalsNullable(this.refreshToken, loginModelConfig.refreshToken)) {
            return false;
        }
        if (!Intrinsics.equalsNullable(this.tokenExpirationTime, loginModelConfig.tokenExpirationTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        int i = 0;
        // Uses the usual 31-multiplier combination, with 0 for a null field, so three null fields
        // hash to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.refreshToken;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.tokenExpirationTime;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return Helpers.appendTail(new StringBuilder("AuthenticationModel(token=").append(this.token)
                .append(", refreshToken=").append(this.refreshToken)
                .append(", tokenExpirationTime="), this.tokenExpirationTime, ")");
    }
}
