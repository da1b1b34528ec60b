package app.sites

/**
 * What the tenancy's site data source is to the code that holds it (view models keep it under this
 * type and cast to [SiteCache] where they need its lookups).
 */
interface TenancyItem
