/*
 * JUnit tests of GracefulSwitchLoadBalancer and GracefulSwitchHelper, driven through fakes that
 * record every call: ChannelHelper plays the channel and collects published states and pickers,
 * Policy records what a policy is handed, and Factory keeps the helper a new policy gets. Tests
 * either set currentLb and pendingLb directly or go through switchTo, then report states through
 * helpers bound to one policy. Together they fix forwarding to the current policy, the
 * TRANSIENT_FAILURE reply when no policy exists, and the rule that a pending policy takes over
 * only when it reports READY or the current one leaves READY.
 */
package app.balancing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;

import io.grpc.Attributes;
import io.grpc.ChannelLogger;
import io.grpc.ConnectivityState;
import io.grpc.EquivalentAddressGroup;
import io.grpc.LoadBalancer;
import io.grpc.ManagedChannel;
import io.grpc.Status;
import io.grpc.SynchronizationContext;

public class GracefulSwitchLoadBalancerTest {

    /** The channel's helper: records the states and pickers it is given. */
    static final class ChannelHelper extends LoadBalancer.Helper {
        /**
         * Entry i of states and entry i of pickers come from the same updateBalancingState call,
         * so tests pair them by position.
         */
        final List<ConnectivityState> states = new ArrayList<>();
        final List<LoadBalancer.SubchannelPicker> pickers = new ArrayList<>();
        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        final SynchronizationContext syncContext = new SynchronizationContext((thread, error) -> { });
        /**
         * createSubchannel always returns this one object, so a test can check that it was
         * forwarded by identity.
         */
        final LoadBalancer.Subchannel subchannel = new Subchannel();
        /**
         * Counts refreshNameResolution calls reaching the channel.
         */
        int refreshes;

        @Override public LoadBalancer.Subchannel createSubchannel(LoadBalancer.CreateSubchannelArgs args) { return subchannel; }
        @Override public ChannelLogger getChannelLogger() { return null; }
        @Override public ScheduledExecutorService getScheduledExecutorService() { return executor; }
        @Override public SynchronizationContext getSynchronizationContext() { return syncContext; }
        @Override public void refreshNameResolution() { refreshes++; }
        @Override public void updateBalancingState(ConnectivityState state, LoadBalancer.SubchannelPicker picker) { states.add(state); pickers.add(picker); }
        @Override public ManagedChannel createOobChannel(EquivalentAddressGroup addresses, String authority) { return null; }
        @Override public String getAuthority() { return "channel.authority"; }
    }

    /** A subchannel: records what it is asked. */
    static final class Subchannel extends LoadBalancer.Subchannel {
        final List<String> calls = new ArrayList<>();
        /**
         * A distinct object whose identity shows that getInternalSubchannel is forwarded, not
         * recreated.
         */
        final Object internal = new Object();

        @Override public List<EquivalentAddressGroup> getAllAddresses() { return List.of(ADDRESS); }
        @Override public Object getInternalSubchannel() { return internal; }
        @Override public void requestConnection() { calls.add("requestConnection"); }
        @Override public void shutdown() { calls.add("shutdown"); }
        @Override public Attributes getAttributes() { return Attributes.EMPTY; }
    }

    /**
     * An unresolved address, so building it performs no DNS lookup.
     */
    static final EquivalentAddressGroup ADDRESS = new EquivalentAddressGroup(InetSocketAddress.createUnresolved("localhost", 443));

    /** A policy: records what it is handed. */
    static final class Policy extends LoadBalancer {
        final List<Object> calls = new ArrayList<>();

        /**
         * Returning true lets a test see that the balancer passes on the current policy's answer.
         */
        @Override public boolean canHandleEmptyAddressListFromNameResolution() { return true; }
        @Override public void handleNameResolutionError(Status error) { calls.add(error); }
        @Override public void handleResolvedAddresses(LoadBalancer.ResolvedAddresses addresses) { calls.add(addresses); }
        @Override public void shutdown() { calls.add("shutdown"); }
    }

    /** A factory: builds a Policy and keeps the helper it is handed. */
    static final class Factory extends LoadBalancer.Factory {
        /**
         * Built once per factory, so newLoadBalancer hands back the same Policy each time and
         * tests reach it as built.
         */
        final Policy built = new Policy();
        LoadBalancer.Helper helper;

