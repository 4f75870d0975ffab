/*
 * Looks up, encodes, saves and checks board snapshots; DeepLinkHandler resolves a link's query
 * with fromKey and then confirms it with exists.
 */
package app.deeplink;

import com.rensalix.serializable.settings.AIDifficulty;

import app.solvotix.BoardSnapshot;

public interface GameStore {

  BoardSnapshot fromKey(String key);

  byte[] toBytes(BoardSnapshot game);
  AIDifficulty getDifficulty(BoardSnapshot game);
  void save(BoardSnapshot boardSnapshot);

  boolean exists(BoardSnapshot boardSnapshot);

  boolean isFinished(BoardSnapshot boardSnapshot);
}
