/*
 * Wraps one component's factory so that each creation runs inside an Android trace section named
 * after it, delegating to the wrapped component's own factory.
 */
package app.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracingInterceptor implements ComponentFactory {

  public final String traceName;

  public final Component delegate;

  public TracingInterceptor(
      String traceName,
      Component delegate) {
    this.traceName = traceName;
    this.delegate = delegate;
  }

  @Override
  public final Object create(ComponentContainer container) {
    try {
      Trace.beginSection(traceName);
      return delegate.factory.create(container);
    } finally {

      // Runs in finally, so the section is ended even when the factory throws and begin and end
      // calls stay paired.
      Trace.endSection();
    }
  }
}
