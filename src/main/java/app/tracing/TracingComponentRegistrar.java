/*
 * Rewrites a Firebase registrar's component list so that each named component is built through a
 * TracingInterceptor, which records its creation as a trace section. The copy keeps the
 * registrar's order and every other property of each component.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentRegistrar implements ComponentRegistrarProcessor {

  @Override
  public List<Component<?>> processRegistrar(ComponentRegistrar input) {
    final List<Component<?>> processedComponents = new ArrayList<>();
    for (Component<?> component : input.getComponents()) {
      final String traceName = component.name;
      Component processedComponent = component;
      // Components without a name are added as they are, with their own factory.
      if (traceName != null) {
        processedComponent =
            new Component<>(
                component.name,
                component.providedInterfaces,
                component.dependencies,
                component.instantiation,
                component.type,
                // Wrap the factory so that creation is traced
                new TracingInterceptor(traceName, component),
                component.publishedEvents);
      }
      processedComponents.add(processedComponent);
    }
    return processedComponents;
  }
}
