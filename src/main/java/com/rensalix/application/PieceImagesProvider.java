/*
 * Builds a new PieceImages.Source on each get() from the values of four injected providers, after
 * a null check on the module.
 */
package com.rensalix.application;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

import java.util.Objects;

import javax.inject.Provider;
import logging.ComponentRegistry;
import pieces.PieceImages;
import pieces.PiecePredicate;
import app.solvotix.SolvotixPieceImagePathResolver;

public final class PieceImagesProvider implements Provider {
   public final SolvotixModule module;
   public final Provider<AssetManager> assetManager;
   public final Provider<ComponentRegistry> logger;
   public final Provider<PiecePredicate<SolvotixPieceType>> pieceFilter;
   public final Provider<SolvotixPieceImagePathResolver> pathResolver;

   public PieceImagesProvider(SolvotixModule module, Provider<AssetManager> assetManager, Provider<ComponentRegistry> logger, Provider<PiecePredicate<SolvotixPieceType>> pieceFilter, Provider<SolvotixPieceImagePathResolver> pathResolver) {
      this.module = module;
      this.assetManager = assetManager;
      this.logger = logger;
      this.pieceFilter = pieceFilter;
      this.pathResolver = pathResolver;
   }

   public Object get() {
      // All four providers run, asset manager first and path resolver last, before the module
      // check, so they run even if module is null.
      AssetManager assetManager = this.assetManager.get();
      ComponentRegistry logger = this.logger.get();
      // Stored raw, so the PiecePredicate<SolvotixPieceType> type argument is dropped and not
      // rechecked when passed on.
      PiecePredicate pieceFilter = this.pieceFilter.get();
      SolvotixPieceImagePathResolver resolver = this.pathResolver.get();
      Objects.requireNonNull(module);
      // The resolver comes from the pathResolver field and goes first, ahead of the asset manager,
      // logger and filter.
      return new PieceImages.Source<>(resolver, assetManager, logger, pieceFilter);
   }
}
