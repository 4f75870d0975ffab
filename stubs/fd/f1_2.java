package fd;

/** Stand-in for gRPC's SynchronizationContext (io.grpc.SynchronizationContext): app.balancing only hands it on. */
public final class f1_2 {
}
