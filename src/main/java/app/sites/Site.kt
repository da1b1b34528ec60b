package app.sites

/** A site of the tenancy's network as the site screens select it (the map's detailed site). */
typealias Site = app.serializers.DetailedSite
