/*
 * Holds no state; the providers here only require an instance to be non-null.
 */
package com.rensalix.application;

public class AppComponentModule {
}
