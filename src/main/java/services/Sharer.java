package services;

import result.Score;

/** Shares a message through the platform's share sheet; onShared runs once it was shared. */
public interface Sharer {
    void share(String message, String details, long value, Score firstScore, Score secondScore, Runnable onShared);
}
