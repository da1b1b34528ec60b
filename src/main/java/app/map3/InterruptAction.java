package app.map3;

import functions.ZeroArgFunction;

/**
 * What the gesture timeout runs when a gesture or a click interrupts the idle countdown.
 */
public interface InterruptAction extends ZeroArgFunction {
}
