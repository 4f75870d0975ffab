/*
 * A holder class with no instances whose nested WrappedSubchannel extends ForwardingSubchannel and
 * keeps the load balancer's subchannel it was built with.
 */
package app.balancing;

import io.grpc.LoadBalancer;

/** The subchannel wrapper that ForwardingSubchannel forwards through. */
public final class SubchannelWrapping {
    private SubchannelWrapping() {
    }

    public static class WrappedSubchannel extends ForwardingSubchannel {
        public final LoadBalancer.Subchannel subchannel;

        public WrappedSubchannel(LoadBalancer.Subchannel subchannel) {
            this.subchannel = subchannel;
        }
    }
}
