package core;

/** An actor factory binding; nothing calls it. */
public interface PixelPerfectActorFactory {
}
