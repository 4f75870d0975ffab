package core;

/** A module of the component graph: it holds nothing the providers use. */
public class CoreModule {
    public CoreModule(Object unused) {
    }
}
