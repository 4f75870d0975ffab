package core;

/** An actor factory binding; nothing calls it yet. */
public interface PixelPerfectActorFactory {
}
