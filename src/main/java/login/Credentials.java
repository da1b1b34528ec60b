/*
 * Holds a username and password as one value that compares equal to another when both fields
 * match, with a hash built from both.
 */
package login;

import runtime.Checks;

public final class Credentials {
    public final String username;
    public final String password;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credentials)) {
            return false;
        }
        Credentials loginCredentials = (Credentials) obj;
        return Checks.equal(this.username, loginCredentials.username) && Checks.equal(this.password, loginCredentials.password);
    }

    @Override
    public final int hashCode() {
        // Hash is username hash times 31 plus password hash, so field order matters: "a" and "b"
        // give 97*31+98 = 3105, while swapping them gives 3135.
        return this.password.hashCode() + (this.username.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LoginCredentials(username=" + this.username + ", password=" + this.password + ')';
    }
}
