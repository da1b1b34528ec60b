/*
 * Converts cell records between the app's Cell objects and CellDataModel, one at a time or as a
 * list. Each direction copies the same twenty-one fields, and each Cell field is read back from
 * the same model property it was written to. Null input gives null output, and any exception is
 * logged with the tag "Cell" instead of being thrown.
 */
package app.measurement;

import com.bralatro.datacollectorlib.model.CellDataModel;
import com.bralatro.supportlib.tools.BralatroTools;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import util.Lists;

// Helper mapping functions between CellDataModel and Cell.
public abstract class CellMapper {
    // Converts a Cell into a CellDataModel.
    public static final CellDataModel toCellDataModel(Cell cell) {
        // Stays null when cell is null. If a setter throws after the model is created, the
        // exception is logged and the partly filled model is still returned.
        CellDataModel cellDataModel = null;
        if (cell != null) {
            try {
                // 268435455: default-argument mask, every parameter takes its default
                cellDataModel = new CellDataModel();
                // Copy each field of the cell
                cellDataModel.setType(cell.label);
                // Fields are paired here as psc to setPci, arfcn to setBsic, bsic to setPsc and so
                // on. These pairings are the exact inverse of the ones in fromCellDataModel, so a
                // change to any pairing must be made in both methods.
                cellDataModel.setTechnology(cell.technology);
                cellDataModel.setCid(cell.cellKey);
                cellDataModel.setLac(cell.lac);
                cellDataModel.setTac(cell.tac);
                cellDataModel.setPci(cell.psc);
                cellDataModel.setBsic(cell.arfcn);
                cellDataModel.setPsc(cell.bsic);
                cellDataModel.setRnc(cell.ci);
                cellDataModel.setMcc(cell.mcc);
                cellDataModel.setMnc(cell.mnc);
                cellDataModel.setDbm(cell.rssi);
                cellDataModel.setRsrq(cell.txPower);
                cellDataModel.setCqi(cell.sector);
                cellDataModel.setRssnr(cell.band);
                cellDataModel.setEcno(cell.frequency);
                cellDataModel.setRxQual(cell.timingAdvance);
                cellDataModel.setChannel(cell.signalStrength);
                cellDataModel.setTimingAdvance(cell.bitErrorRate);
                cellDataModel.setBandwidth(cell.cellRank);
                cellDataModel.setBands(cell.neighbourIds);
            } catch (Exception e) {
                BralatroTools.logException("Cell", e);
            }
        }
        return cellDataModel;
    }
    /**
     * Maps each Cell in order, so a null element becomes a null entry in the result. A null list
     * gives null. If anything throws, the exception is logged and null is returned, because the
     * result is only assigned after the whole loop finishes.
     */
    public static final ArrayList<CellDataModel> toCellDataModels(ArrayList<Cell> cells) {
        ArrayList arrayList = null;
        if (cells != null) {
            try {
                // collectionSizeOrDefault returns the list's size here because an ArrayList is a
                // Collection, so the buffer is presized exactly.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(cells, 10));
                Iterator<Cell> iterator = cells.iterator();
                while (iterator.hasNext()) {
                    arrayList2.add(CellMapper.toCellDataModel((Cell) iterator.next()));
                }
                arrayList = Lists.toArrayList(arrayList2);
            } catch (Exception e) {
                BralatroTools.logException("Cell", e);
            }
        }
        return arrayList;
    }
    /**
     * Works the same way as toCellDataModel: null in gives null out. An exception after the Cell
     * is constructed is logged, and the partly filled Cell is still returned.
     */
    public static final Cell fromCellDataModel(CellDataModel cellDataModel) {
        Cell cell = null;
        if (cellDataModel != null) {
            try {
                // 2097151: default-argument mask
                cell = new Cell(null, null, null, null, null, null, 2097151);
                // The label is read back from type, so a round trip keeps label.
                cell.label = cellDataModel.getType();
                cell.technology = cellDataModel.getTechnology();
                cell.cellKey = cellDataModel.getCid();
                cell.lac = cellDataModel.getLac();
                cell.tac = cellDataModel.getTac();
                cell.psc = cellDataModel.getPci();
                cell.arfcn = cellDataModel.getBsic();
                cell.bsic = cellDataModel.getPsc();
                cell.ci = cellDataModel.getRnc();
                cell.mcc = cellDataModel.getMcc();
                cell.mnc = cellDataModel.getMnc();
                cell.rssi = cellDataModel.getDbm();
                cell.txPower = cellDataModel.getRsrq();
                cell.sector = cellDataModel.getCqi();
                cell.band = cellDataModel.getRssnr();
                cell.frequency = cellDataModel.getEcno();
                cell.timingAdvance = cellDataModel.getRxQual();
                cell.signalStrength = cellDataModel.getChannel();
                cell.bitErrorRate = cellDataModel.getTimingAdvance();
                cell.cellRank = cellDataModel.getBandwidth();
                cell.neighbourIds = cellDataModel.getBands();
            } catch (Exception e) {
                BralatroTools.logException("Cell", e);
            }
        }
        return cell;
    }
}
