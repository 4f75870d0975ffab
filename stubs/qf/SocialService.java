package qf;

/** Stand-in for the store's social service; nothing calls it. */
public interface SocialService {
}
