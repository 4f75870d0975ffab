/*
 * Helper given to each policy that GracefulSwitchLoadBalancer builds. It routes state updates by
 * whether its policy is now the balancer's pending or current one. All other helper calls go to
 * the balancer's outer helper.
 */
package app.balancing;

import com.google.common.base.Preconditions;
import io.grpc.ConnectivityState;
import io.grpc.LoadBalancer;

public class GracefulSwitchHelper extends ForwardingHelper {
    public LoadBalancer wrappedLb;
    public final GracefulSwitchLoadBalancer balancer;

    public GracefulSwitchHelper(GracefulSwitchLoadBalancer balancer) {
        this.balancer = balancer;
    }

    @Override public void updateBalancingState(ConnectivityState newState, LoadBalancer.SubchannelPicker picker) {
        // A pending policy's state and picker are only stored; the channel sees them once READY
        // promotes it. Updates from a policy that is neither pending nor current are dropped.
        if (wrappedLb == balancer.pendingLb) {
            // While a policy is pending, the current one is expected to still be READY; otherwise
            // this throws IllegalStateException.
            Preconditions.checkState(balancer.currentReady, "there's pending lb while current lb has been out of READY");
            balancer.pendingState = newState;
            balancer.pendingPicker = picker;
            if (newState == ConnectivityState.READY) {
                balancer.promotePending();
            }
        } else if (wrappedLb == balancer.currentLb) {
            balancer.currentReady = newState == ConnectivityState.READY;
            // The current policy's update reaches the channel when it is READY or when nothing is
            // pending. If it drops from READY with a policy pending, the pending one takes over
            // and its stored state and picker are reported.
            if (balancer.currentReady || balancer.pendingLb == balancer.failingLb) {
                balancer.helper.updateBalancingState(newState, picker);
            } else {
                // The current LB is not ready while a pending LB exists.
                balancer.promotePending();
            }
        }
    }

    @Override public LoadBalancer.Helper delegate() {
        return balancer.helper;
    }
}
