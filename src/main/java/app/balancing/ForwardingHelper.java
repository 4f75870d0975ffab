package app.balancing;

import com.google.common.base.MoreObjects;
import fd.f1_2;
import fd.j0_2;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Each overridden method forwards to delegate(), which is evaluated on every call. toString names
 * the current delegate.
 */
public abstract class ForwardingHelper extends j0_2.d_2 {
    @Override
    public j0_2.h_2 a(j0_2.b_2 args) {
        return delegate().a(args);
    }

    @Override
    public fd.e_2 b() {
        return delegate().b();
    }

    @Override
    public ScheduledExecutorService c() {
        return delegate().c();
    }

    @Override
    public f1_2 d() {
        return delegate().d();
    }

    @Override
    public void e() {
        delegate().e();
    }

    public abstract j0_2.d_2 delegate();

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("delegate", delegate())
            .toString();
    }
}
