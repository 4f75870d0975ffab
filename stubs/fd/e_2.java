package fd;

/** Stand-in for gRPC's ChannelLogger (io.grpc.ChannelLogger): app.balancing only hands it on. */
public abstract class e_2 {
}
