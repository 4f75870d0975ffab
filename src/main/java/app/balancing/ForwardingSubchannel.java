package app.balancing;

import com.google.common.base.MoreObjects;
import fd.j0_2;
import fd.v;

import java.util.List;

/**
 * See {@link j0_2.h_2}.
 */
public abstract class ForwardingSubchannel extends j0_2.h_2 {
  /**
   * These calls cast this to SubchannelWrapping.WrappedSubchannel. Any other subclass throws
   * ClassCastException here.
   */
  @Override
  public List<v> b() {
    return ((SubchannelWrapping.WrappedSubchannel) this).subchannel.b();
  }

  @Override
  public Object d() {
    return ((SubchannelWrapping.WrappedSubchannel) this).subchannel.d();
  }

  @Override
  public void e() {
    ((SubchannelWrapping.WrappedSubchannel) this).subchannel.e();
  }

  @Override
  public void f() {
    ((SubchannelWrapping.WrappedSubchannel) this).subchannel.f();
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("delegate", ((SubchannelWrapping.WrappedSubchannel) this).subchannel)
        .toString();
  }
}
