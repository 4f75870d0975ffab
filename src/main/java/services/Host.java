package services;

/** A module of the component graph: it holds nothing the providers use. */
public class Host implements i6.GameInfo {
}
