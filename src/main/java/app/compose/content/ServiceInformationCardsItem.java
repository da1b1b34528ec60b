package app.compose.content;

/**
 * What the map's service information cards show: a live sample (LiveServiceInformationCardsData),
 * a past one (HistoricServiceInfoCardData), the log (LogCardData) or the control that steps through
 * the signal points (NavigateSignalPointsData).
 */
public interface ServiceInformationCardsItem {
}
