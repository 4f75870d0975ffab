package com.rensalix.serializable.tile;

/** A place on a board. Implementations are values: equal places are equal objects. */
public interface Coordinate {
}
