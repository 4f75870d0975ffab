package com.rensalix.modules;

/** The set of game features a build has. */
public enum ModuleFeature {
    DEFAULT
}
