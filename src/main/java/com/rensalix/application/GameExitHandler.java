package com.rensalix.application;

import android.app.Activity;

import com.badlogic.gdx.Gdx;

import ads.AdPolicy;
import platform.Platform;

public class GameExitHandler implements ExitCallbacks {
   public final Platform platform;
   public final AdPolicy adManager;
   public Activity activity;

   public GameExitHandler(Platform platform, AdPolicy adManager) {
      this.platform = platform;
      this.adManager = adManager;
   }

   /**
    * Every path ends in Gdx.app.exit(). The activity field is public and is not assigned in this
    * class.
    */
   @Override
   public void exit() {
      if (this.activity == null || this.platform != Platform.GOOGLE) {
         Gdx.app.exit();
      }

      if (this.adManager.isEnabled()) {
         Gdx.app.exit();
      }

      Gdx.app.exit();
   }

   /**
    * Nothing to undo on dismiss.
    */
   @Override
   public void dismiss() {
   }
}
