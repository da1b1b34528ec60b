package app.serializers

/** A detailed site is shown under its site id. */
val DetailedSite.name: String? get() = siteId
