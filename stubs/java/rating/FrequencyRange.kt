// Stands for kotlin.Pair under the name the app code imports it by.
package rating

typealias FrequencyRange<A, B> = kotlin.Pair<A, B>
