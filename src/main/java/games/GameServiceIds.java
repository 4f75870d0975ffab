/*
 * Holds three game-services ids, each set once at construction; the third is the daily
 * challenge's, and the first two are unnamed.
 */
package games;

import ids.ServiceId;

/** The game-services ids the app uses. */
public class GameServiceIds {
    public final ServiceId first;
    public final ServiceId second;
    public final ServiceId dailyChallenge;

    public GameServiceIds(ServiceId first, ServiceId second, ServiceId dailyChallenge) {
        this.first = first;
        this.second = second;
        this.dailyChallenge = dailyChallenge;
    }
}
