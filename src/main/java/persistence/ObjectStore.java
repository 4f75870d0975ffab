package persistence;

import logging.Logger;
import logic.StateCodec;

/** A stored object: where its bytes live and how they turn into the object. */
public class ObjectStore<T> {
    public final StateCodec serializer;

    public final PreferenceStore storage;

    public final Logger log;

    public ObjectStore(StateCodec serializer, PreferenceStore storage, Logger log) {
        this.serializer = serializer;
        this.storage = storage;
        this.log = log;
    }
}
