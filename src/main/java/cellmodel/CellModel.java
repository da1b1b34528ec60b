/*
 * Immutable, serializable record of four optional cell properties, each null when absent.
 * CellModelSerializer decodes input, records in a bit mask which properties appeared and calls the
 * constructor, which keeps an argument only when its bit is set.
 */
package cellmodel;

import db.IoUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class CellModel {
    public static final CellModelCompanion Companion = new CellModelCompanion();
    public final Long cgi;
    public final String cellId;
    public final Integer azimuth;
    public final Integer generation;

    // Each bit of seen marks a property that was present in the decoded input.
    public CellModel(int seen, String cellId, Integer generation, Long cgi, Integer azimuth) {
        if ((seen & 0) != 0) {
            IoUtils.throwMissingFieldException(seen, 0, CellModelSerializer.descriptor);
            throw null;
        }
        // The bits follow descriptor order: 1 for cellId, 2 for generation, 4 for cgi and 8 for
        // azimuth. With seen = 5, only cellId and cgi are kept, and the other two become null even
        // if non-null values were passed.
        if ((seen & 1) == 0) {
            this.cellId = null;
        } else {
            this.cellId = cellId;
        }
        if ((seen & 2) == 0) {
            this.generation = null;
        } else {
            this.generation = generation;
        }
        if ((seen & 4) == 0) {
            this.cgi = null;
        } else {
            this.cgi = cgi;
        }
        if ((seen & 8) == 0) {
            this.azimuth = null;
        } else {
            this.azimuth = azimuth;
        }
    }

    @Override
    public final String toString() {
        // Null properties print as the word null.
        return "CellId: " + this.cellId + " | Generation: " + this.generation + " | CGI: " + this.cgi + " | Azimuth: " + this.azimuth;
    }
}
