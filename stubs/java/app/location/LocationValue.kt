// Stands for android.location.Location under the name app.location.LocationValue (a place read by its latitude and longitude).
package app.location

typealias LocationValue = android.location.Location
