package game.ui;

import javax.inject.Provider;
import scroll.ValueHolder;
import events.EventBus;
import storage.Storage;
import game.services.Sessions;
import game.services.Settings;
import pieces.PieceApplier;

public final class PieceSetChooserProvider implements Provider {
  public final Provider navigatorHolderProvider;

  public final Provider messageBusProvider;

  public final Provider storageProvider;

  public final Provider eventBusProvider;

  public final Provider premiumProvider;

  public final Provider settingsProvider;

  public final Provider pieceSetProvider;

  public final Provider pieceApplierProvider;

  public PieceSetChooserProvider(Provider navigatorHolderProvider, Provider messageBusProvider, Provider storageProvider, Provider eventBusProvider, Provider premiumProvider, Provider settingsProvider, Provider pieceSetProvider, Provider pieceApplierProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.messageBusProvider = messageBusProvider;
    this.storageProvider = storageProvider;
    this.eventBusProvider = eventBusProvider;
    this.premiumProvider = premiumProvider;
    this.settingsProvider = settingsProvider;
    this.pieceSetProvider = pieceSetProvider;
    this.pieceApplierProvider = pieceApplierProvider;
  }

  @Override
  public Object get() {
    // Resolves all eight providers on each call, so every get() returns a new PieceSetChooserState.
    var navigatorHolder = (ValueHolder) this.navigatorHolderProvider.get();
    var messageBus = (EventBus) this.messageBusProvider.get();
    var storage = (Storage) this.storageProvider.get();
    var eventBus = (EventBus) this.eventBusProvider.get();
    var premium = (Sessions) this.premiumProvider.get();
    var settings = (Settings) this.settingsProvider.get();
    var pieceSet = (PieceSet) this.pieceSetProvider.get();
    var pieceApplier = (PieceApplier) this.pieceApplierProvider.get();
    // Argument order must follow the PieceSetChooserState constructor. The raw ValueHolder and
    // EventBus casts do not check generic types, so a mismatch only fails where the value is used.
    return new PieceSetChooserState(navigatorHolder, messageBus, storage, eventBus, premium, settings, pieceSet, pieceApplier);
  }
}
