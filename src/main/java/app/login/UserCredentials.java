/*
 * Immutable value of a user's id, display name, password, token and configuration id, compared and
 * hashed field by field. The only constructor fills the first three and leaves token and configId
 * null. So two instances built here are equal exactly when their id, display name and password
 * match.
 */
package app.login;

import app.base.Helpers;
import app.compose.util.AppUtils;
import speedtest.ui2.Intrinsics;

public final class UserCredentials {
    public final String userId;
    public final String displayName;
    public final String password;
    public final String token;
    public final String configId;

    public UserCredentials(String userId, String displayName, String password) {
        // displayName and password are checked for null; userId is not checked and may be null.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(password, "password");
        this.userId = userId;
        this.displayName = displayName;
        this.password = password;
        this.token = null;
        this.configId = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCredentials)) {
            return false;
        }
        UserCredentials userCredentials = (UserCredentials) obj;
        if (!Intrinsics.areEqual(this.userId, userCredentials.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, userCredentials.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, userCredentials.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, userCredentials.token)) {
            return false;
        }
        return Intrinsics.areEqual(this.configId, userCredentials.configId);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31: the userId hash (0 if null)
        // times 31 seeds the display name combine, and the password is combined next.
        int displayNameHash = AppUtils.hashCombineString(this.displayName, (this.userId == null ? 0 : this.userId.hashCode()) * 31, 31);
        String password = this.password;
        int passwordHash = AppUtils.hashCombineString(password, displayNameHash, 31);
        String token = this.token;
        // A null token or configId counts as 0. With both null, as the constructor leaves them,
        // the result is passwordHash * 31.
        int tokenHash = (passwordHash + (token == null ? 0 : token.hashCode())) * 31;
        String configId = this.configId;
        return tokenHash + (configId != null ? configId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SurveyorUserModel(userId=");
        sb.append(this.userId);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", configId=");
        return Helpers.appendTwoStrings(sb, this.configId, ")");
    }
}
