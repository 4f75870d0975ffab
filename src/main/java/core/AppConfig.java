package core;

/** An app configuration binding; nothing calls it yet. */
public interface AppConfig {
}
