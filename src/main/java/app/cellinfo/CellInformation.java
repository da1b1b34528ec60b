package app.cellinfo;

import com.bralatro.datacollectorlib.model.CellDataModel;
import com.bralatro.datacollectorlib.model.CellDataModelKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import radio.band.Band;
import radio.band.BandTable;
import radio.band.SignalType;

import signal.SignalStrengthUtils;

import sj.FrequencyRange;

import tj.q_2;

public abstract class CellInformation {
    public static void addCellItems(CellDataModel cell,
                                    ArrayList<ServiceInformationItem> serviceValues,
                                    ArrayList<SignalQuality> signalValues,
                                    Boolean outOfService,
                                    String siteId,
                                    String cellName
    ) {
        lh.a_2.P(cell, "cell");
        String tech = cell.getTechnology();

        if(tech != null){
            if("serving".equals(cell.getType())){
                String technology = tech.toUpperCase(Locale.ROOT);
                serviceValues.add(new ServiceInformationItem("Technology",technology));
            }

            String generatedCgi = CellDataModelKt.getGeneratedCgi(cell);
            if(generatedCgi != null){
                String label = lh.a_2.t(tech, "lte")? "" : "";
                serviceValues.add(new ServiceInformationItem(label,generatedCgi));
            }

            if(siteId != null){
                serviceValues.add(new ServiceInformationItem("Site ID",siteId));
            }
            if(cellName != null){
                serviceValues.add(new ServiceInformationItem("Cell Name",cellName));
            }

            Number cid = cell.getCid();
            if(cid != null){
                long value = cid.longValue();
                serviceValues.add(new ServiceInformationItem("",String.valueOf(value)));
            }

            Number tac = cell.getTac();
            if(tac != null){
                int value = tac.intValue();
                serviceValues.add(new ServiceInformationItem("",String.valueOf(value)));
            }

            Number lac = cell.getLac();
            if(lac != null){
                int value = lac.intValue();
                serviceValues.add(new ServiceInformationItem("",String.valueOf(value)));
            }

            Number pci = cell.getPci();
            if(pci != null){
                int value = pci.intValue();
                serviceValues.add(new ServiceInformationItem("",String.valueOf(value)));
            }

            Number cqi = cell.getCqi();
            if(cqi != null){
                int value = cqi.intValue();
                serviceValues.add(new ServiceInformationItem("",String.valueOf(value)));
            }

            Number channel = cell.getChannel();
            if(channel != null){
                int value = channel.intValue();

                String channelLabel = null;
                // Technology dispatch: hash code first, then equals
                int techHash = tech.hashCode();
                if(techHash == 3524){
                    if(tech.equals("")){
                        channelLabel = "";
                    }
                } else if(techHash == 102657){
                    if(tech.equals("")){
                        channelLabel = "";
                    }
                } else if(techHash == 107485){
                    if(tech.equals("lte")){
                        channelLabel = "";
                    }
                } else if(techHash == 3594007){
                    if(tech.equals("umts")){
                        channelLabel = "";
                    }
                }
                if(channelLabel != null){
                    serviceValues.add(new ServiceInformationItem(channelLabel,String.valueOf(value)));
                }

                Object bandsValue;
                String currentBandsLabel;

                int[] bands = cell.getBands();
                int[] bandsArray = (bands != null && bands.length == 0)? null : cell.getBands();

                if(bandsArray != null){
                    String currentBandsLabel1;
                    ArrayList<Band> bands1 = new ArrayList<>(bandsArray.length);
                    for(int b: bandsArray){
                        Band band = null;
                        Iterator iterator = BandTable.BANDS.iterator();
                        while(true){
                            if(iterator.hasNext()){
                                Band element = (Band) iterator.next();
                                if(lh.a_2.t(element.label, tech)){
                                    if(element.count == b){
                                        band = element;
                                        break;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                        bands1.add(band);
                    }

                    int[] bands2 = cell.getBands();
                    int bandsCount = ((bands2 != null)? bands2.length : 0);

                    if(bandsCount > 1){
                        currentBandsLabel1 = "Bands";
                    } else {
                        currentBandsLabel1 = "Band";
                    }

                    bandsValue = q_2.i1(bands1, ", ", null, null, null, 62);
                    currentBandsLabel = currentBandsLabel1;
                } else {
                    Band band = null;
                    Iterator iterator = BandTable.BANDS.iterator();
                    while(true){
                        if(iterator.hasNext()){
                            Band element = (Band) iterator.next();
                            if(lh.a_2.t(element.label, tech)){
                                FrequencyRange dp = element.status;
                                boolean spansValue = channel.intValue() <= ((Number) dp.x).intValue()
                                        && ((Number) dp.w).intValue() <= channel.intValue();

                                if(spansValue){
                                    band = element;
                                    break;
                                }
                            }
                        } else {
                            break;
                        }
                    }
                    Band band1 = band;
                    bandsValue = band1;
                    String currentBandsLabel1;
                    if(bandsValue != null && !lh.a_2.t(tech,"")){
                        currentBandsLabel1 = "Band";
                    } else {
                        currentBandsLabel1 = null;
                    }
                    currentBandsLabel = currentBandsLabel1;
                }

                if(currentBandsLabel != null){
                    String bandsValue1 = String.valueOf(bandsValue);

                    serviceValues.add(new ServiceInformationItem(currentBandsLabel, bandsValue1));
                }
            }

            Number mcc = cell.getMcc();
            if(mcc != null){
                serviceValues.add(new ServiceInformationItem("",String.valueOf(mcc.intValue())));
            }

            Number mnc = cell.getMnc();
            if(mnc != null){
                serviceValues.add(new ServiceInformationItem("",String.valueOf(mnc.intValue())));
            }

            if(outOfService != null){
                serviceValues.add(new ServiceInformationItem("",String.valueOf(outOfService.booleanValue())));
            }

            Number dbm = cell.getDbm();
            if(dbm != null){
                int value = dbm.intValue();
                SignalType q;
                // Technology dispatch: hash code first, then equals; unknown technologies end here
                int techHash = tech.hashCode();
                if(techHash == 3524){
                    if(!tech.equals("")){
                        return;
                    }
                    q = SignalType.RSRP;
                } else if(techHash == 102657){
                    if(!tech.equals("")){
                        return;
                    }
                    q = SignalType.RSSI;
                } else if(techHash == 107485){
                    if(!tech.equals("lte")){
                        return;
                    }
                    q = SignalType.RSRP;
                } else if(techHash == 3594007 && tech.equals("umts")){
                    q = SignalType.RSCP;
                } else {
                    return;
                }

                String q_type = SignalStrengthUtils.getLabel(q);
                float strength = SignalStrengthUtils.getStrengthPercentage(q, value);

                signalValues.add(new SignalQuality(q_type, value, strength));
            }

            Number rsrq = cell.getRsrq();
            if(rsrq != null){
                int value = rsrq.intValue();
                SignalType q = SignalType.RSRQ;

                String q_type = SignalStrengthUtils.getLabel(q);
                float strength = SignalStrengthUtils.getStrengthPercentage(q, value);

                signalValues.add(new SignalQuality(q_type, value, strength));
            }

            Number rssnr = cell.getRssnr();
            if(rssnr != null){
                int value = (int) (rssnr.intValue() / 10.0f);
                SignalType q = SignalType.SNR;

                String q_type = SignalStrengthUtils.getLabel(q);
                float strength = SignalStrengthUtils.getStrengthPercentage(q, value);

                signalValues.add(new SignalQuality(q_type, value, strength));
            }
        }

    }

    public static void addCellItems$default(CellDataModel cell, ArrayList serviceValues, ArrayList signalValues, Boolean outOfService, int mask) {
        int useDefault = mask & 8;
        Boolean defaultValue = null;

        if(useDefault != 0) {
            outOfService = defaultValue;
        }
        addCellItems(cell, serviceValues, signalValues, outOfService, null, null);
    }
}
