package core;

/** The online game server the app talks to. */
public interface Backend {
}
