package controller;

/** A controller binding; nothing calls it. */
public interface Controller {
}
