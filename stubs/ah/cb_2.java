/*
 * Stand-in for the protobuf-java 2.x runtime that the app was built against, renamed by ProGuard to
 * package "ah" (the real library is not available under these names). Only the members that
 * app/messages calls or overrides are here; the wire encoding is handed on to protobuf-java 2.6.1.
 */
package ah;

/**
 * ExtensionRegistryLite. The messages declare no extensions; the registry is only handed along
 * from one parse call to the next.
 */
public final class cb_2 {
    /** getEmptyRegistry(). */
    static final cb_2 EMPTY = new cb_2();

    private cb_2() {}
}
