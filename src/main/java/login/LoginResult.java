/*
 * Immutable value holding a login outcome: a success flag, a response body, and an optional error
 * code and message. Equality, hashing and the text form all use the same four fields, so two
 * results with equal fields act as one key in hash-based collections.
 */
package login;

import app.login.AuthenticationModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResult {
    public final boolean success;
    public final AuthenticationModel responseBody;
    /**
     * Nullable; a null code counts as equal only to another null code.
     */
    public final Integer errorCode;
    public final String errorMsg;

    public LoginResult(boolean z, AuthenticationModel loginResponseBody, Integer num, String str) {
        this.success = z;
        this.responseBody = loginResponseBody;
        this.errorCode = num;
        this.errorMsg = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResult)) {
            return false;
        }
        LoginResult loginResult = (LoginResult) obj;
        // areEqual handles nulls on either side and compares Integer codes by value, not by
        // reference.
        return this.success == loginResult.success && Intrinsics.areEqual(this.responseBody, loginResult.responseBody) && Intrinsics.areEqual(this.errorCode, loginResult.errorCode) && Intrinsics.areEqual(this.errorMsg, loginResult.errorMsg);
    }

    @Override
    public final int hashCode() {
        // Example: success true with all three other fields null gives ((1*31+0)*31+0)*31+0 =
        // 29791, and success false with all null gives 0.
        int i = (this.success ? 1 : 0) * 31;
        AuthenticationModel loginResponseBody = this.responseBody;
        int hashCode = (i + (loginResponseBody == null ? 0 : loginResponseBody.hashCode())) * 31;
        Integer num = this.errorCode;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.errorMsg;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text begins with LoginResultModel rather than the class name, so searches through
        // logs must use that prefix.
        return "LoginResultModel(success=" + this.success + ", responseBody=" + this.responseBody + ", errorCode=" + this.errorCode + ", errorMsg=" + this.errorMsg + ")";
    }
}
