/*
 * Holds an optional title and body for a sales notification. Its serializer builds it through a
 * presence bitmask, and equals, hashCode and toString compare and print both fields.
 */
package app.remotesettings.sales;

import si.f_2;

import serialization.h_2;

@h_2
public final class SalesNotificationContent {

    public static final SalesNotificationContentCompanion Companion = new SalesNotificationContentCompanion();
    public final String title;
    public final String body;

    /**
     * Bit 1 of i marks title as present and bit 2 marks body. A field whose bit is clear becomes
     * null whatever was passed, so a mask of 2 keeps only str2 as body.
     */
    public SalesNotificationContent(int i, String str, String str2) {
        if ((i & 0) != 0) {
            f_2.o0(i, 0, SalesNotificationContentSerializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.title = null;
        } else {
            this.title = str;
        }
        if ((i & 2) == 0) {
            this.body = null;
        } else {
            this.body = str2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SalesNotificationContent)) {
            return false;
        }
        SalesNotificationContent salesNotificationContent = (SalesNotificationContent) obj;
        return lh.a_2.t(this.title, salesNotificationContent.title) && lh.a_2.t(this.body, salesNotificationContent.body);
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0, so a null title with body "" gives 0 * 31 + 0 = 0.
        String str = this.title;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.body;
        return (hashCode * 31) + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SalesNotificationContent(title=" + this.title + ", body=" + this.body + ')';
    }
}
