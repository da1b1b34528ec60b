/*
 * Converts test-script steps both ways between CustomTestItem, which holds plain values, and
 * CustomTestItemStates, which wraps each field in Compose mutable state for editing. Both
 * extension functions pick the target subtype that matches the source subtype, so each step kind
 * maps to exactly one counterpart in each direction. convertToStates always creates new state
 * objects, so edits to them reach an item only when convertToCreationItem is called again. Going
 * from states to an item reads only the fields that the item type stores.
 */
package com.bralatro.surveyor.main.testing.testscript.creation.model

import androidx.compose.runtime.mutableStateOf

class ConverterUtils {
    companion object {
        /**
         * Converts states to creation items
         **/
        fun CustomTestItemStates.convertToCreationItem(): CustomTestItem {
            // Each branch must assign item or return, because Kotlin requires this val to be
            // definitely assigned before the code after the when reads it.
            val item: CustomTestItem
            when (this) {
                is CustomTestItemStates.CallTestItemStates -> {
                    // Only phoneNumber and duration are read here, so the two extra states that
                    // convertToStates creates for a call step are dropped on the way back.
                    item = CustomTestItem.CustomTestItemCall(
                        phoneNumber.value,
                        duration.value
                    )
                }
                is CustomTestItemStates.GalreNiaTestItemStates -> {
                    item = CustomTestItem.CustomTestItemGalreNia(
                        downloadUrl = downloadUrl.value,
                        uploadUrl = uploadUrl.value,
                        pingUrl = pingUrl.value,
                        downloadMaxSizeBytes = downloadMaxSizeBytes.value,
                        uploadMaxSizeBytes = uploadMaxSizeBytes.value
                    )
                }
                is CustomTestItemStates.SpeedDownloadTestItemStates -> {
                    // These types are built with their no-argument constructors and then filled
                    // field by field, and the branch returns the item directly instead of
                    // assigning item.
                    val downloadTestItem = CustomTestItem.CustomTestItemSpeedDownload()
                    downloadTestItem.url = url.value
                    downloadTestItem.isMultithreaded = isMultithreaded.value
                    // A null maxDnsTime state leaves the item's own value unchanged. For example,
                    // clearing the field in the editor keeps whatever the new item starts with
                    // rather than writing null.
                    maxDnsTime.value?.let { maxDnsTime ->
                        downloadTestItem.maxDnsTime = maxDnsTime
                    }
                    // The same rule as for maxDnsTime: only a non-null connection time overwrites
                    // the item's value.
                    maxConnectionTime.value?.let { maxConnectionTime ->
                        downloadTestItem.maxConnectionTime = maxConnectionTime
                    }
                    downloadTestItem.maxDownloadDataTime = maxDownloadDataTime.value

                    downloadTestItem.maxDownloadSizeKB = maxDownloadSizeKB.value

                    return downloadTestItem
                }
                is CustomTestItemStates.SpeedPingTestItemStates -> {
                    item = CustomTestItem.CustomTestItemSpeedPing(
                        url = url.value,
                        maxNumberOfPings = maxNumberOfPings.value,
                    )
                }
                is CustomTestItemStates.SpeedUploadTestItemStates -> {
                    val uploadTestItem = CustomTestItem.CustomTestItemSpeedUpload()
                    uploadTestItem.url = url.value
                    uploadTestItem.isMultithreaded = isMultithreaded.value
                    // The same null rule as the download branch: only non-null states overwrite
                    // the upload item's maxDnsTime and maxConnectionTime.
                    maxDnsTime.value?.let { uploadTestItem.maxDnsTime = it }
                    maxConnectionTime.value?.let { uploadTestItem.maxConnectionTime = it }
                    uploadTestItem.maxUploadDataTime = maxUploadDataTime.value
                    uploadTestItem.maxUploadSizeKB = maxUploadSizeKB.value
                    return uploadTestItem
                }
                is CustomTestItemStates.WaitTestItemStates -> {
                    item = CustomTestItem.CustomTestItemWait(
                        duration = duration.value
                    )
                }
            }
            // Copies the position of the step within its script, so the steps can keep their
            // sequence after conversion.
            item.order = order
            return item
        }

        /**
         * Converts creation items to states
         **/
        fun CustomTestItem.convertToStates(): CustomTestItemStates {
            // This when is an expression that produces the states, so it must cover every
            // CustomTestItem subtype handled here.
            val states: CustomTestItemStates = when (this) {
                is CustomTestItem.CustomTestItemCall -> {
                    // The second and fourth constructor arguments are positional states holding
                    // null, so those editor fields start empty for every converted call step.
                    CustomTestItemStates.CallTestItemStates(
                        phoneNumber = mutableStateOf(phoneNumber),
                        mutableStateOf(null),
                        duration = mutableStateOf(duration),
                        mutableStateOf(null)
                    )
                }
                is CustomTestItem.CustomTestItemGalreNia -> {
                    CustomTestItemStates.GalreNiaTestItemStates(
                        downloadUrl = mutableStateOf(downloadUrl),
                        uploadUrl = mutableStateOf(uploadUrl),
                        pingUrl = mutableStateOf(pingUrl),
                        downloadMaxSizeBytes = mutableStateOf(downloadMaxSizeBytes),
                        uploadMaxSizeBytes = mutableStateOf(uploadMaxSizeBytes)
                    )
                }
                is CustomTestItem.CustomTestItemSpeedDownload -> {
                    // Nullable item fields such as maxDnsTime are wrapped as they are, so a null
                    // value becomes a state holding null.
                    CustomTestItemStates.SpeedDownloadTestItemStates(
                        url = mutableStateOf(url),
                        isMultithreaded = mutableStateOf(isMultithreaded),
                        maxDnsTime = mutableStateOf(maxDnsTime),
                        maxConnectionTime = mutableStateOf(maxConnectionTime),
                        maxDownloadDataTime = mutableStateOf(maxDownloadDataTime),
                        maxDownloadSizeKB = mutableStateOf(maxDownloadSizeKB)
                    )
                }
                is CustomTestItem.CustomTestItemSpeedPing -> {
                    CustomTestItemStates.SpeedPingTestItemStates(
                        url = mutableStateOf(url),
                        maxNumberOfPings = mutableStateOf(maxNumberOfPings)
                    )
                }
                is CustomTestItem.CustomTestItemSpeedUpload -> {
                    CustomTestItemStates.SpeedUploadTestItemStates(
                        url = mutableStateOf(url),
                        isMultithreaded = mutableStateOf(isMultithreaded),
                        maxDnsTime = mutableStateOf(maxDnsTime),
                        maxConnectionTime = mutableStateOf(maxConnectionTime),
                        maxUploadDataTime = mutableStateOf(maxUploadDataTime),
                        maxUploadSizeKB = mutableStateOf(maxUploadSizeKB)
                    )
                }
                is CustomTestItem.CustomTestItemWait -> {
                    CustomTestItemStates.WaitTestItemStates(
                        duration = mutableStateOf(duration)
                    )
                }
            }
            // Carries order over the same way the reverse conversion does.
            states.order = order
            return states
        }
    }
}
