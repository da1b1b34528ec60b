// Stands for java.time.ZonedDateTime under the name datetime.ZonedTime.
package datetime

typealias ZonedTime = java.time.ZonedDateTime
