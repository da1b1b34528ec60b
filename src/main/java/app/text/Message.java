/*
 * Immutable wrapper around one message string, equal to another Message exactly when the two
 * strings are equal.
 */
package app.text;

import speedtest.ui2.Intrinsics;

public final class Message {
    public final String message;

    public Message(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.message, (Object) ((Message) obj).message);
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null string, otherwise the string's own hash, so equal Messages always
        // hash alike.
        String str = this.message;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "Message(message=" + this.message + ")";
    }
}
