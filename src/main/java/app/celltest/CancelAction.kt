/*
 * A singleton no-argument action whose invoke does nothing when called.
 */
package app.celltest

object CancelAction : () -> Unit { override fun invoke() {} }
