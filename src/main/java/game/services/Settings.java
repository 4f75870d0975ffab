package game.services;

/**
 * The settings store the choosers are handed; they pass it on without reading it.
 */
public class Settings {
}
