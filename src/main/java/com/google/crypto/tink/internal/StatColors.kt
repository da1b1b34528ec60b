package com.google.crypto.tink.internal

import androidx.compose.ui.graphics.Color

/**
 * Bar colour of a statistics row by its key (the network technology); an unknown key is grey.
 */
fun statColor(colorKey: String): Color = when (colorKey.uppercase()) {
    "5G", "NR" -> Color(0xFF7B1FA2)
    "4G", "LTE" -> Color(0xFF1976D2)
    "3G", "UMTS", "WCDMA", "HSPA" -> Color(0xFF388E3C)
    "2G", "GSM", "EDGE", "GPRS" -> Color(0xFFF57C00)
    "NO SERVICE", "NONE" -> Color(0xFFD32F2F)
    else -> Color.Gray
}
