// Stands for java.time.Instant under the name datetime.InstantValue.
package datetime

typealias InstantValue = java.time.Instant
