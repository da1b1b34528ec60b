/*
 * Renders one entry of a lazy list of days: either a dated day row or a month sticky header,
 * depending on which secondary constructor built it. The mode set at construction decides both the
 * layout and the subtype that renderItem casts the item to, so callers must pair an Item with the
 * first overload and a MonthHeader with the second. All horizontal padding comes from the
 * PaddingValues resolved against the captured LayoutDirection, so start and end swap in
 * right-to-left layouts.
 */
package chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.theme.Dimens as LayoutDimens
import java.util.Locale

// Mode 0 renders a day row, mode 1 renders a month sticky header.
class DayItemContent private constructor(
    private val mode: Int,
    private val item: Header,
    private val density: PaddingValues,
    private val state: LayoutDirection
) {
    /**
     * Selects mode 0 (day row); the item must be an Item, or the cast in renderItem throws
     * ClassCastException.
     */
    constructor(item: Header, density: PaddingValues, state: LayoutDirection) : this(0, item, density, state)

    /**
     * Same arguments in a different order select mode 1 (month header); the item must be a
     * MonthHeader for the cast to succeed.
     */
    constructor(density: PaddingValues, state: LayoutDirection, item: Header) : this(1, item, density, state)

    /**
     * This is an extension on LazyItemScope, so it can only run inside a lazy item or sticky
     * header block, where the caller brings the instance into scope with with(content).
     */
    @Composable
    fun LazyItemScope.renderItem() {
        when (mode) {
            0 -> {
                // Unchecked cast: mode 0 relies on the primary-constructor overload having been
                // given an Item.
                val day = item as Item
                Column {
                    // Days without a date get a divider indented past the date column.
                    Divider(
                        modifier = Modifier.padding(
                            start = if (day.date == null) {
                                // Example: with 16.dp start padding and an itemSpacing of 8.dp,
                                // the divider starts at 54.dp, which is the point where the row's
                                // content column begins.
                                density.calculateStartPadding(state) + 30.dp + LayoutDimens.itemSpacing
                            } else {
                                // Dated rows get a divider across the full width, with no inset.
                                0.dp
                            }
                        )
                    )
                    // The row uses the same start padding and spacing that the undated divider
                    // adds up. That is what keeps the divider lined up with the content.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = density.calculateStartPadding(state),
                                end = density.calculateEndPadding(state)
                            )
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(LayoutDimens.itemSpacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The fixed 30.dp width keeps the content at the same offset whether or
                        // not the day has a date. An undated row leaves this column empty.
                        Column(
                            modifier = Modifier.width(30.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            val date = day.date
                            if (date != null) {

                                val dayName = date.dayOfWeek.name

                                // Abbreviates the enum name to two letters in title case:
                                // WEDNESDAY becomes WE, then we, then We. Locale.ROOT keeps the
                                // casing the same whatever the device language.
                                val formattedDay = dayName.take(
                                    2
                                ).lowercase(
                                    Locale.ROOT
                                ).replaceFirstChar {
                                    it.uppercase(
                                        Locale.ROOT
                                    )
                                }
                                Text(formattedDay, style = MaterialTheme.typography.bodySmall)

                                val dayOfMonth = date.dayOfMonth

                                // The day of month is printed as a plain integer with no zero
                                // padding, for example 7 rather than 07.
                                Text("$dayOfMonth", style = MaterialTheme.typography.titleMedium)
                            }
                        }
                        (day.content as @Composable () -> Unit)()
                    }
                }
            }

            else -> {
                // The Surface paints the header with the theme background, so rows scrolled
                // beneath the sticky header are covered.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // This cast to MonthHeader mirrors the Item cast in mode 0. Only the title is
                    // read, and it gets the same start and end padding as the day rows.
                    Text(
                        text = (item as MonthHeader).title,
                        modifier = Modifier.padding(
                            start = density.calculateStartPadding(state),
                            end = density.calculateEndPadding(state)
                        )
                    )
                }
            }
        }
    }
}
