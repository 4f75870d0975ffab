package app.balancing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;

import fd.c1_2;
import fd.f1_2;
import fd.j0_2;
import fd.o;

public class GracefulSwitchLoadBalancerTest {

    /** The channel's helper: records the states and pickers it is given. */
    static final class ChannelHelper extends j0_2.d_2 {
        final List<o> states = new ArrayList<>();
        final List<j0_2.i_2> pickers = new ArrayList<>();
        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        final f1_2 syncContext = new f1_2();
        final j0_2.h_2 subchannel = new Subchannel();
        int refreshes;

        @Override public j0_2.h_2 a(j0_2.b_2 args) { return subchannel; }
        @Override public fd.e_2 b() { return null; }
        @Override public ScheduledExecutorService c() { return executor; }
        @Override public f1_2 d() { return syncContext; }
        @Override public void e() { refreshes++; }
        @Override public void f(o state, j0_2.i_2 picker) { states.add(state); pickers.add(picker); }
    }

    /** A subchannel: records what it is asked. */
    static final class Subchannel extends j0_2.h_2 {
        final List<String> calls = new ArrayList<>();
        final Object internal = new Object();

        @Override public List<fd.v> b() { return List.of(new fd.v()); }
        @Override public Object d() { return internal; }
        @Override public void e() { calls.add("e"); }
        @Override public void f() { calls.add("f"); }
    }

    /** A policy: records what it is handed. */
    static final class Policy extends j0_2 {
        final List<Object> calls = new ArrayList<>();

        @Override public boolean b() { return true; }
        @Override public void c(c1_2 error) { calls.add(error); }
        @Override public void d(j0_2.g_2 addresses) { calls.add(addresses); }
        @Override public void e() { calls.add("shutdown"); }
    }

    /** A factory: builds a Policy and keeps the helper it is handed. */
    static final class Factory extends j0_2.c_2 {
        final Policy built = new Policy();
        j0_2.d_2 helper;

        @Override public j0_2 a(j0_2.d_2 helper) { this.helper = helper; return built; }
    }

    static GracefulSwitchHelper helperOf(GracefulSwitchLoadBalancer balancer, j0_2 policy) {
        GracefulSwitchHelper helper = new GracefulSwitchHelper(balancer);
        helper.wrappedLb = policy;
        return helper;
    }

    static j0_2.i_2 picker() {
        return new j0_2.i_2() {
            @Override public j0_2.e_2 a(j0_2.f_2 args) { return j0_2.e_2.e; }
        };
    }

    final ChannelHelper channel = new ChannelHelper();
    final GracefulSwitchLoadBalancer balancer = new GracefulSwitchLoadBalancer(channel);
    final Policy current = new Policy();
    final Policy pending = new Policy();

    /** current is READY, and pending waits to take over. */
    GracefulSwitchHelper switchingToPending() {
        balancer.currentLb = current;
        GracefulSwitchHelper currentHelper = helperOf(balancer, current);
        currentHelper.f(o.READY, picker());
        balancer.pendingLb = pending;
        return currentHelper;
    }

    @Test
    public void forwardsToTheCurrentPolicyAndHandsTheHelpersCallsOn() {
        balancer.currentLb = current;
        j0_2.g_2 addresses = new j0_2.g_2();
        c1_2 error = new c1_2();

        balancer.d(addresses);
        balancer.c(error);
        assertTrue(balancer.b());
        assertEquals(List.of(addresses, error), current.calls);

        GracefulSwitchHelper helper = helperOf(balancer, current);
        assertSame(channel.executor, helper.c());
        assertSame(channel.syncContext, helper.d());
        assertSame(channel.subchannel, helper.a(new j0_2.b_2()));
        helper.e();
        assertEquals(1, channel.refreshes);
        j0_2.i_2 ready = picker();
        helper.f(o.READY, ready);
        assertEquals(List.of(o.READY), channel.states);
        assertSame(ready, channel.pickers.get(0));
    }

