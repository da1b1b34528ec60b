// Stands for java.time.format.DateTimeFormatter under the name format.DateFormatter.
package format

typealias DateFormatter = java.time.format.DateTimeFormatter
