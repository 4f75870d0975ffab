/*
 * Declares a piece-image source whose constructor takes a resolver, an asset manager, a logger
 * registry and a lock filter but keeps none of them.
 */
package pieces;

import com.badlogic.gdx.assets.AssetManager;

import assets.PieceImageResolver;
import logging.ComponentRegistry;
import piece.PieceType;

/** Piece image bindings; nothing reads them. */
public interface PieceImages {
    class Source<T extends PieceType> {
        public Source(PieceImageResolver<T> resolver, AssetManager assets, ComponentRegistry loggers,
                PiecePredicate<T> filter) {
        }
    }
}
