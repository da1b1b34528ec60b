/*
 * Reads the time-zone database file from the app's assets in a, builds a d_2 from that stream, and
 * passes the result to d_2.c. The stream is closed whether or not construction succeeds.
 */
package app.tzdata;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import yl.d_2;
import yl.l_2;

/** Loads the TZDB time-zone data from the app assets. */
public final class TzdbLoader extends l_2 {
    public final Context context;
    public final String resourcePath;

    public TzdbLoader(Context context) {
        this.context = context;
        this.resourcePath = "org/threeten/bp/TZDB.dat";
    }

    @Override
    public final void a() {
        InputStream is = null;
        d_2 provider;
        try {
            is = context.getAssets().open(resourcePath);
            provider = new d_2(is);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked IllegalStateException that names
            // the path and keeps the IOException as its cause.
            throw new IllegalStateException(resourcePath + " missing from assets", e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // a failed close is ignored
                }
            }
        }
        // Runs only after the stream is closed, so d_2 must have read all it needs in its
        // constructor.
        d_2.c(provider);
    }
}
