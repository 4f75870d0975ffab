package qf;

/** Stand-in for the store's in-app rating service; nothing calls it. */
public interface RatingService {
}
