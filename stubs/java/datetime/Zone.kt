// Stands for java.time.ZoneId under the name datetime.Zone.
package datetime

typealias Zone = java.time.ZoneId
