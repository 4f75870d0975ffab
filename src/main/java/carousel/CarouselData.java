/*
 * Gathers what a piece-choice row needs into one transition payload: the pieces offered, an image
 * path per piece, the callback that receives the pick, and the logger, asset manager and button
 * factory used to load images and build buttons.
 */
package carousel;

import com.badlogic.gdx.assets.AssetManager;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import logging.Logger;
import piece.PieceType;
import transitions.TransitionData;
import widgetkit.ButtonFactory;

/** A row of pieces to choose from (a promotion choice): their images and what to do with the choice. */
public class CarouselData extends TransitionData {
    public final List<? extends PieceType> pieces;

    public final Map<PieceType, String> texturePaths;

    public final Consumer<PieceType> onChosen;

    public final Logger log;

    public final AssetManager assetManager;

    public final ButtonFactory buttonFactory;

    /**
     * Stores each argument as given, with no copying or null checks, so later changes to the list
     * or map are seen here.
     */
    public CarouselData(List<? extends PieceType> pieces, Map<PieceType, String> texturePaths, Consumer<PieceType> onChosen,
                        Logger log, AssetManager assetManager, ButtonFactory buttonFactory) {
        this.pieces = pieces;
        this.texturePaths = texturePaths;
        this.onChosen = onChosen;
        this.log = log;
        this.assetManager = assetManager;
        this.buttonFactory = buttonFactory;
    }
}
