/*
 * Static helpers over CellDataModel. getDataTechnology passes the model's technology string, or
 * null for a null model, to CellDataModel.Companion.getDataTechnology along with the supplied
 * function. getGeneratedCgi builds a dash-separated MCC-MNC-area-cell string for gsm, lte and umts
 * cells. It returns null for any other technology, for a null model, or when any field it needs is
 * missing.
 */
package com.bralatro.datacollectorlib.model;

import ek.ZeroArgFunction;

import speedtest.ui2.Intrinsics;

public abstract class CellDataModelKt {
    public static final String getDataTechnology(CellDataModel cellDataModel, ZeroArgFunction isNrStateConnectedOrAvailable) {
        Intrinsics.checkNotNullParameter(isNrStateConnectedOrAvailable, "isNrStateConnectedOrAvailable");
        // A null model is passed on as a null technology; only the function argument must be
        // non-null.
        return CellDataModel.Companion.getDataTechnology(cellDataModel != null ? cellDataModel.getTechnology() : null, isNrStateConnectedOrAvailable);
    }

    public static final String getGeneratedCgi(CellDataModel cellDataModel) {
        Number cid;
        Number mnc;
        String str = null;
        if (cellDataModel != null) {
            String technology = cellDataModel.getTechnology();
            if (technology != null) {
                // After the hash matches, each case still compares the full string, so a different
                // string with the same hash falls through and returns null.
                switch (technology.hashCode()) {
                    case 102657:
                        if (technology.equals("gsm")) {
                            Number lac = cellDataModel.getLac();
                            if (lac == null || (cid = cellDataModel.getCid()) == null) {
                                return null;
                            }
                            long cidValue = cid.longValue();
                            Number mccNumber = cellDataModel.getMcc();
                            if (mccNumber == null || (mnc = cellDataModel.getMnc()) == null) {
                                return null;
                            }
                            // GSM keeps every value whole: MCC 310, MNC 260, LAC 1234 and CID 5678
                            // give "310-260-1234-5678".
                            str = mccNumber.intValue() + "-" + mnc.intValue() + "-" + lac.intValue() + "-" + cidValue;
                        }
                        return str;
                    case 107485:
                        if (technology.equals("lte")) {
                            // LTE needs no LAC; the area part is taken from the cell id itself.
                            cid = cellDataModel.getCid();
                            if (cid == null) {
                                return null;
                            }
                            long cidValue = cid.longValue();
                            Number mccNumber = cellDataModel.getMcc();
                            if (mccNumber == null || (mnc = cellDataModel.getMnc()) == null) {
                                return null;
                            }
                            long mncValue = mnc.intValue();
                            // The low byte of the cell id is the cell, the next 16 bits stand in the LAC position
                            int lowBits = (int) (cidValue & 255);
                            // For CID 0x12345678 the low byte is 0x78 = 120 and bits 8 to 23 are
                            // 0x3456 = 13398, giving "MCC-MNC-13398-120"; bits from 24 up are
                            // dropped.
                            int midBits = (int) ((cidValue & 0xffff00L) >> 8);
                            StringBuilder builder = new StringBuilder();
                            builder.append(mccNumber.intValue());
                            builder.append("-");
                            builder.append(mncValue);
                            builder.append("-");
                            builder.append(midBits);
                            builder.append("-");
                            builder.append(lowBits);
                            str = builder.toString();
                            return str;
                        }
                        return str;
                    case 3594007:
                        if (technology.equals("umts")) {
                            Number lac = cellDataModel.getLac();
                            if (lac == null) {
                                return null;
                            }
                            // Each UMTS field is checked in turn, and the first missing one
                            // returns null.
                            long lacValue = lac.intValue();
                            cid = cellDataModel.getCid();
                            if (cid == null) {
                                return null;
                            }
                            long cidValue = cid.longValue();
                            Number mccNumber = cellDataModel.getMcc();
                            if (mccNumber == null) {
                                return null;
                            }
                            long mccValue = mccNumber.intValue();
                            mnc = cellDataModel.getMnc();
                            if (mnc == null) {
                                return null;
                            }
                            long mncValue = mnc.intValue();
                            // Only the low 16 bits of the CID are kept, so CID 65537 yields cell
                            // 1, while the LAC is used whole.
                            int cellId = (int) (cidValue & 65535);
                            int lacInt = (int) lacValue;
                            StringBuilder builder = new StringBuilder();
                            builder.append(mccValue);
                            builder.append("-");
                            builder.append(mncValue);
                            builder.append("-");
                            builder.append(lacInt);
                            builder.append("-");
                            builder.append(cellId);
                            str = builder.toString();
                            return str;
                        }
                        return str;
                    default:
                        return str;
                }
            }
        }
        // Reached only for a null model or a null technology, since every switch branch returns.
        return null;
    }

}
