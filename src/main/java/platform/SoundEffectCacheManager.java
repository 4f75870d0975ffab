package platform;

/** The sound-effect cache binding; nothing calls it. */
public interface SoundEffectCacheManager {
}
