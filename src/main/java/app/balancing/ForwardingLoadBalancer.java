/*
 * Base gRPC LoadBalancer that passes empty-address support, resolution errors and resolved
 * addresses on to delegate(), which is asked again on each call. shutdown is not forwarded here.
 */
package app.balancing;

import com.google.common.base.MoreObjects;
import io.grpc.LoadBalancer;
import io.grpc.Status;

public abstract class ForwardingLoadBalancer extends LoadBalancer {
  @Override
  public boolean canHandleEmptyAddressListFromNameResolution() {
    return delegate().canHandleEmptyAddressListFromNameResolution();
  }

  @Override
  public void handleNameResolutionError(Status error) {
    delegate().handleNameResolutionError(error);
  }

  @Override
  public void handleResolvedAddresses(LoadBalancer.ResolvedAddresses resolvedAddresses) {
    delegate().handleResolvedAddresses(resolvedAddresses);
  }

  /**
   * GracefulSwitchLoadBalancer answers with its pending policy when one exists and its current
   * policy otherwise.
   */
  public abstract LoadBalancer delegate();

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("delegate", delegate())
        .toString();
  }
}
