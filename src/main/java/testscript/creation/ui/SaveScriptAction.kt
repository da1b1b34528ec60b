/*
 * Runs one of two actions as a no-argument lambda, chosen by caseIndex. Case 0 launches
 * ScriptDelayStartCoroutine on the IO dispatcher and then calls onDone. Any other value validates
 * the script being edited. Each item's fields are checked by item type and their error states are
 * set, then the script name is checked, and then the script is checked for being empty. Only when
 * every item and the name pass and at least one item exists is the script built into XML, wrapped
 * in a TestScriptModel and handed to LoadScriptStateCoroutine on the IO dispatcher, after which
 * onDone is called. On any failure the errors stay in the view model's state and onDone is not
 * called.
 */
package testscript.creation.ui

import androidx.lifecycle.viewModelScope
import cm.a_2
import com.bralatro.surveyor.main.testing.testscript.creation.CustomTestScriptCreationViewModel
import com.bralatro.surveyor.main.testing.testscript.creation.model.ConverterUtils
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItemStates
import j4.j0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.testscript.TestScriptModel
import app.testscript.TestScriptXmlBuilder
import j4.t

/**
 * caseIndex is fixed at construction, so an instance performs the same action every time it is
 * invoked.
 */
class SaveScriptAction(
    private val viewModel: CustomTestScriptCreationViewModel,
    private val onDone: () -> j0_2,
    private val caseIndex: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        perform()
    }

    private fun perform() {
        // 0 selects the delay-start path; every other value, not only 1, selects saving.
        when (caseIndex) {
            0 -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    ScriptDelayStartCoroutine(viewModel).invoke(this)
                }
                // onDone runs as soon as launch returns, without waiting for the coroutine to
                // finish.
                onDone().t()
            }
            else -> {
                // Save script
                a_2.a.a()
                // Clearing this lets ScriptFieldHandler request focus again the next time it
                // receives a FocusRequester.
                viewModel.focusRequested = false

                val items = viewModel.items
                // Collects one isInvalid flag per item, in item order.
                val validCheck = mutableListOf<Boolean>()

                for (item in items) {
                    // Each branch overwrites every error field it checks, so a value corrected
                    // since the last save attempt has its error reset to null; item types not
                    // listed here get no field checks but still reach the validity check below.
                    when (item) {
                        is CustomTestItemStates.GalreNiaTestItemStates -> {
                            // A null, blank or isUrlInvalid URL all produce the same message.
                            var msg = if (item.downloadUrl.value.isNullOrBlank() ||
                                CustomTestScriptCreationViewModel.isUrlInvalid(item.downloadUrl)
                            ) "Value cannot be blank." else null
                            item.downloadUrlError.value = msg

                            msg = if (item.uploadUrl.value.isNullOrBlank() ||
                                CustomTestScriptCreationViewModel.isUrlInvalid(item.uploadUrl)
                            ) "Value cannot be blank." else null
                            item.uploadUrlError.value = msg

                            msg = if (item.pingUrl.value.isNullOrBlank() ||
                                CustomTestScriptCreationViewModel.isUrlInvalid(item.pingUrl)
                            ) "Value cannot be blank." else null
                            item.pingUrlError.value = msg

                            val dlMaxSize = item.downloadMaxSizeBytes.value
                            // Sizes are in bytes and the range is inclusive: 51200 through
                            // 16777216 pass, while null or 51199 fail.
                            msg = if (dlMaxSize == null || dlMaxSize < 50 * 1024 || dlMaxSize > 16 * 1024 * 1024)
                                "Value must be between 50KB and 16MB."
                            else null
                            item.downloadMaxSizeError.value = msg

                            val ulMaxSize = item.uploadMaxSizeBytes.value
                            // The upper bound here is 4194304 bytes, so 5 MB is rejected for
                            // upload though it would pass the download check.
                            msg = if (ulMaxSize == null || ulMaxSize < 50 * 1024 || ulMaxSize > 4 * 1024 * 1024)
                                "Value must be between 50KB and 4MB."
                            else null
                            item.uploadMaxSizeError.value = msg
                        }
                        is CustomTestItemStates.SpeedDownloadTestItemStates -> {
                            var msg = if (item.url.value.isNullOrBlank() ||
                                CustomTestScriptCreationViewModel.isUrlInvalid(item.url)
                            ) "Value cannot be blank." else null
                            item.urlError.value = msg

                            // A missing duration becomes 0 ms and fails the 5000 lower bound, so
                            // these timers are effectively required; 180000 ms is the inclusive
                            // maximum.
                            val dns = item.maxDnsTime.value?.inWholeMilliseconds ?: 0L
                            msg = if (dns < 5000 || dns > 180000) "Value must be between 5000 and 180000ms." else null
                            item.maxDnsTimeError.value = msg

                            val conn = item.maxConnectionTime.value?.inWholeMilliseconds ?: 0L
                            msg = if (conn < 5000 || conn > 180000) "Value must be between 5000 and 180000ms." else null
                            item.maxConnectionTimeError.value = msg

                            val dlTime = item.maxDownloadDataTime.value?.inWholeMilliseconds ?: 0L
                            msg = if (dlTime < 5000 || dlTime > 180000) "Value must be between 5000 and 180000ms." else null
                            item.maxDownloadDataTimeError.value = msg

                            val dlSize = item.maxDownloadSizeKB.value
                            // Unlike the timers, a null size passes; only a set value outside 50
                            // through 500000 KB is flagged.
                            msg = if (dlSize != null && (dlSize < 50 || dlSize > 500000))
                                "Value be between 50 and 500000KB." else null
                            item.maxDownloadSizeError.value = msg
                        }
                        is CustomTestItemStates.SpeedUploadTestItemStates -> {
                            var msg = if (item.url.value.isNullOrBlank() ||
                                CustomTestScriptCreationViewModel.isUrlInvalid(item.url)
                            ) "Value cannot be blank." else null
                            item.urlError.value = msg

                            val dns = item.maxDnsTime.value?.inWholeMilliseconds ?: 0L
                            msg = if (dns < 5000 || dns > 180000) "Value must be between 5000 and 180000ms." else null
                            item.maxDnsTimeError.value = msg

                            val conn = item.maxConnectionTime.value?.inWholeMilliseconds ?: 0L
                            msg = if (conn < 5000 || conn > 180000) "Value must be between 5000 and 180000ms." else null
                            item.maxConnectionTimeError.value = msg

                            val ulTime = item.maxUploadDataTime.value?.inWholeMilliseconds ?: 0L
                            msg = if (ulTime < 5000 || ulTime > 180000) "Value must be between 5000 and 180000ms." else null
                            item.maxUploadDataTimeError.value = msg

                            // Same rule as the download size: null is accepted, only an
                            // out-of-range value is flagged.
                            val ulSize = item.maxUploadSizeKB.value
                            msg = if (ulSize != null && (ulSize < 50 || ulSize > 500000))
                                "Value must be between 50 and 500000KB." else null
                            item.maxUploadSizeError.value = msg
                        }
                        is CustomTestItemStates.SpeedPingTestItemStates -> {
                            var msg = if (item.url.value.isNullOrBlank() ||
                                CustomTestScriptCreationViewModel.isUrlInvalid(item.url)
                            ) "Value cannot be blank." else null
                            item.urlError.value = msg

                            // A null count becomes 0 and is rejected; 1 through 10 pass.
                            val pings = item.maxNumberOfPings.value ?: 0L
                            msg = if (pings < 1 || pings > 10) "Value must be between 1 and 10." else null
                            item.maxNumberOfPingsError.value = msg
                        }
                        is CustomTestItemStates.CallTestItemStates -> {
                            var msg = if (item.phoneNumber.value.isNullOrBlank()) "Value cannot be blank." else null
                            item.phoneNumberError.value = msg

                            val dur = item.duration.value
                            // Null gets the blank message rather than the range one; toLong drops
                            // the fraction, so 4.9 s counts as 4 and fails.
                            msg = if (dur == null) {
                                "Value cannot be blank."
                            } else if (dur.toLong(DurationUnit.SECONDS) < 5 || dur.toLong(DurationUnit.SECONDS) > 3600) {
                                "Value must be between 5 and 3600 seconds."
                            } else null
                            item.durationError.value = msg
                        }
                        is CustomTestItemStates.WaitTestItemStates -> {
                            // Null and sub-second durations both become 0 whole seconds, so a 500
                            // ms wait is rejected.
                            val dur = item.duration.value?.toLong(DurationUnit.SECONDS) ?: 0L
                            item.durationError.value = if (dur <= 0) "Value must be greater than 0s." else null
                        }
                    }

                    // isInvalid is read after this item's errors were set above; an invalid item
                    // is expanded so its errors can be seen.
                    if (item.isInvalid.value) {
                        item.isExpanded.value = true
                    }
                    validCheck.add(item.isInvalid.value)
                }

                // True only when no flag is true; on an empty list the fold returns false, so
                // allValid is true and emptiness is caught separately by showError.
                val allValid = !validCheck.fold(false, { acc, v -> acc || v })

                val nameText = viewModel.scriptName.value
                val nameErr = when {
                    nameText.isBlank() -> "Script name cannot be blank."
                    // A 150-character name passes and 151 fails; the checks run in order, so a
                    // blank name reports only the blank message.
                    nameText.length > 150 -> "Script name cannot be longer than 150 characters."
                    // A null existingNames never counts as a duplicate, and keeping the original
                    // name while editing is allowed.
                    viewModel.existingNames?.contains(nameText) == true && nameText != viewModel.originalName ->
                        "Script name is already in use."
                    else -> null
                }
                viewModel.nameError.value = nameErr

                // Read back from the state just assigned, so this matches nameErr.
                val nameValid = viewModel.nameError.value == null

                // True when there is at least one item; the empty-script alert is shown even if
                // the name is also invalid.
                val showError = items.isNotEmpty()
                if (!showError) {
                    viewModel.alerts.showMessage("Cannot Save", "Script cannot be empty!")
                }

                if (allValid && nameValid && showError) {
                    val captured = viewModel.scriptName.value
                    // Items are converted in list order, so the XML keeps the order shown in the
                    // editor.
                    val xml = TestScriptXmlBuilder.toXml(
                        captured,
                        ArrayList(items.map { ConverterUtils.convertToCreationItem(it) })
                    )
                    // The same timestamp goes into the model and, through the LongRef, to the
                    // coroutine.
                    val now = System.currentTimeMillis()
                    val script = TestScriptModel(
                        now,
                        0L,
                        viewModel.scriptName.value,
                        xml
                    )
                    // Runs in the view model's scope on the IO dispatcher, so it is cancelled if
                    // the view model is cleared.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        LoadScriptStateCoroutine(viewModel, script, Ref.LongRef().also { it.element = now }).invoke(this)
                    }
                    // Reached only after every check passed; a failed save never calls onDone.
                    onDone().t()
                }
            }
        }
    }
}
