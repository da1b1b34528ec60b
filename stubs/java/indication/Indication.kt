// Stands for androidx.compose.foundation.Indication and its composition local (LocalIndication) under the
// names indication.Indication / indication.IndicationLocals.
package indication

typealias Indication = androidx.compose.foundation.Indication

object IndicationLocals {
    /** androidx.compose.foundation.LocalIndication */
    @JvmField
    val localIndication: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.foundation.Indication> =
        androidx.compose.foundation.LocalIndication
}
