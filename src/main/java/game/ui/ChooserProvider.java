/*
 * Supplies a chooser factory chosen by mode and passes its seven providers on unchanged. Mode 0
 * gives a SoundSetChooserFactory and any other value gives an AvatarChooserFactory. No provider is
 * null-checked here.
 */
package game.ui;

import javax.inject.Provider;

public final class ChooserProvider implements Provider {
    public final Provider licenseType;
    public final Provider uiBuilder;
    public final Provider eventBus;
    public final Provider model;
    public final Provider wallet;
    public final Provider premium;
    public final Provider settings;
    public final int mode;

    public ChooserProvider(Provider licenseType, Provider uiBuilder, Provider eventBus, Provider model, Provider wallet, Provider premium, Provider settings, int mode) {
        this.mode = mode;
        this.licenseType = licenseType;
        this.uiBuilder = uiBuilder;
        this.eventBus = eventBus;
        this.model = model;
        this.wallet = wallet;
        this.premium = premium;
        this.settings = settings;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0:
                return new SoundSetChooserFactory(licenseType, uiBuilder, eventBus, model, wallet, premium, settings);
            default:
                // The model provider fills this factory's avatarSetup slot, so in this branch it
                // must supply an AvatarRegistry.
                return new AvatarChooserFactory(licenseType, uiBuilder, eventBus, model, wallet, premium, settings);
        }
    }
}
