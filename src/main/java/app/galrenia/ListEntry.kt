package app.galrenia

import androidx.annotation.DrawableRes

/**
 * One row of the data experience (GalreNia) result list: a section header or an app with the
 * ratings of its uses. The view model replaces the whole array on each result.
 */
sealed interface ListEntry

/** The list's rows under the name the state readers cast to. */
typealias GalreNiaEntry = ListEntry

/** A section title, e.g. "Video". */
data class HeaderItem(val title: String) : ListEntry

/**
 * An app row: its icon and name, and one (use, rating) pair per use, e.g. ("YouTube 1080p",
 * GOOD); ratings is null before a result exists. expandable says whether the row opens to list
 * the uses. The view model builds ratings with the unrated uses already left out.
 */
data class ContentItem(
    @DrawableRes val icon: Int,
    val label: String,
    val ratings: List<Pair<String, ExperienceRatings.Rating>?>?,
    val expandable: Boolean,
) : ListEntry
