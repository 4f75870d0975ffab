package app.tracing;

import android.os.Trace;

import n7.b_2;
import n7.c_2;
import n7.e_2;

public final class TracingInterceptor implements e_2 {

  public final String traceName;

  public final b_2 delegate;

  public TracingInterceptor(
      String traceName,
      b_2 delegate) {
    this.traceName = traceName;
    this.delegate = delegate;
  }

  @Override
  public final Object b(c_2 container) {
    try {
      // Runs inside try so the finally block closes the section even when the factory throws.
      Trace.beginSection(traceName);
      // Calls the original component's factory, not the wrapped one.
      return (Object) delegate.f.b(container);
    } finally {

      Trace.endSection();
    }
  }
}
