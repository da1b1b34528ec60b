/*
 * Header for one calendar month of one year; it equals another MonthHeader only when both the
 * month and the year match. getTitle reads Locale.getDefault() each time it is called, so its text
 * follows the locale that is current at that moment.
 */
package chart;

import java.time.Month;
import java.time.format.TextStyle;
import java.util.Locale;

public final class MonthHeader extends Header {
    public final Month month;

    public final int year;

    public MonthHeader(Month month, int year) {
        this.month = month;
        this.year = year;
    }

    /** The header's text: the month's full name in the device's language, then the year ("December 2026"). */
    public String getTitle() {
        return this.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + this.year;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MonthHeader)) return false;
        final MonthHeader other = (MonthHeader)o;
        // Month is an enum, so comparing references is an exact equality test.
        if (this.month != other.month) return false;
        if (this.year != other.year) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // month must be non-null, because both this line and getTitle dereference it.
        int result = this.month.hashCode();
        result = (31 * result) + Integer.hashCode(this.year);
        return result;
    }

    @Override
    public String toString() {
        return "MonthHeader(month=" + this.month + ", year=" + this.year + ")";
    }
}
