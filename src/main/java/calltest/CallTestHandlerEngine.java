package calltest;

/**
 * The engine that runs a call test for the call test screen; the screen's binding keeps it
 * (CallTestFragmentBinding.mCellTestHandlerEngine). Nothing in the code calls its members yet.
 */
public class CallTestHandlerEngine {
}
