/*
 * Filters grouped settings against a search query, for a view model whose Compose state starts out
 * null. filterByQuery walks a map from category string resource to items and fills the caller's
 * LinkedHashMap, recursing into groups. addToMap appends each match under its category.
 * getLowerCaseString resolves resource ids to lowercase text, so only a query that is already
 * lowercase can match.
 */
package com.bralatro.surveyor.main.settings

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import settingsitems.GroupItem
import settingsitems.SettingsItem
import settingsmanager.SettingsManager
import java.util.LinkedHashMap

class SettingsViewModel(val settingsManager: SettingsManager) : ViewModel() {

    val state = mutableStateOf<SettingsViewState?>(null)

    fun filterByQuery(
        context: Context,
        allSettings: Map<Int, ArrayList<SettingsItem>>,
        query: String,
        sortedSettings: LinkedHashMap<Int, ArrayList<SettingsItem>>
    ) {
        // A matching category name copies in its whole list and skips its items. Otherwise each
        // item is tested on its own: with query "scan", a non-matching category "Network" gets
        // only its item titled "Wi-Fi scan".
        allSettings.forEach { (key, list) ->
            if (getLowerCaseString(
                    key,
                    context
                ).contains(query)
            ) {
                //add all list items
                sortedSettings[key] = list
            } else {
                list.forEach { settingsItem ->
                    if ((settingsItem.description
                            ?.let {
                                getLowerCaseString(
                                    it,
                                    context
                                ).contains(query)
                            } == true) || (getLowerCaseString(
                            settingsItem.title,
                            context
                        ).contains(query))
                    ) {
                        addToMap(sortedSettings, key, settingsItem)
                    } else {
                        settingsItem.key
                        settingsItem.key
                        settingsItem.key
                        // In the recursive call the group's title becomes the category key. That
                        // title has already failed to match above, so only the group's own items
                        // are tested, and any matches are filed under the title.
                        if (settingsItem is GroupItem) {
                            // a group is searched through its own items and shown expanded
                            settingsItem.expanded = true
                            filterByQuery(
                                context,
                                mapOf(settingsItem.title to ArrayList(settingsItem.items)),
                                query,
                                sortedSettings
                            )
                        }
                    }
                }
            }
        }
    }

    private fun getLowerCaseString(
        resource: Int,
        context: Context
    ): String {
        return context.getString(resource).lowercase()
    }

    private fun addToMap(
        sortedSettings: LinkedHashMap<Int, ArrayList<SettingsItem>>,
        category: Int,
        setting: SettingsItem
    ) {
        // Entries keep the order of first insertion, so categories appear in the order their first
        // match was found.
        if (sortedSettings.containsKey(category)) {
            sortedSettings[category]?.add(setting)
        } else
            sortedSettings[category] = ArrayList<SettingsItem>().also {
                it.add(setting)
            }
    }
}
