/*
 * Holds one radio cell observation as nullable public fields that the serialization layer fills
 * and reads. toPackedId folds the technology code, MCC, MNC and, for two technology codes, the LAC
 * together with the cell key into one long, and getSiteId drops the key's low byte. Both
 * constructors share one bit layout: bit n stands for the n-th declared field, starting with label
 * at bit 0. equals and hashCode walk the same 21 fields in declaration order. toString lists the
 * fields by reflection.
 */
package app.measurement;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;

import app.cellinfo.ConnectionLabelFormatter;
import collections.JoinHelpers;
import com.bumptech.glide.CollectionSizes;
import serialization.Serializable;
import speedtest.ui2.Intrinsics;
import ui.lambdas.CompositeLambda;
import db.IoUtils;

@Serializable
public final class Cell {
    
    /**
     * Static and public, so getDeclaredFields returns it and toString lists it next to the
     * instance fields.
     */
    public static final CellCompanion Companion = new CellCompanion();

    public String label = null;

    public String technology = null;

    public Long cellKey = null;

    public Integer lac = null;

    public Integer tac = null;

    public Integer psc = null;

    public Integer arfcn = null;

    public Integer bsic = null;

    public Integer ci = null;

    public Integer mcc = null;

    public Integer mnc = null;

    public Integer rssi = null;

    public Integer txPower = null;

    public Integer sector = null;

    public Integer band = null;

    public Integer frequency = null;

    public Integer timingAdvance = null;

    public Integer signalStrength = null;

    public Integer bitErrorRate = null;

    public Integer cellRank = null;

    /**
     * The only array field; hashCode hashes it by content through Arrays.hashCode.
     */
    public int[] neighbourIds = null;
    
    /**
     * Packs the technology code (bits 60+), MCC (bits 50-59) and MNC (bits 40-49) with the cell key;
     * for technology codes 2 and 3 the LAC takes bits 24-39 and the cell key the low 24 bits.
     */
    public final Long toPackedId() {
        Number number2;
        // A technology that the formatter does not map yields a null code, and the method then
        // returns null rather than a partial id.
        Integer techCode = ConnectionLabelFormatter.technologyCode(this.technology);
        Long packedId;
        if (techCode != null) {
            long techCodeLong = techCode.intValue();
            // Codes 2 and 3 split the low 40 bits into a 16-bit LAC and a 24-bit cell key. Every
            // other code gives the key all 40 bits and ignores the LAC.
            if (techCodeLong != 2L && techCodeLong != 3L) {
                number2 = this.mcc;
                if (number2 == null) {
                    // A missing MCC or MNC packs as zero, so a null value and a real zero produce
                    // the same id.
                    number2 = 0L;
                }
                // Only the low 4 bits of the code survive the shift to bit 60, and a code of 8 or
                // more sets the sign bit, so the id is negative. Masking with 1023 keeps 10 bits,
                // so an MCC of 1034 packs the same as 10.
                packedId = techCodeLong << 60 |
                        (number2.longValue() & 1023) << 50;
                number2 = this.mnc;
                if (number2 == null) {
                    number2 = 0L;
                }
                packedId |= (number2.longValue() & 1023) << 40;
                Long cell_key = this.cellKey;
                // Example: code 4, MCC 310, MNC 260 and key 5 give (4<<60)|(310<<50)|(260<<40)|5.
                // A key wider than 40 bits loses its high bits, and a null key packs as 0.
                packedId |= (cell_key != null ? cell_key : 0L) & 1099511627775L;
            } else {
                number2 = this.mcc;
                if (number2 == null) {
                    number2 = 0L;
                }
                packedId = techCodeLong << 60 |
                        (number2.longValue() & 1023) << 50;
                number2 = this.mnc;
                if (number2 == null) {
                    number2 = 0L;
                }
                packedId |= (number2.longValue() & 1023) << 40;
                number2 = this.lac;
                if (number2 == null) {
                    number2 = 0L;
                }
                // Example: code 2, MCC 1, MNC 2, LAC 3 and key 5 give
                // (2<<60)|(1<<50)|(2<<40)|(3<<24)|5. The key mask 16777215 keeps 24 bits, so a key
                // of 16777216 packs as 0.
                packedId |= (number2.longValue() & 65535) << 24;
                Long cell_key2 = this.cellKey;
                packedId |= ((cell_key2 != null ? cell_key2 : 0L) & 16777215L);
            }
        } else {
            packedId = null;
        }
        return packedId;
    }
    
    /**
     * The id of the site the cell belongs to, as the site maps key it: the cell key without its
     * low 8 bits (an LTE cell's eNodeB id); null when the cell has no key.
     */
    public final Long getSiteId() {
        // The shift is arithmetic, so a negative key gives a negative site id. Example: key
        // 0x1A2B3C gives 0x1A2B, and every key from 0x1A2B00 to 0x1A2BFF maps to that same site.
        return this.cellKey != null ? Long.valueOf(this.cellKey >> 8) : null;
    }

