package com.google.firebase.components;

/** Stand-in for Firebase's ComponentContainer: where a factory gets the components it needs. */
public interface ComponentContainer {
    <T> T get(Class<T> anInterface);
}
