/*
 * Declares a public class with no fields or methods of its own.
 */
package game.ui;

public class AppModule {
}
