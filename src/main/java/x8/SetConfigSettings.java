package x8;

import java.util.concurrent.Callable;

import l9.d_2;
import l9.i_2;

/** Merged lambda; kind 1, the only one used, puts the settings in force on the remote config. */
public final class SetConfigSettings implements Callable<Void> {
    public final d_2 config;
    public final i_2 settings;
    public final int kind;

    public SetConfigSettings(d_2 config, i_2 settings, int kind) {
        this.config = config;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
