/*
 * Builds twelve b_2 keys at class load, each from f1_2.m with its own integer and a content object
 * taken from ComposableContent, ComposeSlot or SiteAddComposables. siteNameKey is set by its field
 * initializer and the other eleven in the static block. Each key's content is fixed by the
 * argument in its call, not by the field's name, so check the call before reusing a key.
 */
package app.addsite.ui;

import app.building.ComposeSlot;
import app.sitetest.ComposableContent;

import g0.f1_2;

import u0.b_2;

public abstract class SiteTestKeys {
    public static final b_2 accuracyKey;
    public static final b_2 addressKey;
    public static final b_2 coordinateKey;
    public static final b_2 locationKey;
    public static final b_2 notesKey;
    public static final b_2 photoKey;
    public static final b_2 radiusKey;
    public static final b_2 siteDistanceKey;
    public static final b_2 siteNameKey = f1_2.m(-393790946, ComposableContent.ADD_CELL_BUTTON, false);
    public static final b_2 siteStatusKey;
    public static final b_2 siteTypeKey;
    public static final b_2 tagKey;

    static {
        // Runs after siteNameKey's initializer in textual order; the assignments then go from top
        // to bottom.
        siteTypeKey = f1_2.m(57769623, ComposableContent.TEST_SITE_BUTTON_ALT, false);
        siteStatusKey = f1_2.m(1055501908, ComposableContent.ADD_SITE_DETAILS_CARD, false);
        siteDistanceKey = f1_2.m(-1607235417, ComposeSlot.siteAddName, false);
        addressKey = f1_2.m(-940583740, SiteAddComposables.siteIdText, false);
        locationKey = f1_2.m(-149818171, SiteAddComposables.siteTypeText, false);
        tagKey = f1_2.m(-524348549, SiteAddComposables.siteAddressText, false);
        notesKey = f1_2.m(844529405, ComposableContent.SAVE_BUTTON, false);
        photoKey = f1_2.m(-1259607054, SiteAddComposables.discardIcon, false);
        coordinateKey = f1_2.m(-1063362935, ComposeSlot.siteCellId, false);
        radiusKey = f1_2.m(1479176586, ComposeSlot.siteCellAzimuth, false);
        accuracyKey = f1_2.m(1197249882, ComposeSlot.siteCellFrequency, false);
    }
}
