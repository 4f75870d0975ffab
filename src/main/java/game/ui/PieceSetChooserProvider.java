package game.ui;

import javax.inject.Provider;
import scroll.ValueHolder;
import events.EventBus;
import storage.Storage;
import game.services.Sessions;
import game.services.Settings;
import pieces.PieceApplier;

public final class PieceSetChooserProvider implements Provider {
  public final Provider boardProvider;

  public final Provider assetsProvider;

  public final Provider loaderProvider;

  public final Provider eventBusProvider;

  public final Provider cameraProvider;

  public final Provider inputProvider;

  public final Provider pieceSetProvider;

  public final Provider pieceApplierProvider;

  public PieceSetChooserProvider(Provider boardProvider, Provider assetsProvider, Provider loaderProvider, Provider eventBusProvider, Provider cameraProvider, Provider inputProvider, Provider pieceSetProvider, Provider pieceApplierProvider) {
    this.boardProvider = boardProvider;
    this.assetsProvider = assetsProvider;
    this.loaderProvider = loaderProvider;
    this.eventBusProvider = eventBusProvider;
    this.cameraProvider = cameraProvider;
    this.inputProvider = inputProvider;
    this.pieceSetProvider = pieceSetProvider;
    this.pieceApplierProvider = pieceApplierProvider;
  }

  @Override
  public Object get() {
    // Resolves all eight providers on each call, so every get() returns a new PieceSetChooser2.
    var board = (ValueHolder) this.boardProvider.get();
    var assets = (EventBus) this.assetsProvider.get();
    var loader = (Storage) this.loaderProvider.get();
    var bus = (EventBus) this.eventBusProvider.get();
    var camera = (Sessions) this.cameraProvider.get();
    var inputs = (Settings) this.inputProvider.get();
    var preferences = (PieceSet) this.pieceSetProvider.get();
    var renderer = (PieceApplier) this.pieceApplierProvider.get();
    // Argument order must follow the PieceSetChooser2 constructor. The raw ValueHolder and
    // EventBus casts do not check generic types, so a mismatch only fails where the value is used.
    return new PieceSetChooser2(board, assets, loader, bus, camera, inputs, preferences, renderer);
  }
}
