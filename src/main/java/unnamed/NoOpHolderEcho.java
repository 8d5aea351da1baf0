/*
 * Holds one static method, noOp, whose empty body returns at once.
 */
package unnamed;

public abstract class NoOpHolderEcho {

    public static void noOp() {}
}
