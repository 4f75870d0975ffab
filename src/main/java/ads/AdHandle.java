package ads;

/** The banner ad the launcher lays out above; an {@link AdController}. */
public interface AdHandle {
}
