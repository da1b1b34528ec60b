/*
 * Shared lists of cell serving-role labels and radio technology names; both are mutable
 * ArrayLists, so any caller can change them.
 */
package app.measurement;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class CellConstants {
    // 1) ArrayList "servingTypes"
    public static final ArrayList servingTypes = CollectionsKt.arrayListOf(new String[]{"serving", "secondary_serving", "neighbour"});

    // 2) ArrayList "radioTechnologies"
    public static final ArrayList radioTechnologies = CollectionsKt.arrayListOf(new String[]{"gsm", "umts", "lte", "nr"});

}
