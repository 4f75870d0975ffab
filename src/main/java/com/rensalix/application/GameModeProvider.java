/*
 * Returns one of four bindings by kind, casting module to the type that kind expects: a new
 * ValueHolder, a new MemoizingSupplier around a GameStateTypeToken, PlayerMode.TWO_PLAYER, or
 * null.
 */
package com.rensalix.application;

import com.rensalix.modules.TwoPlayerModule;

import java.util.Objects;

import javax.inject.Provider;
import n2.EmptyModule;
import scroll.ValueHolder;
import tf.MemoizingSupplier;
import app.glue.PlayerMode;

public final class GameModeProvider implements Provider {
	public final int kind;
	public final Object module;
	
	@Override
	public Object get() {
		Object binding;
		switch (kind) {
			case 0 :
				// A module of the wrong type for the kind throws ClassCastException here; a null
				// module passes the cast and fails at requireNonNull.
				AppComponentModule appComponentModule = (AppComponentModule) module;
				Objects.requireNonNull(appComponentModule);
				binding = new ValueHolder<>();
				break;
			case 1 :
				ApplicationModule applicationModule = (ApplicationModule) module;
				Objects.requireNonNull(applicationModule);
				binding = new MemoizingSupplier<>(new GameStateTypeToken(applicationModule));
				break;
			case 2 :
				Objects.requireNonNull((TwoPlayerModule) module);
				binding = PlayerMode.TWO_PLAYER;
				break;
			default :
				Objects.requireNonNull((EmptyModule) module);
				binding = null;
				break;
		}
		return binding;
	}
	
	public GameModeProvider(Object module, int kind) {
		this.kind = kind;
		this.module = module;
	}
}
