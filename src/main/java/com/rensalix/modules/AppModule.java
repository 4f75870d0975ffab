package com.rensalix.modules;

/**
 * Holds no state. The providers of this package keep it only as a constructor dependency.
 */
public class AppModule {
}
