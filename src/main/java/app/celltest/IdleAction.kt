/*
 * A singleton no-argument action whose invoke does nothing when called.
 */
package app.celltest

object IdleAction : () -> Unit { override fun invoke() {} }
