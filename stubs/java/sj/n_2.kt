// Stands for kotlin.Triple under its minified name.
package sj

typealias n_2<A, B, C> = kotlin.Triple<A, B, C>
