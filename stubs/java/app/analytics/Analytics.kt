// Stands for Firebase Analytics' event logging under the name the first commit imports it by (see analytics.Analytics).
package app.analytics

typealias Analytics = analytics.Analytics
