/*
 * Engine handle type, with a nested factory that creates instances.
 */
package aiplayer;

public interface NativeEngine {

  interface NativeEngineFactory {
    NativeEngine create();
  }
}
