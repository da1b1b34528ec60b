/*
 * Packs many small one-argument callbacks into one class, with variant choosing the branch that
 * invoke runs. Branches ignore a Boolean, test a card item for null, pass an Int through or negate
 * it, switch a map ornament on or off, configure a symbol layer, set pop-up-to navigation options,
 * or pick a navigation argument's type. An instance holds no state besides variant, so the
 * companion's shared instances can be reused freely. Helper methods carry the branches that need
 * more than a line, each switching on variant again.
 */
package app.livemap

import app.compose.content.ServiceInformationCardsItem
import app.map.expressions.TestTypeMatchExpression
import obdefen.HasGenerationNeighbouringFilter
import obdefen.HasGenerationServingFilter
import obdefen.HighlightedSiteSectorColorMatch
import obdefen.SiteSectorColorMatch
import app.navigation.NavTypes
import app.routing.ArgumentSpec
import app.routing.ArgumentTypes
import app.routing.NavigateSpec
import app.routing.PopUpToSpec
import app.ui.compose.ConfigBuilders
import com.mapbox.maps.extension.style.expressions.dsl.generated.all
import com.mapbox.maps.extension.style.expressions.dsl.generated.has
import com.mapbox.maps.extension.style.expressions.dsl.generated.match
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl
import com.mapbox.maps.plugin.attribution.generated.AttributionSettings
import com.mapbox.maps.plugin.compass.generated.CompassSettings
import com.mapbox.maps.plugin.logo.generated.LogoSettings
import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings
import kotlin.jvm.internal.Lambda

