/*
 * Stand-in for the protobuf-java 2.x runtime that the app was built against, renamed by ProGuard to
 * package "ah" (the real library is not available under these names). Only the members that
 * app/messages calls or overrides are here; the wire encoding is handed on to protobuf-java 2.6.1.
 */
package ah;

/**
 * Descriptors.Descriptor. The app only declares fields and return values of this type; none is
 * ever assigned, so the runtime never reads one (no reflection through descriptors).
 */
public final class bg_2 {
    private bg_2() {}
}
