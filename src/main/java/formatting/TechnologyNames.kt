package formatting // formatting.technologyDisplayName

import com.bralatro.surveyor.network.internet.speedtest.R

/**
 * The string resource that names a cell technology ("nr", "lte", "umts", "gsm") for the user; a
 * missing or unknown technology reads as no service. short picks the bare generation ("4G").
 */
fun technologyDisplayName(technology: String?, short: Boolean): Int = when (technology) {
    "nr" -> if (short) R.string.technology_nr_short else R.string.technology_nr
    "lte" -> if (short) R.string.technology_lte_short else R.string.technology_lte
    "umts" -> if (short) R.string.technology_umts_short else R.string.technology_umts
    "gsm" -> if (short) R.string.technology_gsm_short else R.string.technology_gsm
    else -> if (short) R.string.technology_none_short else R.string.technology_none
}
