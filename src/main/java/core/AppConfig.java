package core;

/** An app configuration binding; nothing calls it. */
public interface AppConfig {
}
