package app.map3;

import functions.ZeroArgFunction;

/**
 * What the gesture timeout runs once the map has been left alone long enough (for example,
 * returning the camera to follow the user's place).
 */
public interface IdleAction extends ZeroArgFunction {
}
