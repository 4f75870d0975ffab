package com.rensalix.modules;

/** A module of the component graph: it holds nothing the providers use. */
public class TwoPlayerModule {
}
