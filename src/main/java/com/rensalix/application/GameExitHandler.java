/*
 * Exit callbacks that end the libGDX application through Gdx.app.exit(); dismiss() does nothing.
 */
package com.rensalix.application;

import android.app.Activity;

import com.badlogic.gdx.Gdx;

import ads.AdPolicy;
import platform.Platform;

public class GameExitHandler implements ExitCallbacks {
   public final Platform platform;
   public final AdPolicy adPolicy;
   /**
    * Mutable and not set by the constructor, so it stays null unless assigned after construction.
    */
   public Activity activity;

   public GameExitHandler(Platform platform, AdPolicy adPolicy) {
      this.platform = platform;
      this.adPolicy = adPolicy;
   }

   @Override
   public void exit() {
      if (this.activity == null || this.platform != Platform.GOOGLE) {
         Gdx.app.exit();
      }

      if (this.adPolicy.isEnabled()) {
         Gdx.app.exit();
      }

      Gdx.app.exit();
   }

   @Override
   public void dismiss() {
   }
}
