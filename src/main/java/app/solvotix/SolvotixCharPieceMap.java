/*
 * Builds the character codec for solvotix boards from a bidirectional map of fourteen letters,
 * seven per colour, each tied to one piece type.
 */
package app.solvotix;

import notation.CharPieceCodec;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

public final class SolvotixCharPieceMap extends CharPieceCodec {
    public SolvotixCharPieceMap() {
        super(pieceMap(), 6);
    }

    // Upper case letters are red pieces, lower case letters black pieces
    private static BiMap pieceMap() {
        // As a BiMap, each letter and each piece type may appear once. Putting a type already
        // bound to another letter throws IllegalArgumentException, which keeps decoding and
        // encoding one to one. The '.' used for empty cells has no entry.
        BiMap pieceMap = HashBiMap.create(16);
        pieceMap.put('C', SolvotixPieceType.RED_CHARIOT);
        pieceMap.put('H', SolvotixPieceType.RED_HORSE);
        pieceMap.put('E', SolvotixPieceType.RED_ELEPHANT);
        pieceMap.put('A', SolvotixPieceType.RED_ADVISOR);
        pieceMap.put('G', SolvotixPieceType.RED_GENERAL);
        pieceMap.put('N', SolvotixPieceType.RED_CANNON);
        pieceMap.put('S', SolvotixPieceType.RED_SOLDIER);
        pieceMap.put('c', SolvotixPieceType.BLACK_CHARIOT);
        pieceMap.put('h', SolvotixPieceType.BLACK_HORSE);
        pieceMap.put('e', SolvotixPieceType.BLACK_ELEPHANT);
        pieceMap.put('a', SolvotixPieceType.BLACK_ADVISOR);
        pieceMap.put('g', SolvotixPieceType.BLACK_GENERAL);
        pieceMap.put('n', SolvotixPieceType.BLACK_CANNON);
        pieceMap.put('s', SolvotixPieceType.BLACK_SOLDIER);
        return pieceMap;
    }
}
