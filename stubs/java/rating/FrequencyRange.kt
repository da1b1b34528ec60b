// Stands for kotlin.Pair under the name the first commit imports it by.
package rating

typealias FrequencyRange<A, B> = kotlin.Pair<A, B>
