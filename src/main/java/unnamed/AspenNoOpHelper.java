/*
 * Provides one static no-argument method whose body is empty, so calling it does nothing.
 */
package unnamed;

public abstract class AspenNoOpHelper {

    public static void noOp() {
    }
}
