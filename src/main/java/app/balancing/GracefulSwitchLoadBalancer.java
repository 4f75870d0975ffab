package app.balancing;

import com.google.common.base.MoreObjects;
import io.grpc.ConnectivityState;
import io.grpc.LoadBalancer;
import io.grpc.Status;

public final class GracefulSwitchLoadBalancer extends ForwardingLoadBalancer {
    public static final LoadBalancer.SubchannelPicker BUFFER_PICKER = new LoadBalancer.SubchannelPicker() {
        @Override
        public LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
            return LoadBalancer.PickResult.withNoResult();
        }

        @Override
        public String toString() {
            return "BUFFER_PICKER";
        }
    };

    /**
     * State and picker reported by the pending balancer wait in pendingState and pendingPicker
     * until promotion.
     */
    public LoadBalancer.Factory previousLb;
    public LoadBalancer.Factory newLb;
    public ConnectivityState pendingState;
    public LoadBalancer.SubchannelPicker pendingPicker;
    public boolean currentReady;

    /**
     * Placeholder LB used until a real policy is switched to; name resolution errors
     * are reported as a transient failure.
     */
    public final LoadBalancer failingLb = new LoadBalancer() {
        @Override
        public void handleNameResolutionError(Status error) {
            helper.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, new GracefulSwitchLoadBalancer.ErrorPicker(error));
        }

        @Override
        public void handleResolvedAddresses(LoadBalancer.ResolvedAddresses resolvedAddresses) {
            // Rejects addresses until a real policy is switched in.
            throw new IllegalStateException(
                    "GracefulSwitchLoadBalancer must switch to a load balancing policy before"
                            + " handling ResolvedAddresses");
        }

        @Override
        public void shutdown() {
        }
    };

    /**
     * failingLb serves as the "none" marker. Checks compare it by identity.
     */
    public LoadBalancer currentLb = failingLb;
    public LoadBalancer pendingLb = failingLb;

    public final LoadBalancer.Helper helper;

    public GracefulSwitchLoadBalancer(LoadBalancer.Helper helper) {
        this.helper = helper;
    }

    /**
     * failingLb ignores shutdown, so this is harmless when nothing is pending.
     */
    @Override public void shutdown() {
        pendingLb.shutdown();
        currentLb.shutdown();
    }

    @Override public LoadBalancer delegate() {
        // While a balancer is pending, forwarded calls go to it instead of the current one.
        return pendingLb == failingLb ? currentLb : pendingLb;
    }

    /**
     * Switches to the policy the factory builds. It stays pending until it reports READY, and takes
     * over at once when the current policy is not READY.
     */
    public void switchTo(LoadBalancer.Factory newBalancerFactory) {
        pendingLb.shutdown();
        pendingLb = failingLb;
        newLb = null;
        pendingState = ConnectivityState.CONNECTING;
        pendingPicker = BUFFER_PICKER;
        if (newBalancerFactory.equals(previousLb)) {
            return;
        }
        GracefulSwitchHelper pendingHelper = new GracefulSwitchHelper(this);
        pendingHelper.wrappedLb = newBalancerFactory.newLoadBalancer(pendingHelper);
        pendingLb = pendingHelper.wrappedLb;
        newLb = newBalancerFactory;
        if (!currentReady) {
            promotePending();
        }
    }

    /**
     * The helper gets the pending state and picker before the old current receives shutdown. pendingState
     * and pendingPicker are not cleared afterwards.
     */
    public final void promotePending() {
        helper.updateBalancingState(pendingState, pendingPicker);
        currentLb.shutdown();
        currentLb = pendingLb;
        previousLb = newLb;
        pendingLb = failingLb;
        newLb = null;
    }

    private final class ErrorPicker extends LoadBalancer.SubchannelPicker {
        private final Status error;
        ErrorPicker(Status error) {
            this.error = error;
        }

        @Override
        public LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
            return LoadBalancer.PickResult.withError(error);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(ErrorPicker.class.getSimpleName())
                    .add("error", error)
                    .toString();
        }
    }
}
