/*
 * Base subchannel whose methods all cast this object to SubchannelWrapping.WrappedSubchannel and
 * forward to its subchannel field. A subclass of any other type throws ClassCastException on every
 * call.
 */
package app.balancing;

import com.google.common.base.MoreObjects;
import io.grpc.Attributes;
import io.grpc.EquivalentAddressGroup;
import io.grpc.LoadBalancer;

import java.util.List;

/**
 * See {@link LoadBalancer.Subchannel}.
 */
public abstract class ForwardingSubchannel extends LoadBalancer.Subchannel {
  @Override
  public List<EquivalentAddressGroup> getAllAddresses() {
    return ((SubchannelWrapping.WrappedSubchannel) this).subchannel.getAllAddresses();
  }

  @Override
  public Object getInternalSubchannel() {
    return ((SubchannelWrapping.WrappedSubchannel) this).subchannel.getInternalSubchannel();
  }

  /**
   * The connection request and the shutdown go to the wrapped subchannel, with no state kept here.
   */
  @Override
  public void requestConnection() {
    ((SubchannelWrapping.WrappedSubchannel) this).subchannel.requestConnection();
  }

  @Override
  public void shutdown() {
    ((SubchannelWrapping.WrappedSubchannel) this).subchannel.shutdown();
  }

  @Override
  public Attributes getAttributes() {
    return ((SubchannelWrapping.WrappedSubchannel) this).subchannel.getAttributes();
  }

  /**
   * Shows the wrapped subchannel as the delegate.
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("delegate", ((SubchannelWrapping.WrappedSubchannel) this).subchannel)
        .toString();
  }
}
