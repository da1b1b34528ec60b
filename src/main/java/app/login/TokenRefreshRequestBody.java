/*
 * Holds the one refresh token sent in a token refresh request. The serializer builds it through
 * the mask-taking constructor after reading the input, and app code can use the one-argument
 * constructor. Equality, hashing and text form all rest on the token alone.
 */
package app.login;

import app.base.Helpers;

import errors.IoUtils;

import serialization.Serializable2;

import speedtest.ui2.Intrinsics;

@Serializable2
public final class TokenRefreshRequestBody {
    public static final TokenRefreshRequestBodyCompanion Companion = new TokenRefreshRequestBodyCompanion();
    public final String refreshToken;

    /**
     * i is the mask of elements read, with bit 1 for the token: for example, i = 0 fails the check
     * and i = 1 passes.
     */
    public TokenRefreshRequestBody(int i, String refreshToken) {
        // the refresh token is required
        if (1 != (i & 1)) {
            IoUtils.throwMissingFieldException(i, 1, TokenRefreshRequestBodySerializer.descriptor);
            // If the helper returns instead of throwing, throw null raises a NullPointerException,
            // so no instance is ever built without its token.
            throw null;
        }
        this.refreshToken = refreshToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TokenRefreshRequestBody) && Intrinsics.areEqual(this.refreshToken, ((TokenRefreshRequestBody) obj).refreshToken);
    }

    @Override
    public final int hashCode() {
        // Assumes a non-null token.
        return this.refreshToken.hashCode();
    }

    @Override
    public final String toString() {
        return Helpers.appendTwoStrings(new StringBuilder("TokenRefreshRequestBody(refreshToken="), this.refreshToken, ")");
    }

    public TokenRefreshRequestBody(String str) {
        this.refreshToken = str;
    }
}
