/*
 * Base gRPC LoadBalancer.Helper that passes each overridden call on to the helper returned by
 * delegate(). A subclass then overrides only the calls it changes. updateBalancingState is not
 * forwarded here, and GracefulSwitchHelper supplies its own.
 */
package app.balancing;

import com.google.common.base.MoreObjects;
import io.grpc.ChannelLogger;
import io.grpc.EquivalentAddressGroup;
import io.grpc.LoadBalancer;
import io.grpc.ManagedChannel;
import io.grpc.SynchronizationContext;

import java.util.concurrent.ScheduledExecutorService;

public abstract class ForwardingHelper extends LoadBalancer.Helper {
    @Override
    public LoadBalancer.Subchannel createSubchannel(LoadBalancer.CreateSubchannelArgs args) {
        return delegate().createSubchannel(args);
    }

    @Override
    public ChannelLogger getChannelLogger() {
        return delegate().getChannelLogger();
    }

    @Override
    public ScheduledExecutorService getScheduledExecutorService() {
        return delegate().getScheduledExecutorService();
    }

    @Override
    public SynchronizationContext getSynchronizationContext() {
        return delegate().getSynchronizationContext();
    }

    @Override
    public void refreshNameResolution() {
        delegate().refreshNameResolution();
    }

    @Override
    public ManagedChannel createOobChannel(EquivalentAddressGroup addresses, String authority) {
        return delegate().createOobChannel(addresses, authority);
    }

    @Override
    public String getAuthority() {
        return delegate().getAuthority();
    }

    /**
     * Called again on every forwarded call and never cached, so the target can change between
     * calls.
     */
    public abstract LoadBalancer.Helper delegate();

    @Override
    public String toString() {
        // The text includes the delegate's own toString.
        return MoreObjects.toStringHelper(this)
            .add("delegate", delegate())
            .toString();
    }
}
