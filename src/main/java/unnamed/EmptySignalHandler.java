package unnamed;

import sun.misc.Signal;
import sun.misc.SignalHandler;

/**
 * Empty implementation of {@link sun.misc.SignalHandler}.
 */
public final class EmptySignalHandler implements SignalHandler {
    /**
     * The handler does nothing, so a signal it is installed for is received and then dropped.
     */
    @Override
    public void handle(Signal signal) {
        // Intentionally ignores the signal.
    }
}
