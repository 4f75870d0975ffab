package ids;

/** The id of a game-services entry (a leaderboard or an event). */
public final class ServiceId {
    public final String value;

    private ServiceId(String value) {
        this.value = value;
    }

    public static ServiceId of(String value) {
        return new ServiceId(value);
    }
}
