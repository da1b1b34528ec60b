/*
 * One Function3 class serves three composable bodies, chosen by mode. Mode 0 draws the script-name
 * text field. Mode 1 wraps a mode-0 instance in a composableLambda and passes it to d_2.h. Any
 * other mode returns what a_2.j builds from a remembered interaction source, the current
 * Indication, enabled, label, role and onClick. Both public constructors store their arguments in
 * the same five fields, so each field's type depends on mode: in the four-argument form, label is
 * a String, viewModel the onClick function and state the Role; otherwise label is the text State,
 * viewModel the view model and state the error State.
 */
package testscript.creation.ui

import actions.FocusManagerAction

import androidx.compose.ui.platform.i1_2

import com.bralatro.surveyor.main.testing.testscript.creation.CustomTestScriptCreationViewModel

import composables.ComposableFactories
import composables.KeyboardActions
import composables.KeyboardOptions

import focus.FocusManager

import indication.Indication
import indication.IndicationLocals

import interaction.InteractionSources

import marker.EmptyMarker

import runtime.Composer
import app.ui.lambda.ComposerImpl
import app.ui.lambda.State

import semantics.Role

import source.MutableInteractionSource

import text.StateText

import textfield.TextFields

import theme.Paddings

import ui.EmptyModifier
import app.ui.lambda.endGroup
import app.ui.lambda.isSkipping

class ScriptCreationComposable private constructor(
    private val mode: Int,
    private val enabled: Boolean,
    private val label: Any?,
    private val viewModel: Any?,
    private val state: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * This constructor always yields mode 2, so invoke takes the else branch and casts label,
     * state and viewModel back to String, Role and Function0.
     */
    constructor(
        enabled: Boolean,
        label: String,
        role: Role,
        onClick: Function0<*>,
    ) : this(2, enabled, label, onClick, role)

    constructor(
        enabled: Boolean,
        textState: State<*>,
        viewModel: CustomTestScriptCreationViewModel,
        errorState: State<*>,
        mode: Int,
    ) : this(mode, enabled, textState, viewModel, errorState)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emptyModifier = EmptyModifier.instance
        when (mode) {
            0 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // Nothing changed: skip this group
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The FocusManager read here goes into FocusManagerAction, so the field's keyboard
                // action works on this composition's focus manager.
                val focusManager = (composer as ComposerImpl).consume(i1_2.f) as FocusManager
                val modifier =
                    androidx.compose.foundation.layout.a_2.w(
                        androidx.compose.foundation.layout.d_2.g(emptyModifier, 1.0f),
                        Paddings.cardContent,
                    )
                val textState = label as State<*>
                val itemList = TestItemComposables.testItemList
                // Here label must hold a State whose value is a String, or the cast throws
                // ClassCastException.
                val value = textState.value as String
                val keyboardOptions = KeyboardOptions(0, 7, 7)
                val keyboardActions = KeyboardActions(FocusManagerAction(focusManager, 10), 62)
                // Edits go to ScriptFieldHandler with selector 0. The error State reaches the
                // field through StateText, inside a composableLambda built on this composer.
                TextFields.textField(
                    value,
                    ScriptFieldHandler(viewModel as CustomTestScriptCreationViewModel, 0),
                    150,
                    modifier,
                    false,
                    false,
                    null,
                    ScriptComposableSingletons.textFieldLabel,
                    null,
                    null,
                    null,
                    ComposableFactories.composableLambda(composer, 734085542, StateText(state as State<*>, 21)),
                    enabled,
                    null,
                    keyboardOptions,
                    keyboardActions,
                    false,
                    0,
                    null,
                    null,
                    null,
                    false,
                    composer,
                    12586368,
                    24624,
                    0,
                    4138864,
                )
            }
            1 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // Nothing changed: skip this group
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The inner instance gets the same enabled flag, text State, view model and error
                // State, so mode 1 only adds a wrapper around the mode-0 field.
                com.bumptech.glide.d_2.h(
                    null,
                    null,
                    null,
                    null,
                    ComposableFactories.composableLambda(
                        composer,
                        -2061915472,
                        ScriptCreationComposable(
                            enabled,
                            label as State<*>,
                            viewModel as CustomTestScriptCreationViewModel,
                            state as State<*>,
                            0,
                        ),
                    ),
                    composer,
                    24576,
                    15,
                )
            }
            else -> {
                val composer = p2 as Composer
                val composerImpl = composer as ComposerImpl
                // Two replaceable groups are opened here, and the endGroup calls below close both,
                // the inner one first. They must stay balanced for the composer's group tracking.
                composerImpl.startReplaceableGroup(-756081143)
                val indicationNodeFactory =
                    composerImpl.consume(IndicationLocals.localIndication)
                        as Indication
                composerImpl.startReplaceableGroup(-492369756)
                val obj =
                    composerImpl.rememberedValue()
                // Remembered interaction source, created on first composition
                val tmp =
                    if (obj != EmptyMarker.VALUE) {
                        obj
                    } else {
                        InteractionSources.remember(composerImpl)
                    }
                composerImpl.endGroup(false)
                val result =
                    androidx.compose.foundation.a_2.j(
                        emptyModifier,
                        tmp as MutableInteractionSource,
                        indicationNodeFactory,
                        enabled,
                        label as String,
                        state as Role,
                        viewModel as Function0<*>,
                    )
                composerImpl.endGroup(false)
                // Only this branch returns a value from invoke; modes 0 and 1 fall through to
                // return Unit.
                return result
            }
        }
        return Unit
    }
}
