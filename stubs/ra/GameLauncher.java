package ra;

/** Stand-in for the game services' game launcher; nothing calls it. */
public interface GameLauncher {
}
