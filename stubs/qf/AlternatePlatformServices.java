package qf;

/** Stand-in for the platform services of the third store (ordinal 8); nothing calls them. */
public interface AlternatePlatformServices {
}
