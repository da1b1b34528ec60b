package app.support

/** The support upload's worker side (context, sign-in, dispatcher and debug log) under the name the request uses. */
typealias SupportQueryFlusher2 = SupportQueryFlusher
