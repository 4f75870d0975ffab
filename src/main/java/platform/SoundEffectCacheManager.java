package platform;

/** The sound-effect cache binding; nothing calls it yet. */
public interface SoundEffectCacheManager {
}
