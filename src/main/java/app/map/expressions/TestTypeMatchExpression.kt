/*
 * Fills a Mapbox expression builder with the feature's "type" property, then input/output string
 * pairs, then one trailing fallback, which is the argument layout a match expression takes.
 */
package app.map.expressions

import com.mapbox.maps.extension.style.expressions.generated.Expression
import kotlin.jvm.internal.Lambda

class TestTypeMatchExpression : Lambda<Unit>(1), Function1<Expression.ExpressionBuilder, Unit> {
    override fun invoke(expressionBuilder: Expression.ExpressionBuilder) {
        // The input comes first; each following pair is a type value and the string it maps to, so
        // "download" yields "test_result_download".
        expressionBuilder.get("type")
        expressionBuilder.literal("download")
        expressionBuilder.literal("test_result_download")
        expressionBuilder.literal("upload")
        expressionBuilder.literal("test_result_upload")
        expressionBuilder.literal("ping")
        expressionBuilder.literal("test_result_ping")
        expressionBuilder.literal("call")
        expressionBuilder.literal("test_result_call")
        expressionBuilder.literal("galrenia")
        expressionBuilder.literal("test_result_data_experience")
        expressionBuilder.literal("building")
        expressionBuilder.literal("survey_building")
        expressionBuilder.literal("route")
        expressionBuilder.literal("survey_route")
        expressionBuilder.literal("site")
        expressionBuilder.literal("survey_site")
        // This last, unpaired literal is the result for any type value not listed above.
        expressionBuilder.literal("unknown")
    }

    companion object {
        val instance = TestTypeMatchExpression()
    }
}
