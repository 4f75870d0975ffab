/*
 * Hands out one of five values by kind. Kinds 0 to 3 pass a social service, game launcher, game
 * recorder or remote config straight through from the wrapped provider after checking module and
 * value for null. Any other kind builds a new SplashConfig from fixed arguments. Each call queries
 * the provider again.
 */
package com.rensalix.application;

import com.badlogic.gdx.graphics.Color;

import java.util.Objects;

import game.ui.SplashConfig;
import app.config.RemoteConfigImpl;
import javax.inject.Provider;
import qf.SocialService;
import ra.GameLauncher;
import xa.GameRecorder;
import platform.Platform;

public final class ServiceProvider implements Provider {
    public final int kind;
    public final Provider provider;
    public final PurchaseModule module;
    
    @Override
    public Object get() {
        switch (this.kind) {
            case 0 : {
                SocialService service = (SocialService) this.provider.get();
                // Checked after provider.get(), so the provider runs even when module is null.
                Objects.requireNonNull(this.module);
                Objects.requireNonNull(service,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
            case 1 : {
                GameLauncher gameLauncher = (GameLauncher) this.provider.get();
                Objects.requireNonNull(this.module);
                Objects.requireNonNull(gameLauncher,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return gameLauncher;
            }
            case 2 : {
                GameRecorder recorder = (GameRecorder) this.provider.get();
                Objects.requireNonNull(this.module);
                Objects.requireNonNull(recorder,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return recorder;
            }
            case 3 : {
                RemoteConfigImpl remoteConfigImpl = (RemoteConfigImpl) this.provider.get();
                Objects.requireNonNull(this.module);
                Objects.requireNonNull(remoteConfigImpl,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return remoteConfigImpl;
            }
            default : {
                // The provider's value must be a Platform, or this cast throws ClassCastException;
                // no null check follows.
                Platform platform = (Platform) this.provider.get();
                Objects.requireNonNull(this.module);
                // Builds a new SplashConfig per call from true, the image name, white and 2f, the
                // same on every call.
                return new SplashConfig(true,
                                "splashimage.jpg",
                                Color.WHITE,
                                2f);
            }
        }
    }
    
    /**
     * kind is fixed here, so an instance serves one branch for its lifetime; values of 4 and up,
     * or below 0, all reach the splash branch.
     */
    public ServiceProvider(PurchaseModule purchaseModule,
                           Provider provider,
                           int kind) {
        this.kind = kind;
        this.module = purchaseModule;
        this.provider = provider;
    }
}
