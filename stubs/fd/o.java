package fd;

/** Stand-in for gRPC's ConnectivityState (io.grpc.ConnectivityState): the states app.balancing names. */
public enum o {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE
}
