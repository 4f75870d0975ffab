package com.rensalix.serializable.tile;

/** The shape of a board: all its coordinates, in no particular order. */
public interface DimensionType<COORD extends Coordinate> extends Iterable<COORD> {
}
