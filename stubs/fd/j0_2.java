package fd;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for gRPC's LoadBalancer (io.grpc.LoadBalancer) under the name and member letters that
 * app.balancing uses; only the members it calls or overrides.
 */
public abstract class j0_2 {
    /** canHandleEmptyAddressListFromNameResolution */
    public boolean b() {
        return false;
    }

    /** handleNameResolutionError */
    public abstract void c(c1_2 error);

    /** handleResolvedAddresses */
    public abstract void d(g_2 resolvedAddresses);

    /** shutdown */
    public abstract void e();

    /** Helper: what a balancer asks its channel for. */
    public abstract static class d_2 {
        /** createSubchannel */
        public abstract h_2 a(b_2 args);

        /** getChannelLogger */
        public abstract fd.e_2 b();

        /** getScheduledExecutorService */
        public abstract ScheduledExecutorService c();

        /** getSynchronizationContext */
        public abstract f1_2 d();

        /** refreshNameResolution */
        public abstract void e();

        /** updateBalancingState */
        public abstract void f(o newState, i_2 picker);
    }

    /** Subchannel. */
    public abstract static class h_2 {
        /** getAllAddresses */
        public abstract List<v> b();

        /** getInternalSubchannel */
        public abstract Object d();

        /** requestConnection */
        public abstract void e();

        /** shutdown */
        public abstract void f();
    }

    /** SubchannelPicker. */
    public abstract static class i_2 {
        /** pickSubchannel */
        public abstract e_2 a(f_2 args);
    }

    /** PickResult. */
    public static final class e_2 {
        /** NO_RESULT: no decision yet, the call waits. */
        public static final e_2 e = new e_2(null);

        public final c1_2 status;

        private e_2(c1_2 status) {
            this.status = status;
        }

        /** withError */
        public static e_2 a(c1_2 error) {
            return new e_2(error);
        }
    }

    /** PickSubchannelArgs. */
    public abstract static class f_2 {
    }

    /** ResolvedAddresses. */
    public static final class g_2 {
    }

    /** CreateSubchannelArgs. */
    public static final class b_2 {
    }

    /** LoadBalancer.Factory. */
    public abstract static class c_2 {
        /** newLoadBalancer */
        public abstract j0_2 a(d_2 helper);
    }
}
