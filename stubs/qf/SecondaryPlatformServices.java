package qf;

/** Stand-in for the platform services of the second store (ordinal 2); nothing calls them. */
public interface SecondaryPlatformServices {
}
