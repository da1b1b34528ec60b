// Stands for okio.BufferedSink under its minified name.
package ql

typealias g_2 = okio.BufferedSink
