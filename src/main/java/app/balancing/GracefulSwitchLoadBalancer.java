package app.balancing;

import com.google.common.base.MoreObjects;
import fd.c1_2;
import fd.j0_2;
import fd.o;

public final class GracefulSwitchLoadBalancer extends ForwardingLoadBalancer {
    public static final j0_2.i_2 BUFFER_PICKER = new j0_2.i_2() {
        @Override
        public j0_2.e_2 a(j0_2.f_2 args) {
            return j0_2.e_2.e;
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
    public j0_2.c_2 previousLb;
    public j0_2.c_2 newLb;
    public o pendingState;
    public j0_2.i_2 pendingPicker;
    public boolean currentReady;

    /**
     * Placeholder LB used until a real policy is switched to; name resolution errors
     * are reported as a transient failure.
     */
    public final j0_2 failingLb = new j0_2() {
        @Override
        public void c(c1_2 error) {
            helper.f(o.TRANSIENT_FAILURE, new ErrorPicker(error));
        }

        @Override
        public void d(j0_2.g_2 resolvedAddresses) {
            // Rejects d until a real policy is switched in.
            throw new IllegalStateException(
                    "GracefulSwitchLoadBalancer must switch to a load balancing policy before"
                            + " handling ResolvedAddresses");
        }

        @Override
        public void e() {
        }
    };

    /**
     * failingLb serves as the "none" marker. Checks compare it by identity.
     */
    public j0_2 currentLb = failingLb;
    public j0_2 pendingLb = failingLb;

    public final j0_2.d_2 helper;

    public GracefulSwitchLoadBalancer(j0_2.d_2 helper) {
        this.helper = helper;
    }

    /**
     * failingLb ignores e, so this is harmless when nothing is pending.
     */
    @Override public void e() {
        pendingLb.e();
        currentLb.e();
    }

    @Override public j0_2 delegate() {
        // While a balancer is pending, forwarded calls go to it instead of the current one.
        return pendingLb == failingLb ? currentLb : pendingLb;
    }

    /**
     * Switches to the policy the factory builds. It stays pending until it reports READY, and takes
     * over at once when the current policy is not READY.
     */
    public void switchTo(j0_2.c_2 newBalancerFactory) {
        pendingLb.e();
        pendingLb = failingLb;
        newLb = null;
        pendingState = o.CONNECTING;
        pendingPicker = BUFFER_PICKER;
        if (newBalancerFactory.equals(previousLb)) {
            return;
        }
        GracefulSwitchHelper pendingHelper = new GracefulSwitchHelper(this);
        pendingHelper.wrappedLb = newBalancerFactory.a(pendingHelper);
        pendingLb = pendingHelper.wrappedLb;
        newLb = newBalancerFactory;
        if (!currentReady) {
            promotePending();
        }
    }

    /**
     * The helper gets the pending state and picker before the old current receives e. pendingState
     * and pendingPicker are not cleared afterwards.
     */
    public final void promotePending() {
        helper.f(pendingState, pendingPicker);
        currentLb.e();
        currentLb = pendingLb;
        previousLb = newLb;
        pendingLb = failingLb;
        newLb = null;
    }

    private final class ErrorPicker extends j0_2.i_2 {
        private final c1_2 error;
        ErrorPicker(c1_2 error) {
            this.error = error;
        }

        @Override
        public j0_2.e_2 a(j0_2.f_2 args) {
            return j0_2.e_2.a(error);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(ErrorPicker.class.getSimpleName())
                    .add("error", error)
                    .toString();
        }
    }
}
