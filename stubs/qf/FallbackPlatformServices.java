package qf;

/** Stand-in for the platform services of the other platforms; nothing calls them. */
public interface FallbackPlatformServices {
}
