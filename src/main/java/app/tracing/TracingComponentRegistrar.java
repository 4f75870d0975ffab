package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import n7.b_2;
import n7.f_2;

public class TracingComponentRegistrar implements f_2 {

  @Override
  public List<b_2<?>> b(ComponentRegistrar input) {
    final List<b_2<?>> processedComponents = new ArrayList<>();
    for (b_2<?> component : input.getComponents()) {
      // Components with a null name are passed through unwrapped; output order matches input
      // order.
      final String traceName = component.a;
      b_2 processedComponent = component;
      if (traceName != null) {
        // Copies every field except the factory slot, which is replaced with the tracing wrapper.
        processedComponent =
            new b_2<>(
                component.a,
                component.b,
                component.c,
                component.d,
                component.e,
                // Wrap the factory so that creation is traced
                new TracingInterceptor(traceName, component),
                component.g);
      }
      processedComponents.add(processedComponent);
    }
    return processedComponents;
  }
}
