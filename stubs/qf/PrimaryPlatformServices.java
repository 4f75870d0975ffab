package qf;

/** Stand-in for the platform services of the first store (ordinals 0 and 1); nothing calls them. */
public interface PrimaryPlatformServices {
}
