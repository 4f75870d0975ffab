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

import n7.b_2;

@RunWith(RobolectricTestRunner.class)
public class TracingComponentRegistrarTest {

    static <T> b_2<T> component(String name, n7.e_2<T> factory) {
        return new b_2<>(name, Set.of(), Set.of(), 0, 0, factory, Set.of());
    }

    @Test
    public void eachNamedComponentIsCreatedInsideATraceSectionOfItsName() {
        List<String> openWhileCreating = new ArrayList<>();
        Object instance = new Object();
        b_2<Object> named = component("fire-analytics", container -> {
            openWhileCreating.addAll(ShadowTrace.getCurrentSections());
            return instance;
        });
        b_2<Object> unnamed = component(null, container -> instance);

        List<b_2<?>> processed = new TracingComponentRegistrar().b(() -> List.of(named, unnamed));

        assertEquals(2, processed.size());
        b_2<?> traced = processed.get(0);
        assertNotSame(named, traced);
        assertEquals("fire-analytics", traced.a);
        assertSame(named.b, traced.b);
        assertSame(instance, traced.f.b(null));
        assertEquals(List.of("fire-analytics"), openWhileCreating);
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertSame(unnamed, processed.get(1));
    }

    @Test
    public void theSectionIsClosedWhenTheFactoryFails() {
        b_2<Object> failing = component("fire-core", container -> {
            throw new IllegalStateException("no context");
        });
        b_2<?> traced = new TracingComponentRegistrar().b(() -> List.of(failing)).get(0);

        assertThrows(IllegalStateException.class, () -> traced.f.b(null));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertEquals(List.of("fire-core"), new ArrayList<>(ShadowTrace.getPreviousSections()));
    }
}
