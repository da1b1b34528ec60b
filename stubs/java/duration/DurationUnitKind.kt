// Stands for kotlin.time.DurationUnit under a changed name.
package duration

typealias DurationUnitKind = kotlin.time.DurationUnit