class MapSettingsLambda(
    val variant: Int,
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (variant) {
            // Only the cast does anything: the value is thrown away and Unit is returned. An
            // argument that is not a Boolean fails the cast.
            0, 1, 2, 3, 4, 5 -> {
                (p1 as Boolean)
                Unit
            }

            6 -> {
                // Variants 6 and 14 behave the same: true for any item, false for null.
                hasValue(p1 as ServiceInformationCardsItem?)
            }

            7, 8, 9, 10, 11, 12, 13 -> {
                // Variants 7 to 13 go through adjust. For 8, 9 and 11 an input of 5 returns -5;
                // for the others it returns 5.
                adjust((p1 as Number).toInt())
            }

            14 -> {
                hasValue(p1 as ServiceInformationCardsItem?)
            }

            15 -> {
                p1 as LogoSettings
                p1.enabled = true
                Unit
            }

            16 -> {
                p1 as AttributionSettings
                p1.enabled = true
                Unit
            }

            17 -> {
                p1 as ScaleBarSettings
                p1.enabled = false
                Unit
            }

            18 -> {
                p1 as CompassSettings
                p1.enabled = false
                Unit
            }

            19, 20, 21, 22 -> {
                // Calls the SymbolLayerDsl overload, which switches on variant again. The
                // companion has instances only for 22, not for 19, 20 or 21.
                invoke(p1 as SymbolLayerDsl)
                Unit
            }

            23 -> {
                adjust((p1 as Number).toInt())
            }

            24 -> {
                p1 as PopUpToSpec
                p1.inclusive = true
                Unit
            }

            25 -> {
                p1 as NavigateSpec
                // Passes POP_UP_TO_INCLUSIVE as the options builder, so the pop-up-to on
                // session_map_graph gets inclusive set to true.
                p1.popUpTo("session_map_graph", POP_UP_TO_INCLUSIVE)
                Unit
            }

            else -> {
                // Every unlisted variant ends here, which covers 26 to 29 in the companion. An
                // argument that is not an ArgumentSpec fails the cast.
                configureNavArgs(p1 as ArgumentSpec)
                Unit
            }
        }

    fun hasValue(item: ServiceInformationCardsItem?): Boolean = item != null

    fun adjust(value: Int): Int =
        when (variant) {
            // Variant 23 takes the else branch and also returns the value unchanged.
            7, 10, 12, 13 -> value

            8, 9, 11 -> -value

            else -> {
                value
            }
        }

    fun configureNavArgs(navArgument: ArgumentSpec) {
        // Read for every variant, though only 26 and 27 use it.
        val navType = ArgumentTypes.primary
        when (variant) {
            26, 27 -> {
                navArgument.setType(navType)
            }

            28 -> {
                navArgument.setType(ArgumentTypes.secondary)
            }

            else -> {
                // Variant 29, and any other unlisted value, gets the custom type and is also
                // marked nullable.
                navArgument.setType(NavTypes.customType)
                navArgument.builder.nullable = true
            }
        }
    }

    fun invoke(dsl: SymbolLayerDsl) {
        val highlighted = HighlightedSiteSectorColorMatch
        when (variant) {
            19 -> {
                // Variants 19 and 20 differ only in their generation filter; both take icons from
                // the highlighted sector colour match.
                dsl.filter(all(HasGenerationNeighbouringFilter))
                dsl.iconImage(match(highlighted))
                ConfigBuilders.styleSymbolLayer(dsl)
            }

            20 -> {
                dsl.filter(all(HasGenerationServingFilter))
                dsl.iconImage(match(highlighted))
                ConfigBuilders.styleSymbolLayer(dsl)
            }

            21 -> {
                // Variant 21 keeps every feature that has a generation property and uses the plain
                // sector colour match.
                dsl.filter(has("generation"))
                dsl.iconImage(match(SiteSectorColorMatch))
                ConfigBuilders.styleSymbolLayer(dsl)
            }

            else -> {
                // Variant 22, the only companion instance that reaches this overload, sizes
                // test-type icons at 1.2 with no overlap. It skips the shared styleSymbolLayer
                // step.
                dsl.iconAllowOverlap(false)
                dsl.iconImage(match(TestTypeMatchExpression.instance))
                dsl.iconSize(1.2)
            }
        }
    }

    companion object {
        @JvmField val IGNORE_FLAG_0 = MapSettingsLambda(0)
        @JvmField val IGNORE_FLAG_1 = MapSettingsLambda(1)
        @JvmField val IGNORE_FLAG_2 = MapSettingsLambda(2)
        @JvmField val IGNORE_FLAG_3 = MapSettingsLambda(3)
        @JvmField val IGNORE_FLAG_4 = MapSettingsLambda(4)
        @JvmField val IGNORE_FLAG_5 = MapSettingsLambda(5)
        @JvmField val IS_PRESENT_0 = MapSettingsLambda(6)
        @JvmField val SAME_VALUE_0 = MapSettingsLambda(7)
        @JvmField val NEGATED_VALUE_0 = MapSettingsLambda(8)
        @JvmField val NEGATED_VALUE_1 = MapSettingsLambda(9)
        @JvmField val SAME_VALUE_1 = MapSettingsLambda(10)
        @JvmField val NEGATED_VALUE_2 = MapSettingsLambda(11)
        @JvmField val SAME_VALUE_2 = MapSettingsLambda(12)
        @JvmField val SAME_VALUE_3 = MapSettingsLambda(13)
        @JvmField val IS_PRESENT_1 = MapSettingsLambda(14)
        @JvmField val ENABLE_LOGO = MapSettingsLambda(15)
        @JvmField val ENABLE_ATTRIBUTION = MapSettingsLambda(16)
        @JvmField val DISABLE_SCALE_BAR = MapSettingsLambda(17)
        @JvmField val DISABLE_COMPASS = MapSettingsLambda(18)
        @JvmField val TEST_TYPE_SYMBOLS = MapSettingsLambda(22)
        @JvmField val SAME_VALUE_4 = MapSettingsLambda(23)
        @JvmField val POP_UP_TO_INCLUSIVE = MapSettingsLambda(24)
        /**
         * Has to be declared before settingsLambda. Companion fields initialize in order, so the
         * cast there would see null if this line came later.
         */
        @JvmField val POP_UP_TO_SESSION_MAP = MapSettingsLambda(25)
        /** The navigate options of the session map tutorial's way out: back to the session map graph. */
        @Suppress("UNCHECKED_CAST")
        @JvmField val settingsLambda = POP_UP_TO_SESSION_MAP as (NavigateSpec) -> Unit
        @JvmField val PRIMARY_TYPE_ARGUMENT_0 = MapSettingsLambda(26)
        @JvmField val PRIMARY_TYPE_ARGUMENT_1 = MapSettingsLambda(27)
        @JvmField val SECONDARY_TYPE_ARGUMENT = MapSettingsLambda(28)
        @JvmField val NULLABLE_CUSTOM_ARGUMENT = MapSettingsLambda(29)
    }
}
