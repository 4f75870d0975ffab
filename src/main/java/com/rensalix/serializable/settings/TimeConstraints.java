package com.rensalix.serializable.settings;

/** The time each side has for the game. */
public enum TimeConstraints {
    TIME_10
}
