package n2;

/** A module of the component graph: it holds nothing the providers use. */
public class EmptyModule {
}
