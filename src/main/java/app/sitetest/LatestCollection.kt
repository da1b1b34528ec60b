package app.sitetest

import app.flow2.ResultFlowSource
import app.measurement.CollectionQueries
import app.measurement.CollectionRepository

/**
 * The newest measurement as the site screens collect it: the latest-collection flow of the
 * collection repository, the one implementation of the collection queries.
 */
val CollectionQueries.latestCollection: ResultFlowSource<*>
    get() = (this as CollectionRepository).latestCollection
