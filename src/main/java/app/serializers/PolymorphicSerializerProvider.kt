/*
 * Gives, on each call, a new g_2 built from Site and its subclasses ClusteredSite and
 * DetailedSite, each paired in order with its serializer.
 */
package app.serializers

import xk.g_2

object PolymorphicSerializerProvider : () -> Any {
    override fun invoke(): Any = g_2(
        Site::class,
        arrayOf(
            ClusteredSite::class,
            DetailedSite::class
        ),
        arrayOf(
            ClusteredSiteSerializer.INSTANCE,
            DetailedSiteSerializer.INSTANCE
        ),
        arrayOf<Annotation>()
    )
}
