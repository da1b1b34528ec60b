// Stands for Firebase Analytics' event logging under the name the app code imports it by (see analytics.Analytics).
package app.analytics

typealias Analytics = analytics.Analytics
