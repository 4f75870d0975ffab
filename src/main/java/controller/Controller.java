package controller;

/** A controller binding; nothing calls it yet. */
public interface Controller {
}
