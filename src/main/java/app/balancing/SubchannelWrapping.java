package app.balancing;

import fd.j0_2;

/** The subchannel wrapper that ForwardingSubchannel forwards through. */
public final class SubchannelWrapping {
    private SubchannelWrapping() {
    }

    public static class WrappedSubchannel extends ForwardingSubchannel {
        public final j0_2.h_2 subchannel;

        public WrappedSubchannel(j0_2.h_2 subchannel) {
            this.subchannel = subchannel;
        }
    }
}
