package shortcut;

import java.util.List;
import java.util.Map;

import platform.Platform;

/** The shortcuts of each platform. */
public class KeyMap {
    public final Map<Platform, List<Shortcut>> byPlatform;

    public KeyMap(Map<Platform, List<Shortcut>> byPlatform) {
        this.byPlatform = byPlatform;
    }

    public static KeyMap of(Platform platform, Shortcut... shortcuts) {
        return new KeyMap(Map.of(platform, List.of(shortcuts)));
    }

    /** The platform's shortcuts; none when it has no entry. */
    public List<Shortcut> forPlatform(Platform platform) {
        return byPlatform.getOrDefault(platform, List.of());
    }
}