        /**
         * The stored helper is the one the balancer bound to this policy; tests report this
         * policy's states through it.
         */
        @Override public LoadBalancer newLoadBalancer(LoadBalancer.Helper helper) { this.helper = helper; return built; }
    }

    static LoadBalancer.ResolvedAddresses addresses() {
        return LoadBalancer.ResolvedAddresses.newBuilder().setAddresses(List.of(ADDRESS)).build();
    }

    /**
     * Binds a helper to a policy by setting wrappedLb, so states reported through it count as that
     * policy's.
     */
    static GracefulSwitchHelper helperOf(GracefulSwitchLoadBalancer balancer, LoadBalancer policy) {
        GracefulSwitchHelper helper = new GracefulSwitchHelper(balancer);
        helper.wrappedLb = policy;
        return helper;
    }

    /**
     * A picker that never picks anything; tests only compare it by identity.
     */
    static LoadBalancer.SubchannelPicker picker() {
        return new LoadBalancer.SubchannelPicker() {
            @Override public LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) { return LoadBalancer.PickResult.withNoResult(); }
        };
    }

    /**
     * JUnit makes a fresh instance for each test, so each test starts with new fakes and a
     * balancer with no policies.
     */
    final ChannelHelper channel = new ChannelHelper();
    final GracefulSwitchLoadBalancer balancer = new GracefulSwitchLoadBalancer(channel);
    final Policy current = new Policy();
    final Policy pending = new Policy();

    /** current is READY, and pending waits to take over. */
    GracefulSwitchHelper switchingToPending() {
        balancer.currentLb = current;
        GracefulSwitchHelper currentHelper = helperOf(balancer, current);
        // This READY becomes the first entry in channel.states, which later assertions count from.
        currentHelper.updateBalancingState(ConnectivityState.READY, picker());
        balancer.pendingLb = pending;
        return currentHelper;
    }

    @Test
    public void forwardsToTheCurrentPolicyAndHandsTheHelpersCallsOn() {
        balancer.currentLb = current;
        LoadBalancer.ResolvedAddresses addresses = addresses();
        Status error = Status.UNAVAILABLE.withDescription("no address");

        balancer.handleResolvedAddresses(addresses);
        balancer.handleNameResolutionError(error);
        assertTrue(balancer.canHandleEmptyAddressListFromNameResolution());
        // Addresses and errors reach the current policy in call order.
        assertEquals(List.of(addresses, error), current.calls);

        GracefulSwitchHelper helper = helperOf(balancer, current);
        // Each helper call below goes straight through to the channel fake.
        assertSame(channel.executor, helper.getScheduledExecutorService());
        assertSame(channel.syncContext, helper.getSynchronizationContext());
        assertSame(channel.subchannel, helper.createSubchannel(
                LoadBalancer.CreateSubchannelArgs.newBuilder().setAddresses(List.of(ADDRESS)).build()));
        assertEquals("channel.authority", helper.getAuthority());
        helper.refreshNameResolution();
        assertEquals(1, channel.refreshes);
        LoadBalancer.SubchannelPicker ready = picker();
        helper.updateBalancingState(ConnectivityState.READY, ready);
        assertEquals(List.of(ConnectivityState.READY), channel.states);
        assertSame(ready, channel.pickers.get(0));
    }

    @Test
    public void withoutAPolicyAddressesAreRefusedAndErrorsReportedAsTransientFailure() {
        Status error = Status.UNAVAILABLE.withDescription("no address");

        // With no policy set, resolved addresses throw, while a resolution error is still answered
        // on the channel.
        assertThrows(IllegalStateException.class, () -> balancer.handleResolvedAddresses(addresses()));
        balancer.handleNameResolutionError(error);

        assertEquals(List.of(ConnectivityState.TRANSIENT_FAILURE), channel.states);
        // The published picker's result carries the very Status passed in.
        assertSame(error, channel.pickers.get(0).pickSubchannel(null).getStatus());
    }

    @Test
    public void aPendingPolicyGetsTheCallsAndTakesOverOnceReady() {
        GracefulSwitchHelper currentHelper = switchingToPending();
        GracefulSwitchHelper pendingHelper = helperOf(balancer, pending);

        LoadBalancer.ResolvedAddresses addresses = addresses();
        // While a policy is pending, resolved addresses go to it and not to the current one.
        balancer.handleResolvedAddresses(addresses);
        pendingHelper.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, picker());
        assertEquals(List.of(addresses), pending.calls);
        // Only the READY from switchingToPending is on the channel; the pending policy's
        // TRANSIENT_FAILURE is held back.
        assertEquals("a pending policy's state waits", 1, channel.states.size());

        LoadBalancer.SubchannelPicker ready = picker();
        // The pending policy reaching READY publishes its picker, shuts the current one down and
        // makes the pending one current.
        pendingHelper.updateBalancingState(ConnectivityState.READY, ready);
        assertEquals(ConnectivityState.READY, channel.states.get(1));
        assertSame(ready, channel.pickers.get(1));
        assertEquals(List.of("shutdown"), current.calls);
        assertSame(pending, balancer.currentLb);
        // After the takeover pendingLb goes back to failingLb, which marks that nothing is
        // pending.
        assertSame(balancer.failingLb, balancer.pendingLb);

        currentHelper.updateBalancingState(ConnectivityState.READY, picker());
        // The old policy's helper is ignored now, so its READY adds nothing.
        assertEquals("the old policy is no longer heard", 2, channel.states.size());
    }

    @Test
    public void whenTheCurrentPolicyLeavesReadyThePendingOneTakesOverWithItsLastState() {
        GracefulSwitchHelper currentHelper = switchingToPending();
        LoadBalancer.SubchannelPicker buffered = picker();
        // The pending policy's state and picker are kept, not published.
        helperOf(balancer, pending).updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, buffered);

        // The current policy leaving READY triggers the switch: the kept TRANSIENT_FAILURE and its
        // picker go out, and the current policy is shut down.
        currentHelper.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, picker());

        assertEquals(List.of(ConnectivityState.READY, ConnectivityState.TRANSIENT_FAILURE), channel.states);
        assertSame(buffered, channel.pickers.get(1));
        assertSame(pending, balancer.currentLb);
        assertEquals(List.of("shutdown"), current.calls);
    }

    @Test
    public void aSwitchedToPolicyWaitsUntilReadyAndASecondSwitchShutsThePendingOneDown() {
        Factory a = new Factory(), b = new Factory(), c = new Factory(), d = new Factory();
        balancer.switchTo(a);
        a.helper.updateBalancingState(ConnectivityState.READY, picker());
        balancer.switchTo(b);
        b.helper.updateBalancingState(ConnectivityState.CONNECTING, picker());
        assertSame(a.built, balancer.currentLb);
        assertSame(b.built, balancer.pendingLb);

        b.helper.updateBalancingState(ConnectivityState.READY, picker());
        assertSame(b.built, balancer.currentLb);
        assertEquals(List.of("shutdown"), a.built.calls);
        // switchTo(a) published CONNECTING with BUFFER_PICKER, a's READY went out directly, b's
        // CONNECTING was held back, and b's READY published the third entry.
        assertEquals(List.of(ConnectivityState.CONNECTING, ConnectivityState.READY, ConnectivityState.READY), channel.states);
        assertSame(GracefulSwitchLoadBalancer.BUFFER_PICKER, channel.pickers.get(0));

        balancer.switchTo(c);
        // Switching again while c is pending shuts c down and leaves d pending.
        balancer.switchTo(d);
        assertEquals(List.of("shutdown"), c.built.calls);
        assertSame(d.built, balancer.pendingLb);
        // Switching back to the factory of the current policy drops the pending d and leaves b's
        // policy with no new calls.
        balancer.switchTo(b);
        assertEquals("back to the current factory, nothing is pending", List.of("shutdown"), d.built.calls);
        assertSame(balancer.failingLb, balancer.pendingLb);
        assertTrue(b.built.calls.isEmpty());
    }

    @Test
    public void aWrappedSubchannelForwardsToItsSubchannel() {
        Subchannel subchannel = new Subchannel();
        SubchannelWrapping.WrappedSubchannel wrapped = new SubchannelWrapping.WrappedSubchannel(subchannel);

        // The wrapper forwards connection requests, shutdown and the getters to the subchannel it
        // wraps, in order.
        wrapped.requestConnection();
        wrapped.shutdown();

        assertEquals(List.of("requestConnection", "shutdown"), subchannel.calls);
        assertSame(subchannel.internal, wrapped.getInternalSubchannel());
        assertEquals(List.of(ADDRESS), wrapped.getAllAddresses());
        assertSame(Attributes.EMPTY, wrapped.getAttributes());
    }
}