    /**
     * Returns true at once for the same reference. Otherwise it checks all 21 fields through
     * Intrinsics.areEqual in declaration order and returns false at the first one that differs.
     */
    @Override
    public final boolean equals(final Object param) {
        if (this == param) {
            return true;
        }
        if (!(param instanceof Cell)) {
            return false;
        }
        Cell other = (Cell) param;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.technology, other.technology)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cellKey, other.cellKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lac, other.lac)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tac, other.tac)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.psc, other.psc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arfcn, other.arfcn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bsic, other.bsic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ci, other.ci)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mcc, other.mcc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mnc, other.mnc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rssi, other.rssi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txPower, other.txPower)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sector, other.sector)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.band, other.band)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frequency, other.frequency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timingAdvance, other.timingAdvance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signalStrength, other.signalStrength)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bitErrorRate, other.bitErrorRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cellRank, other.cellRank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neighbourIds, other.neighbourIds)) {
            return false;
        }
        return true;
    }

    // Deserialization constructor: each bit of seen1 marks a field that was present.
    public Cell(int seen1, String label, String technology, Long cellKey, Integer lac, Integer tac, Integer psc, Integer arfcn, Integer bsic, Integer ci, Integer mcc, Integer mnc, Integer rssi, Integer txPower, Integer sector, Integer band, Integer frequency, Integer timingAdvance, Integer signalStrength, Integer bitErrorRate, Integer cellRank, int[] neighbourIds) {
        if ((seen1 & 0) != 0) {
            IoUtils.throwMissingFieldException(seen1, 0, CellSerializer.descriptor);
            throw null;
        }
		// Bit 0 is label, and each later field doubles the mask, up to 1048576 (bit 20) for
		// neighbourIds. A clear bit nulls the field even when its argument is non-null. Example:
		// seen1 = 5 keeps label and cellKey and nulls everything else.
		if ((seen1 & 1) == 0) {
			this.label = null;
		} else {
			this.label = label;
		}
        if ((seen1 & 2) == 0) {
			this.technology = null;
		} else {
			this.technology = technology;
		}
        if ((seen1 & 4) == 0) {
			this.cellKey = null;
		} else {
			this.cellKey = cellKey;
		}
        if ((seen1 & 8) == 0) {
			this.lac = null;
		} else {
			this.lac = lac;
		}
        if ((seen1 & 16) == 0) {
			this.tac = null;
		} else {
			this.tac = tac;
		}
        if ((seen1 & 32) == 0) {
			this.psc = null;
		} else {
			this.psc = psc;
		}
        if ((seen1 & 64) == 0) {
			this.arfcn = null;
		} else {
			this.arfcn = arfcn;
		}
        if ((seen1 & 128) == 0) {
			this.bsic = null;
		} else {
			this.bsic = bsic;
		}
        if ((seen1 & 256) == 0) {
			this.ci = null;
		} else {
			this.ci = ci;
		}
        if ((seen1 & 512) == 0) {
			this.mcc = null;
		} else {
			this.mcc = mcc;
		}
        if ((seen1 & 1024) == 0) {
			this.mnc = null;
		} else {
			this.mnc = mnc;
		}
        if ((seen1 & 2048) == 0) {
			this.rssi = null;
		} else {
			this.rssi = rssi;
		}
        if ((seen1 & 4096) == 0) {
			this.txPower = null;
		} else {
			this.txPower = txPower;
		}
        if ((seen1 & 8192) == 0) {
			this.sector = null;
		} else {
			this.sector = sector;
		}
        if ((seen1 & 16384) == 0) {
			this.band = null;
		} else {
			this.band = band;
		}
        if ((seen1 & 32768) == 0) {
			this.frequency = null;
		} else {
			this.frequency = frequency;
		}
        if ((seen1 & 65536) == 0) {
			this.timingAdvance = null;
		} else {
			this.timingAdvance = timingAdvance;
		}
        if ((seen1 & 131072) == 0) {
			this.signalStrength = null;
		} else {
			this.signalStrength = signalStrength;
		}
        if ((seen1 & 262144) == 0) {
			this.bitErrorRate = null;
		} else {
			this.bitErrorRate = bitErrorRate;
		}
        if ((seen1 & 524288) == 0) {
			this.cellRank = null;
		} else {
			this.cellRank = cellRank;
		}
        if ((seen1 & 1048576) == 0) {
			this.neighbourIds = null;
		} else {
			this.neighbourIds = neighbourIds;
		}
    }
    
    /**
     * Folds each field into an accumulator in the order that equals checks them, multiplying by 31
     * after each step. A null field counts as 0.
     */
    @Override
    public final int hashCode() {
        String str = this.label;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.technology;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.cellKey;
        int hashCode3 = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        Integer num = this.lac;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.tac;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.psc;
        int hashCode6 = (hashCode5 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.arfcn;
        int hashCode7 = (hashCode6 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.bsic;
        int hashCode8 = (hashCode7 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.ci;
        int hashCode9 = (hashCode8 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.mcc;
        int hashCode10 = (hashCode9 + (num7 == null ? 0 : num7.hashCode())) * 31;
        Integer num8 = this.mnc;
        int hashCode11 = (hashCode10 + (num8 == null ? 0 : num8.hashCode())) * 31;
        Integer num9 = this.rssi;
        int hashCode12 = (hashCode11 + (num9 == null ? 0 : num9.hashCode())) * 31;
        Integer num10 = this.txPower;
        int hashCode13 = (hashCode12 + (num10 == null ? 0 : num10.hashCode())) * 31;
        Integer num11 = this.sector;
        int hashCode14 = (hashCode13 + (num11 == null ? 0 : num11.hashCode())) * 31;
        Integer num12 = this.band;
        int hashCode15 = (hashCode14 + (num12 == null ? 0 : num12.hashCode())) * 31;
        Integer num13 = this.frequency;
        int hashCode16 = (hashCode15 + (num13 == null ? 0 : num13.hashCode())) * 31;
        Integer num14 = this.timingAdvance;
        int hashCode17 = (hashCode16 + (num14 == null ? 0 : num14.hashCode())) * 31;
        Integer num15 = this.signalStrength;
        int hashCode18 = (hashCode17 + (num15 == null ? 0 : num15.hashCode())) * 31;
        Integer num16 = this.bitErrorRate;
        int hashCode19 = (hashCode18 + (num16 == null ? 0 : num16.hashCode())) * 31;
        Integer num17 = this.cellRank;
        int hashCode20 = (hashCode19 + (num17 == null ? 0 : num17.hashCode())) * 31;
        int[] ids = this.neighbourIds;
        // The last term is added without a final multiplication by 31.
        return hashCode20 + (ids != null ? Arrays.hashCode(ids) : 0);
    }

    // Bits of mask mark the arguments that fall back to null.
    public Cell(String label, String technology, Integer rssi, Integer txPower, Integer band, Integer timingAdvance, int mask) {
        // The mask bits sit at the same positions as in seen1 of the deserialization constructor:
        // 1 label, 2 technology, 2048 rssi, 4096 txPower, 16384 band, 65536 timingAdvance.
        // Example: mask 3 drops label and technology but keeps the four readings.
        this.label = (mask & 1) != 0 ? null : label;
        this.technology = (mask & 2) != 0 ? null : technology;
        // Fields that have no parameter are always null after this constructor.
        this.cellKey = null;
        this.lac = null;
        this.tac = null;
        this.psc = null;
        this.arfcn = null;
        this.bsic = null;
        this.ci = null;
        this.mcc = null;
        this.mnc = null;
        this.rssi = (mask & 2048) != 0 ? null : rssi;
        this.txPower = (mask & 4096) != 0 ? null : txPower;
        sector = null;
        this.band = (mask & 16384) != 0 ? null : band;
        frequency = null;
        this.timingAdvance = (65536 & mask) != 0 ? null : timingAdvance;
        signalStrength = null;
        bitErrorRate = null;
        cellRank = null;
        neighbourIds = null;
    }
    
    @Override
    public final String toString() {
        try {
            // Entries follow the order that getDeclaredFields returns, and Java does not specify
            // that order, so output from two runtimes may list the fields differently.
            Field[] fields = Cell.class.getDeclaredFields();
            Intrinsics.checkNotNull(fields);
            
            int mapCapacity = CollectionSizes.mapCapacity(fields.length);
            // The map is presized from the field count but never below 16.
            if (mapCapacity < 16) mapCapacity = 16;
            LinkedHashMap fieldMap = new LinkedHashMap(mapCapacity);
            
            for (Field field: fields) {
                // Every declared field is public, so field.get needs no access override. For the
                // static Companion field, the instance argument is ignored.
                fieldMap.put(field.getName(), field.get(this));
            }
            return JoinHelpers.joinToString(fieldMap.entrySet(), null,
            "Cell: [", "]", CompositeLambda.FORMAT_ENTRY, 25);
            
        } catch (Throwable param) {
            // Any reflection failure reaches the caller as the original throwable, even though
            // toString declares no checked exceptions.
            throw sneakyThrow(param);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erases to Throwable, so no checked exception needs
        // declaring. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), because the method never returns normally.
        throw (T) thrown;
    }
}
