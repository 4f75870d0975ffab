package app.balancing;

import com.google.common.base.MoreObjects;
import fd.c1_2;
import fd.j0_2;

/**
 * Each call re-reads delegate(), so switching the delegate affects the very next call.
 */
public abstract class ForwardingLoadBalancer extends j0_2 {
  @Override
  public boolean b() {
    return delegate().b();
  }

  @Override
  public void c(c1_2 args) {
    delegate().c(args);
  }

  @Override
  public void d(j0_2.g_2 args) {
    delegate().d(args);
  }

  public abstract j0_2 delegate();

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("delegate", delegate())
        .toString();
  }
}
