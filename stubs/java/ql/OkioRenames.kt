// Stands for okio.BufferedSink members under their minified names.
package ql

import okio.BufferedSink

/** BufferedSink.write(ByteArray) */
fun BufferedSink.f0(source: ByteArray): BufferedSink = write(source)
