package fd;

/** Stand-in for gRPC's Status (io.grpc.Status): an outcome that app.balancing only passes on. */
public final class c1_2 {
}
