package fd;

/** Stand-in for gRPC's EquivalentAddressGroup (io.grpc.EquivalentAddressGroup): app.balancing only hands it on. */
public final class v {
}
