/*
 * Checks that TracingComponentRegistrar wraps each named component so that its factory runs inside
 * a trace section named after it, using Robolectric's ShadowTrace to see which sections are open
 * during creation and which were closed afterwards. A component with a null name comes back as the
 * same object. A factory that throws still has its section closed.
 */
package app.tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;

@RunWith(RobolectricTestRunner.class)
public class TracingComponentRegistrarTest {

    /**
     * Builds a component from just a name and a factory, with every set argument empty and both
     * int arguments zero.
     */
    static <T> Component<T> component(String name, ComponentFactory<T> factory) {
        return new Component<>(name, Set.of(), Set.of(), 0, 0, factory, Set.of());
    }

    @Test
    public void eachNamedComponentIsCreatedInsideATraceSectionOfItsName() {
        List<String> openWhileCreating = new ArrayList<>();
        Object instance = new Object();
        Component<Object> named = component("fire-analytics", container -> {
            // Records the sections open at the moment the factory runs, which is what proves
            // creation happened inside the section.
            openWhileCreating.addAll(ShadowTrace.getCurrentSections());
            return instance;
        });
        // A null name must pass through untouched rather than being traced.
        Component<Object> unnamed = component(null, container -> instance);

        List<Component<?>> processed = new TracingComponentRegistrar().processRegistrar(() -> List.of(named, unnamed));

        assertEquals(2, processed.size());
        Component<?> traced = processed.get(0);
        // The traced component is a new object but keeps the original's name and the very same
        // interface set.
        assertNotSame(named, traced);
        assertEquals("fire-analytics", traced.name);
        assertSame(named.providedInterfaces, traced.providedInterfaces);
        assertSame(instance, traced.factory.create(null));
        assertEquals(List.of("fire-analytics"), openWhileCreating);
        // Nothing is left open after create returns, so the wrapper ends the section it began.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertSame(unnamed, processed.get(1));
    }

    @Test
    public void theSectionIsClosedWhenTheFactoryFails() {
        Component<Object> failing = component("fire-core", container -> {
            throw new IllegalStateException("no context");
        });
        Component<?> traced = new TracingComponentRegistrar().processRegistrar(() -> List.of(failing)).get(0);

        assertThrows(IllegalStateException.class, () -> traced.factory.create(null));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        // The closed section shows up in the previous-sections list, proving it was opened and
        // then ended even though the factory threw.
        assertEquals(List.of("fire-core"), new ArrayList<>(ShadowTrace.getPreviousSections()));
    }
}
