package com.rensalix.serializable.settings;

/** Who plays: one player against the computer, two on one device, or two over the network. */
public enum GameSettingsType {
    ONE_PLAYER,
    TWO_PLAYER,
    NETWORK
}
