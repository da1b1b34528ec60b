package com.bralatro.surveyor.main.map

import app.compose.content.LiveServiceInformationCardsData
import app.compose.content.NetworkGraphCardData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.w0_2
import kotlinx.coroutines.flow.x0_2

/** The live service information cards built from the map's library flows (wrapped as the card's flow types). */
fun LiveServiceInformationCardsData(
    signalPoint: Flow<*>,
    servingCellSite: Flow<*>,
    graphCardData: NetworkGraphCardData,
    expanded: StateFlow<*>,
    onClick: () -> Unit,
): LiveServiceInformationCardsData =
    LiveServiceInformationCardsData(x0_2(signalPoint), x0_2(servingCellSite), graphCardData, w0_2(expanded), onClick)