    @Test
    public void withoutAPolicyAddressesAreRefusedAndErrorsReportedAsTransientFailure() {
        c1_2 error = new c1_2();

        assertThrows(IllegalStateException.class, () -> balancer.d(new j0_2.g_2()));
        balancer.c(error);

        assertEquals(List.of(o.TRANSIENT_FAILURE), channel.states);
        assertSame(error, channel.pickers.get(0).a(null).status);
    }

    @Test
    public void aPendingPolicyGetsTheCallsAndTakesOverOnceReady() {
        GracefulSwitchHelper currentHelper = switchingToPending();
        GracefulSwitchHelper pendingHelper = helperOf(balancer, pending);

        j0_2.g_2 addresses = new j0_2.g_2();
        balancer.d(addresses);
        pendingHelper.f(o.TRANSIENT_FAILURE, picker());
        assertEquals(List.of(addresses), pending.calls);
        assertEquals("a pending policy's state waits", 1, channel.states.size());

        j0_2.i_2 ready = picker();
        pendingHelper.f(o.READY, ready);
        assertEquals(o.READY, channel.states.get(1));
        assertSame(ready, channel.pickers.get(1));
        assertEquals(List.of("shutdown"), current.calls);
        assertSame(pending, balancer.currentLb);
        assertSame(balancer.failingLb, balancer.pendingLb);

        currentHelper.f(o.READY, picker());
        assertEquals("the old policy is no longer heard", 2, channel.states.size());
    }

    @Test
    public void whenTheCurrentPolicyLeavesReadyThePendingOneTakesOverWithItsLastState() {
        GracefulSwitchHelper currentHelper = switchingToPending();
        j0_2.i_2 buffered = picker();
        helperOf(balancer, pending).f(o.TRANSIENT_FAILURE, buffered);

        currentHelper.f(o.TRANSIENT_FAILURE, picker());

        assertEquals(List.of(o.READY, o.TRANSIENT_FAILURE), channel.states);
        assertSame(buffered, channel.pickers.get(1));
        assertSame(pending, balancer.currentLb);
        assertEquals(List.of("shutdown"), current.calls);
    }

    @Test
    public void aSwitchedToPolicyWaitsUntilReadyAndASecondSwitchShutsThePendingOneDown() {
        Factory a = new Factory(), b = new Factory(), c = new Factory(), d = new Factory();
        balancer.switchTo(a);
        a.helper.f(o.READY, picker());
        balancer.switchTo(b);
        b.helper.f(o.CONNECTING, picker());
        assertSame(a.built, balancer.currentLb);
        assertSame(b.built, balancer.pendingLb);

        b.helper.f(o.READY, picker());
        assertSame(b.built, balancer.currentLb);
        assertEquals(List.of("shutdown"), a.built.calls);
        assertEquals(List.of(o.CONNECTING, o.READY, o.READY), channel.states);
        assertSame(GracefulSwitchLoadBalancer.BUFFER_PICKER, channel.pickers.get(0));

        balancer.switchTo(c);
        balancer.switchTo(d);
        assertEquals(List.of("shutdown"), c.built.calls);
        assertSame(d.built, balancer.pendingLb);
        balancer.switchTo(b);
        assertEquals("back to the current factory, nothing is pending", List.of("shutdown"), d.built.calls);
        assertSame(balancer.failingLb, balancer.pendingLb);
        assertTrue(b.built.calls.isEmpty());
    }

    @Test
    public void aWrappedSubchannelForwardsToItsSubchannel() {
        Subchannel subchannel = new Subchannel();
        SubchannelWrapping.WrappedSubchannel wrapped = new SubchannelWrapping.WrappedSubchannel(subchannel);

        wrapped.e();
        wrapped.f();

        assertEquals(List.of("e", "f"), subchannel.calls);
        assertSame(subchannel.internal, wrapped.d());
        assertEquals(1, wrapped.b().size());
    }
}
