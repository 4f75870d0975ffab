/*
 * Pairs a byte array with a listener; both are stored as given.
 */
package app.engine.glue;

import listeners.Listener;

public class EncodedGameData {

  public final byte[] bytes;
  public final Listener handler;

  public EncodedGameData(byte[] bytes, Listener handler) {
    this.bytes = bytes;
    this.handler = handler;
  }
}
