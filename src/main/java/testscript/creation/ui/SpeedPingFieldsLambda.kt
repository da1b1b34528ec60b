package testscript.creation.ui

import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItemStates
import com.bralatro.surveyor.network.internet.speedtest.R

import composables.ComposableFactories

import runtime.Composer
import app.ui.lambda.ComposerImpl

import ui.EmptyModifier
import app.ui.lambda.isSkipping

class SpeedPingFieldsLambda(
    private val states: CustomTestItemStates.SpeedPingTestItemStates,
    private val onAction: Function0<*>,
    private val onChange: Function1<*, *>,
    private val changedFlags: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 holds the caller's change bits. For p2 = 2 or 6, masking with 0xb gives 2, so the
        // body is skipped when the composer is skipping; p2 = 3 gives 3 and always composes.
        val change = p1 as Composer

        // Nothing changed: skip this group
        if (((p2 as Number).toInt() and 0xb) == 2 && (change as ComposerImpl).isSkipping()) {
            (change as ComposerImpl).skipToGroupEnd()
        } else {
            val emptyModifier = EmptyModifier.instance
            val modifier = androidx.compose.foundation.layout.d_2.g(emptyModifier, 1f)

            val firstValue = states.getUrl()
            val labelResId = R.string.ping_url
            val label = ComposableFactories.stringResource(labelResId, change)
            val error = states.getUrlError()
            // Shifting by 12 and masking with 0x70000 and 0x380000 moves bits 4 to 9 of
            // changedFlags into bits 16 to 21. For example, changedFlags 0x10 becomes 0x10000,
            // giving 0x10036 with the fixed 0x36.
            val offset = changedFlags shl 12
            TestItemComposables.urlTextField(
                modifier,
                "https://",
                firstValue,
                label,
                error,
                onAction,
                onChange,
                change,
                0x36 or (offset and 0x70000) or (offset and 0x380000),
                0,
            )
            val secondModifier =
                androidx.compose.foundation.layout.a_2.A(
                    androidx.compose.foundation.layout.d_2.g(emptyModifier, 0.5f),
                    0f,
                    0f,
                    4,
                    0f,
                    11,
                )
            val secondValue = states.getMaxNumberOfPings()
            val secondLabelResId = R.string.custom_test_script_max_number_of_pings
            val secondLabel = ComposableFactories.stringResource(secondLabelResId, change)
            val secondError = states.getMaxNumberOfPingsError()
            // Here the shift is 9, with masks 0xe000 and 0x70000, so the same bits 4 to 9 land in
            // bits 13 to 18. For example, 0x10 becomes 0x2000, giving 0x2006 with the fixed 6.
            val offsetSecond = changedFlags shl 9
            TestItemComposables.numberTextField(
                secondModifier,
                secondValue,
                secondLabel,
                secondError,
                onAction,
                onChange,
                change,
                6 or (offsetSecond and 0xe000) or (offsetSecond and 0x70000),
                0,
            )
        }

        return Unit
    }
}
