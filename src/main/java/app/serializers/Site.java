/*
 * Abstract base for ClusteredSite and DetailedSite, whose serializer comes from a lazily created
 * polymorphic provider.
 */
package app.serializers;

@xk.d_2
@xk.h_2
public abstract class Site {
    public static final SiteCompanion Companion = new SiteCompanion();
    public static final sj.f_2 serializerLazy = lh.a_2.r0(sj.g_2.PUBLICATION, PolymorphicSerializerProvider.INSTANCE);

    /**
     * The mask argument is ignored.
     */
    public Site(int mask) {}

    public Site() {}
}
