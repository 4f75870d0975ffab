package app.scoping;

import javax.inject.Provider;

/**
 * A provider that memoizes the result returned from a delegate provider using double-checked
 * locking.
 */
public final class DoubleCheckProvider<T> implements Provider<T> {

  public static final Object UNINITIALIZED = new Object();

  /**
   * Volatile, so the unlocked read in get() sees a result stored by another thread.
   */
  public volatile Provider<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheckProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  /**
   * Checks that a recursive call of the delegate did not already store a different result.
   *
   * @param lastResult the stored result, or {@link #UNINITIALIZED}
   * @param currentResult the result just returned by the delegate
   * @return currentResult
   * @throws IllegalStateException if a different result was already stored
   */
  public static Object checkSameResult(Object lastResult, Object currentResult) {
    // Throws only when a value is already stored and the new result is a different object,
    // compared by identity.
    final boolean initialized = lastResult != UNINITIALIZED;
    final boolean notEqual = lastResult != currentResult;
    if (initialized && notEqual) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning"
          + " different results: " + lastResult + " & " + currentResult + ". This is likely due"
          + " to a circular dependency.");
    }
    return currentResult;
  }

  @Override
  @SuppressWarnings("unchecked")  // cast only happens when result comes from the delegate
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Read again under the lock: another thread may have stored a result while this one
        // waited.
        result = instance;
        if (result == UNINITIALIZED) {
          // If this throws, nothing is stored and the delegate is kept, so the next call retries.
          result = delegate.get();
          // The lock is reentrant, so a recursive get() from the delegate may already have stored
          // a value.
          instance = checkSameResult(instance, result);

          /* The delegate is not needed again, so drop the reference to it. */
          delegate = null;
        }

      }
    }

    return (T) result;
  }
}
