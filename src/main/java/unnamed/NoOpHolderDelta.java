/*
 * Holds one static method, noOp, whose empty body returns at once.
 */
package unnamed;

public abstract class NoOpHolderDelta {

    public static void noOp() {}
}
