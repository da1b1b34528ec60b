/*
 * Builds one fixed lookup table of radio bands, once, when the class is first initialized, and
 * publishes it through a single static list. Each entry pairs an optional display name, a band
 * number, a technology tag ("nr", "lte", "umts" or "gsm") and a low/high pair wrapped in a
 * FrequencyRange. Entries go into a 115-slot array in blocks by technology: nr in slots 0–40, lte
 * in 41–87, umts in 88–108 and gsm in 109–114. The class is abstract and has only static members,
 * so callers only read BANDS.
 */
package radio.band;

import java.util.List;

import ma.ActivityUtils;
import sj.FrequencyRange;

/** Known bands per radio technology (nr, lte, umts, gsm) with their channel number ranges. */
public abstract class BandTable {
    /**
     * Assigned exactly once, at the end of the static block, from the filled array. Ranges for
     * different technologies reuse the same numbers, so a match on a value alone is ambiguous. For
     * example, 9700 lies in lte band 29 (9660–9769) and in umts band 2 (9662–9938). Callers also
     * need the technology string to tell them apart.
     */
    public static final List<Band> BANDS;

    static {
        // The size must equal the number of slots filled below; the last write is slot 114. Adding
        // an entry without growing the array throws ArrayIndexOutOfBoundsException during class
        // initialization. A larger array without new entries would pass null slots to listOf.
        Band[] bandArr = new Band[115];

        // Every nr entry, slots 0–40, is built with a null name and identified only by its band
        // number and tag. Code that displays names must cope with null for this whole block.
        FrequencyRange frequencyRange = new sj.FrequencyRange(422000, 434000);
        Band band = new Band(null, 1, "nr", frequencyRange);
        bandArr[0] = band;

        frequencyRange = new sj.FrequencyRange(386000, 398000);
        band = new Band(null, 2, "nr", frequencyRange);
        bandArr[1] = band;

        frequencyRange = new sj.FrequencyRange(361000, 376000);
        band = new Band(null, 3, "nr", frequencyRange);
        bandArr[2] = band;

        frequencyRange = new sj.FrequencyRange(173800, 178800);
        band = new Band(null, 5, "nr", frequencyRange);
        bandArr[3] = band;

        frequencyRange = new sj.FrequencyRange(524000, 538000);
        band = new Band(null, 7, "nr", frequencyRange);
        bandArr[4] = band;

        frequencyRange = new sj.FrequencyRange(185000, 192000);
        band = new Band(null, 8, "nr", frequencyRange);
        bandArr[5] = band;

        frequencyRange = new sj.FrequencyRange(145800, 149200);
        band = new Band(null, 12, "nr", frequencyRange);
        bandArr[6] = band;

        frequencyRange = new sj.FrequencyRange(151600, 153600);
        band = new Band(null, 14, "nr", frequencyRange);
        bandArr[7] = band;

        frequencyRange = new sj.FrequencyRange(172000, 175000);
        band = new Band(null, 18, "nr", frequencyRange);
        bandArr[8] = band;

        frequencyRange = new sj.FrequencyRange(158200, 164200);
        band = new Band(null, 20, "nr", frequencyRange);
        bandArr[9] = band;

        // This range, 386000–399000, contains all of band 2's range, 386000–398000, one block
        // above. A value such as 390000 therefore matches both nr entries, and list order puts
        // band 2 first.
        frequencyRange = new sj.FrequencyRange(386000, 399000);
        band = new Band(null, 25, "nr", frequencyRange);
        bandArr[10] = band;

        // Band 28's range, 151600–160600, fully contains band 14's range, 151600–153600, so values
        // in that lower span belong to both entries.
        frequencyRange = new sj.FrequencyRange(151600, 160600);
        band = new Band(null, 28, "nr", frequencyRange);
        bandArr[11] = band;

        frequencyRange = new sj.FrequencyRange(143400, 145600);
        band = new Band(null, 29, "nr", frequencyRange);
        bandArr[12] = band;

        frequencyRange = new sj.FrequencyRange(470000, 472000);
        band = new Band(null, 30, "nr", frequencyRange);
        bandArr[13] = band;

        frequencyRange = new sj.FrequencyRange(402000, 405000);
        band = new Band(null, 34, "nr", frequencyRange);
        bandArr[14] = band;

        frequencyRange = new sj.FrequencyRange(514000, 524000);
        band = new Band(null, 38, "nr", frequencyRange);
        bandArr[15] = band;

        frequencyRange = new sj.FrequencyRange(376000, 384000);
        band = new Band(null, 39, "nr", frequencyRange);
        bandArr[16] = band;

        frequencyRange = new sj.FrequencyRange(460000, 480000);
        band = new Band(null, 40, "nr", frequencyRange);
        bandArr[17] = band;

        // The upper bound 537999 is one less than band 90's upper bound of 538000 further down,
        // while both start at 499200. The value 538000 falls only in band 90's range.
        frequencyRange = new sj.FrequencyRange(499200, 537999);
        band = new Band(null, 41, "nr", frequencyRange);
        bandArr[18] = band;

        frequencyRange = new sj.FrequencyRange(636667, 646666);
        band = new Band(null, 48, "nr", frequencyRange);
        bandArr[19] = band;

        // Bands 50 and 51 split 285400–303400 at 286400, the value where both ranges meet. The
        // same two ranges repeat for bands 75/76, 92/91 and 94/93.
        frequencyRange = new sj.FrequencyRange(286400, 303400);
        band = new Band(null, 50, "nr", frequencyRange);
        bandArr[20] = band;

        frequencyRange = new sj.FrequencyRange(285400, 286400);
        band = new Band(null, 51, "nr", frequencyRange);
        bandArr[21] = band;

        // Bands 65 and 66 get identical ranges, 422000–440000. Band 1's range in slot 0,
        // 422000–434000, lies inside them.
        frequencyRange = new sj.FrequencyRange(422000, 440000);
        band = new Band(null, 65, "nr", frequencyRange);
        bandArr[22] = band;

        frequencyRange = new sj.FrequencyRange(422000, 440000);
        band = new Band(null, 66, "nr", frequencyRange);
        bandArr[23] = band;

        frequencyRange = new sj.FrequencyRange(399000, 404000);
        band = new Band(null, 70, "nr", frequencyRange);
        bandArr[24] = band;

        frequencyRange = new sj.FrequencyRange(123400, 130400);
        band = new Band(null, 71, "nr", frequencyRange);
        bandArr[25] = band;

        frequencyRange = new sj.FrequencyRange(295000, 303600);
        band = new Band(null, 74, "nr", frequencyRange);
        bandArr[26] = band;

        frequencyRange = new sj.FrequencyRange(286400, 303400);
        band = new Band(null, 75, "nr", frequencyRange);
        bandArr[27] = band;

        frequencyRange = new sj.FrequencyRange(285400, 286400);
        band = new Band(null, 76, "nr", frequencyRange);
        bandArr[28] = band;

        // Band 77 spans 620000–680000, and band 78 in the next slot covers only its lower part, up
        // to 653333. Any value from 620000 to 653333 matches both.
        frequencyRange = new sj.FrequencyRange(620000, 680000);
        band = new Band(null, 77, "nr", frequencyRange);
        bandArr[29] = band;

        frequencyRange = new sj.FrequencyRange(620000, 653333);
        band = new Band(null, 78, "nr", frequencyRange);
        bandArr[30] = band;

        frequencyRange = new sj.FrequencyRange(693334, 733333);
        band = new Band(null, 79, "nr", frequencyRange);
        bandArr[31] = band;

        frequencyRange = new sj.FrequencyRange(499200, 538000);
        band = new Band(null, 90, "nr", frequencyRange);
        bandArr[32] = band;

        frequencyRange = new sj.FrequencyRange(285400, 286400);
        band = new Band(null, 91, "nr", frequencyRange);
        bandArr[33] = band;

        frequencyRange = new sj.FrequencyRange(286400, 303400);
        band = new Band(null, 92, "nr", frequencyRange);
        bandArr[34] = band;

        frequencyRange = new sj.FrequencyRange(285400, 286400);
        band = new Band(null, 93, "nr", frequencyRange);
        bandArr[35] = band;
        frequencyRange = new sj.FrequencyRange(286400, 303400);
        band = new Band(null, 94, "nr", frequencyRange);
        bandArr[36] = band;
        // These four entries use much larger values than the sub-band entries above. Band 261's
        // range, 2070833–2084999, lies entirely inside band 257's range, 2054166–2104165.
        frequencyRange = new sj.FrequencyRange(2054166, 2104165);
        band = new Band(null, 257, "nr", frequencyRange);
        bandArr[37] = band;
        frequencyRange = new sj.FrequencyRange(2016667, 2070831);
        band = new Band(null, 258, "nr", frequencyRange);
        bandArr[38] = band;
        frequencyRange = new sj.FrequencyRange(2229167, 2279165);
        band = new Band(null, 260, "nr", frequencyRange);
        bandArr[39] = band;
        frequencyRange = new sj.FrequencyRange(2070833, 2084999);
        // A second local, band2, takes over the role of band from here to the end, with the same
        // build-then-store pattern.
        Band band2 = new Band(null, 261, "nr", frequencyRange);
        bandArr[40] = band2;
        // A placeholder lte entry with band number 0 and a range entirely below zero. No real lte
        // range below reaches negative values.
        frequencyRange = new sj.FrequencyRange(-5, -1);
        band2 = new Band("Unknown", 0, "lte", frequencyRange);
        bandArr[41] = band2;
        // From band 1 to band 32 the lte ranges rise in step with band number, each starting one
        // above the previous end (0–599, 600–1199, 1200–1949, …). The exceptions are the gaps
        // noted below.
        frequencyRange = new sj.FrequencyRange(0, 599);
        band2 = new Band("2100", 1, "lte", frequencyRange);
        bandArr[42] = band2;
        frequencyRange = new sj.FrequencyRange(600, 1199);
        band2 = new Band("1900 PCS", 2, "lte", frequencyRange);
        bandArr[43] = band2;
        frequencyRange = new sj.FrequencyRange(1200, 1949);
        band2 = new Band("1800+", 3, "lte", frequencyRange);
        bandArr[44] = band2;
        frequencyRange = new sj.FrequencyRange(1950, 2399);
        band2 = new Band("AWS-1", 4, "lte", frequencyRange);
        bandArr[45] = band2;
        frequencyRange = new sj.FrequencyRange(2400, 2649);
        band2 = new Band("850", 5, "lte", frequencyRange);
        bandArr[46] = band2;
        frequencyRange = new sj.FrequencyRange(2650, 2749);
        band2 = new Band("UMTS only", 6, "lte", frequencyRange);
        bandArr[47] = band2;
        frequencyRange = new sj.FrequencyRange(2750, 3449);
        band2 = new Band("2600", 7, "lte", frequencyRange);
        bandArr[48] = band2;
        frequencyRange = new sj.FrequencyRange(3450, 3799);
        band2 = new Band("900 GSM", 8, "lte", frequencyRange);
        bandArr[49] = band2;
        frequencyRange = new sj.FrequencyRange(3800, 4149);
        band2 = new Band("1800", 9, "lte", frequencyRange);
        bandArr[50] = band2;
        frequencyRange = new sj.FrequencyRange(4150, 4749);
        band2 = new Band("AWS-1+", 10, "lte", frequencyRange);
        bandArr[51] = band2;
        frequencyRange = new sj.FrequencyRange(4750, 4949);
        band2 = new Band("1500 Lower", 11, "lte", frequencyRange);
        bandArr[52] = band2;
        // There is a gap before this range: 4950–5009 belong to no lte entry, because band 11 ends
        // at 4949.
        frequencyRange = new sj.FrequencyRange(5010, 5179);
        band2 = new Band("700 a", 12, "lte", frequencyRange);
        bandArr[53] = band2;
        frequencyRange = new sj.FrequencyRange(5180, 5279);
        band2 = new Band("700 c", 13, "lte", frequencyRange);
        bandArr[54] = band2;
        frequencyRange = new sj.FrequencyRange(5280, 5379);
        band2 = new Band("700 PS", 14, "lte", frequencyRange);
        bandArr[55] = band2;
        // Bands 15 and 16 are absent, and 5380–5729 are not covered: band 14 ends at 5379 and band
        // 17 starts at 5730.
        frequencyRange = new sj.FrequencyRange(5730, 5849);
        band2 = new Band("700 b", 17, "lte", frequencyRange);
        bandArr[56] = band2;
        frequencyRange = new sj.FrequencyRange(5850, 5999);
        band2 = new Band("800 Lower", 18, "lte", frequencyRange);
        bandArr[57] = band2;
        frequencyRange = new sj.FrequencyRange(6000, 6149);
        band2 = new Band("800 Upper", 19, "lte", frequencyRange);
        bandArr[58] = band2;
        frequencyRange = new sj.FrequencyRange(6150, 6449);
        band2 = new Band("800 DD", 20, "lte", frequencyRange);
        bandArr[59] = band2;
        frequencyRange = new sj.FrequencyRange(6450, 6599);
        band2 = new Band("1500 Upper", 21, "lte", frequencyRange);
        bandArr[60] = band2;
        // After band 22 ends at 7399, the values 7400–7499 are not covered before band 23 begins
        // at 7500.
        frequencyRange = new sj.FrequencyRange(6600, 7399);
        band2 = new Band("3500", 22, "lte", frequencyRange);
        bandArr[61] = band2;
        frequencyRange = new sj.FrequencyRange(7500, 7699);
        band2 = new Band("2000 S-band", 23, "lte", frequencyRange);
        bandArr[62] = band2;
        frequencyRange = new sj.FrequencyRange(7700, 8039);
        band2 = new Band("1600 L-band", 24, "lte", frequencyRange);
        bandArr[63] = band2;
        frequencyRange = new sj.FrequencyRange(8040, 8689);
        band2 = new Band("1900+", 25, "lte", frequencyRange);
        bandArr[64] = band2;
        frequencyRange = new sj.FrequencyRange(8690, 9039);
        band2 = new Band("850+", 26, "lte", frequencyRange);
        bandArr[65] = band2;
        frequencyRange = new sj.FrequencyRange(9040, 9209);
        band2 = new Band("800 SMR", 27, "lte", frequencyRange);
        bandArr[66] = band2;
        frequencyRange = new sj.FrequencyRange(9210, 9659);
        band2 = new Band("700 APT", 28, "lte", frequencyRange);
        bandArr[67] = band2;
        frequencyRange = new sj.FrequencyRange(9660, 9769);
        band2 = new Band("700 d", 29, "lte", frequencyRange);
        bandArr[68] = band2;
        frequencyRange = new sj.FrequencyRange(9770, 9869);
        band2 = new Band("2300 WCS", 30, "lte", frequencyRange);
        bandArr[69] = band2;
        frequencyRange = new sj.FrequencyRange(9870, 9919);
        band2 = new Band("450", 31, "lte", frequencyRange);
        bandArr[70] = band2;
        frequencyRange = new sj.FrequencyRange(9920, 10359);
        band2 = new Band("1500 L-band", 32, "lte", frequencyRange);
        bandArr[71] = band2;
        // Band 40 is the only lte entry between 10360 and 65535. Band 32 ends at 10359 and band 65
        // starts at 65536.
        frequencyRange = new sj.FrequencyRange(38650, 39649);
        band2 = new Band("LTE TD 2300", 40, "lte", frequencyRange);
        bandArr[72] = band2;
        // From band 65 to band 76 the ranges again run back to back, each starting one above the
        // previous end (65536–66435, 66436–67335, …, up to 70365). Band 85 continues directly from
        // 70366.
        frequencyRange = new sj.FrequencyRange(65536, 66435);
        band2 = new Band("2100+", 65, "lte", frequencyRange);
        bandArr[73] = band2;
        frequencyRange = new sj.FrequencyRange(66436, 67335);
        band2 = new Band("AWS-3", 66, "lte", frequencyRange);
        bandArr[74] = band2;
        frequencyRange = new sj.FrequencyRange(67336, 67535);
        band2 = new Band("700 EU", 67, "lte", frequencyRange);
        bandArr[75] = band2;
        frequencyRange = new sj.FrequencyRange(67536, 67835);
        band2 = new Band("700 ME", 68, "lte", frequencyRange);
        bandArr[76] = band2;
        frequencyRange = new sj.FrequencyRange(67836, 68335);
        band2 = new Band("DL 2500", 69, "lte", frequencyRange);
        bandArr[77] = band2;
        frequencyRange = new sj.FrequencyRange(68336, 68585);
        band2 = new Band("AWS-4", 70, "lte", frequencyRange);
        bandArr[78] = band2;
        frequencyRange = new sj.FrequencyRange(68586, 68935);
        band2 = new Band("600", 71, "lte", frequencyRange);
        bandArr[79] = band2;
        frequencyRange = new sj.FrequencyRange(68936, 68985);
        band2 = new Band("450 PMR/PAMR", 72, "lte", frequencyRange);
        bandArr[80] = band2;
        frequencyRange = new sj.FrequencyRange(68986, 69035);
        band2 = new Band("450 APAC", 73, "lte", frequencyRange);
        bandArr[81] = band2;
        frequencyRange = new sj.FrequencyRange(69036, 69465);
        band2 = new Band("L-band", 74, "lte", frequencyRange);
        bandArr[82] = band2;
        frequencyRange = new sj.FrequencyRange(69466, 70315);
        band2 = new Band("DL 1500+", 75, "lte", frequencyRange);
        bandArr[83] = band2;
        frequencyRange = new sj.FrequencyRange(70316, 70365);
        band2 = new Band("DL 1500-", 76, "lte", frequencyRange);
        bandArr[84] = band2;
        frequencyRange = new sj.FrequencyRange(70366, 70545);
        band2 = new Band("700 a+", 85, "lte", frequencyRange);
        bandArr[85] = band2;

        // Bands 252 and 255 sit far above the rest of the lte block and are not contiguous with
        // each other: 256144–260893 lies between them.
        frequencyRange = new sj.FrequencyRange(255144, 256143);
        band2 = new Band("Unlicensed NII-1", 252, "lte", frequencyRange);
        bandArr[86] = band2;
        frequencyRange = new sj.FrequencyRange(260894, 262143);
        band2 = new Band("Unlicensed NII-3", 255, "lte", frequencyRange);
        bandArr[87] = band2;

        // Unlike the lte and gsm placeholders, which end at -1, this umts placeholder's upper
        // bound is 0. Whether 0 itself matches depends on how FrequencyRange treats its bounds.
        frequencyRange = new sj.FrequencyRange(-5, 0);
        band2 = new Band("Unknown", 0, "umts", frequencyRange);
        bandArr[88] = band2;

        // Umts entries are listed by band number, but their ranges are not ascending. Band 1
        // starts at 10562, while band 3 starts at 1162 and band 19 at 712. Code that assumes
        // sorted ranges would break here.
        frequencyRange = new sj.FrequencyRange(10562, 10838);
        band2 = new Band("2100", 1, "umts", frequencyRange);
        bandArr[89] = band2;

        frequencyRange = new sj.FrequencyRange(9662, 9938);
        band2 = new Band("1900 PCS", 2, "umts", frequencyRange);
        bandArr[90] = band2;

        // 1162–1513 overlaps lte band 3's range, 1200–1949. A value of 1300 falls in both, and
        // only the technology tag separates them.
        frequencyRange = new sj.FrequencyRange(1162, 1513);
        band2 = new Band("1800 DCS", 3, "umts", frequencyRange);
        bandArr[91] = band2;

        frequencyRange = new sj.FrequencyRange(1537, 1738);
        band2 = new Band("AWS-1", 4, "umts", frequencyRange);
        bandArr[92] = band2;

        frequencyRange = new sj.FrequencyRange(4357, 4458);
        band2 = new Band("850", 5, "umts", frequencyRange);
        bandArr[93] = band2;

        frequencyRange = new sj.FrequencyRange(2237, 2563);
        band2 = new Band("2600", 7, "umts", frequencyRange);
        bandArr[94] = band2;

        frequencyRange = new sj.FrequencyRange(2937, 3088);
        band2 = new Band("900 GSM", 8, "umts", frequencyRange);
        bandArr[95] = band2;

        // Band 9's range, 9237–9387, overlaps lte band 28 (9210–9659). It lies just below umts
        // band 2 (9662–9938), with 9388–9661 uncovered between them.
        frequencyRange = new sj.FrequencyRange(9237, 9387);
        band2 = new Band("1800 Japan", 9, "umts", frequencyRange);
        bandArr[96] = band2;

        frequencyRange = new sj.FrequencyRange(3112, 3388);
        band2 = new Band("AWS-1+", 10, "umts", frequencyRange);
        bandArr[97] = band2;

        frequencyRange = new sj.FrequencyRange(3712, 3787);
        band2 = new Band("1500 Lower", 11, "umts", frequencyRange);
        bandArr[98] = band2;

        frequencyRange = new sj.FrequencyRange(3842, 3903);
        band2 = new Band("700 a", 12, "umts", frequencyRange);
        bandArr[99] = band2;

        frequencyRange = new sj.FrequencyRange(4017, 4043);
        band2 = new Band("700 c", 13, "umts", frequencyRange);
        bandArr[100] = band2;

        frequencyRange = new sj.FrequencyRange(4117, 4143);
        band2 = new Band("700 PS", 14, "umts", frequencyRange);
        bandArr[101] = band2;

        // Bands 19 and 21 have the lowest umts ranges, 712–763 and 862–912, even though they come
        // late in the list.
        frequencyRange = new sj.FrequencyRange(712, 763);
        band2 = new Band("800 Japan", 19, "umts", frequencyRange);
        bandArr[102] = band2;

        frequencyRange = new sj.FrequencyRange(4512, 4638);
        band2 = new Band("800 DD", 20, "umts", frequencyRange);
        bandArr[103] = band2;

        frequencyRange = new sj.FrequencyRange(862, 912);
        band2 = new Band("1500 Upper", 21, "umts", frequencyRange);
        bandArr[104] = band2;

        frequencyRange = new sj.FrequencyRange(4662, 5038);
        band2 = new Band("3500", 22, "umts", frequencyRange);
        bandArr[105] = band2;

        frequencyRange = new sj.FrequencyRange(5112, 5413);
        band2 = new Band("1900+", 25, "umts", frequencyRange);
        bandArr[106] = band2;

        frequencyRange = new sj.FrequencyRange(5762, 5913);
        band2 = new Band("850+", 26, "umts", frequencyRange);
        bandArr[107] = band2;

        frequencyRange = new sj.FrequencyRange(6617, 6813);
        band2 = new Band("1500 L-band", 32, "umts", frequencyRange);
        bandArr[108] = band2;

        // A gsm placeholder with the same negative range, -5 to -1, as the lte placeholder.
        frequencyRange = new sj.FrequencyRange(-5, -1);
        band2 = new Band("Unknown", 0, "gsm", frequencyRange);
        bandArr[109] = band2;

        // For gsm the band number repeats the numeric label: 450/"450", 480/"480", 850/"850",
        // 900/"900". The exception is 1800 with the label "1800/1900".
        frequencyRange = new sj.FrequencyRange(259, 293);
        band2 = new Band("450", 450, "gsm", frequencyRange);
        bandArr[110] = band2;

        frequencyRange = new sj.FrequencyRange(306, 340);
        band2 = new Band("480", 480, "gsm", frequencyRange);
        bandArr[111] = band2;

        // This range, 128–251, is listed before the 900 entry even though its values are higher
        // than 900's range of 0–124. The gsm block is ordered by band number, not by range.
        frequencyRange = new sj.FrequencyRange(128, 251);
        band2 = new Band("850", 850, "gsm", frequencyRange);
        bandArr[112] = band2;

        // 0–124 starts at the same value as lte band 1's range, 0–599, so a reading of 0 to 124
        // matches both entries.
        frequencyRange = new sj.FrequencyRange(0, 124);
        band2 = new Band("900", 900, "gsm", frequencyRange);
        bandArr[113] = band2;

        // 512–885 is the widest gsm range and the only one whose label names two values. It
        // overlaps the start of umts band 19's range, 712–763.
        frequencyRange = new sj.FrequencyRange(512, 885);
        band2 = new Band("1800/1900", 1800, "gsm", frequencyRange);
        bandArr[114] = band2;
        // The array holds all 115 entries in slot order, nr first and gsm last, and that order
        // becomes the list order. Any code that scans BANDS in order sees the entries in this
        // sequence.
        BANDS = ActivityUtils.listOf(bandArr);
    }
}
