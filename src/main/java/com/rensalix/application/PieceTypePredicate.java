package com.rensalix.application;

import java.util.function.Predicate;

import java.util.Map;

import game.ui.MessageSet;
import game.ui.PlayerListPanel;
import app.audio.SoundEffectPlayer;

/**
 * One class backs ten predicates. Each static instance fixes a kind, and every method switches on
 * it. Kinds 0, 2, 3, 5, 6, 8 and 9 test a va.Message subtype; kinds 1, 4 and 7 test a va.Event
 * subtype.
 */
public final class PieceTypePredicate implements com.google.common.base.Predicate {
    public static final PieceTypePredicate ofMoveMessage = new PieceTypePredicate(0);
    public static final PieceTypePredicate ofMoveEvent = new PieceTypePredicate(1);
    public static final PieceTypePredicate ofUndoMessage = new PieceTypePredicate(2);
    public static final PieceTypePredicate ofRestartMessage = new PieceTypePredicate(3);
    public static final PieceTypePredicate ofSelectEvent = new PieceTypePredicate(4);
    public static final PieceTypePredicate ofMoveMessage1 = new PieceTypePredicate(5);
    public static final PieceTypePredicate ofMoveMessage2 = new PieceTypePredicate(6);
    public static final PieceTypePredicate ofHintEvent = new PieceTypePredicate(7);
    public static final PieceTypePredicate ofGameOverMessage = new PieceTypePredicate(8);
    public static final PieceTypePredicate ofGameOverMessage2 = new PieceTypePredicate(9);
    public static final PieceTypePredicate INSTANCE = ofMoveMessage1;
    /**
     * Selects the branch in every method. Any value other than 0 to 8 takes the default branch and
     * behaves exactly like kind 9.
     */
    public final int kind;

    @Override
    public final boolean apply(Object value) {
        boolean booleanValue;
        // The value is cast before the instanceof test. An argument of the wrong base type throws
        // ClassCastException instead of returning false. A null argument passes the cast and gives
        // false.
        switch (kind) {
            // Kinds 0, 5 and 6 all test for MoveMessage. Kinds 8 and the default both test for
            // GameOverMessage.
            case 0 :
                booleanValue = (((events.Message) value) instanceof events.Event);
                return booleanValue;
            case 1 :
                booleanValue = (((events.Event) value) instanceof va.MoveEvent);
                return booleanValue;
            case 2 :
                booleanValue = (((events.Message) value) instanceof va.UndoMessage);
                return booleanValue;
            case 3 :
                booleanValue = (((events.Message) value) instanceof va.RestartMessage);
                return booleanValue;
            case 4 :
                events.Event event = (events.Event) value;
                int i = PlayerListPanel.DEFAULT_INDEX;
                booleanValue = (event instanceof va.SelectEvent);
                return booleanValue;
            case 5 :
                events.Message message = (events.Message) value;
                Map<events.EventType, MessageSet.MessageKind> map = SoundEffectPlayer.SOUNDS;
                booleanValue = (message instanceof events.Event);
                return booleanValue;
            case 6 :
                booleanValue = (((events.Message) value) instanceof events.Event);
                return booleanValue;
            case 7 :
                booleanValue = (((events.Event) value) instanceof va.HintEvent);
                return booleanValue;
            case 8 :
                booleanValue = (((events.Message) value) instanceof va.GameOverMessage);
                return booleanValue;
            default :
                booleanValue = (((events.Message) value) instanceof va.GameOverMessage);
                return booleanValue;
        }
    }

    /**
     * The constructor does not check the range. Out-of-range kinds are accepted and fall to the
     * default branch.
     */
    public PieceTypePredicate(int i) {
        this.kind = i;
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0 :
                return apply(obj);
            case 1 :
                return apply(obj);
            case 2 :
                return apply(obj);
            case 3 :
                return apply(obj);
            case 4 :
                return apply(obj);
            case 5 :
                return apply(obj);
            case 6 :
                return apply(obj);
            case 7 :
                return apply(obj);
            case 8 :
                return apply(obj);
            default :
                return apply(obj);
        }
    }

    @Override
    public Predicate and(Predicate other) {
        switch (this.kind) {
            case 0 :
                return com.google.common.base.Predicate.super.and(other);
            case 1 :
                return com.google.common.base.Predicate.super.and(other);
            case 2 :
                return com.google.common.base.Predicate.super.and(other);
            case 3 :
                return com.google.common.base.Predicate.super.and(other);
            case 4 :
                return com.google.common.base.Predicate.super.and(other);
            case 5 :
                return com.google.common.base.Predicate.super.and(other);
            case 6 :
                return com.google.common.base.Predicate.super.and(other);
            case 7 :
                return com.google.common.base.Predicate.super.and(other);
            case 8 :
                return com.google.common.base.Predicate.super.and(other);
            default :
                return com.google.common.base.Predicate.super.and(other);
        }
    }

    @Override
    public Predicate negate() {
        switch (this.kind) {
            case 0 :
                return com.google.common.base.Predicate.super.negate();
            case 1 :
                return com.google.common.base.Predicate.super.negate();
            case 2 :
                return com.google.common.base.Predicate.super.negate();
            case 3 :
                return com.google.common.base.Predicate.super.negate();
            case 4 :
                return com.google.common.base.Predicate.super.negate();
            case 5 :
                return com.google.common.base.Predicate.super.negate();
            case 6 :
                return com.google.common.base.Predicate.super.negate();
            case 7 :
                return com.google.common.base.Predicate.super.negate();
            case 8 :
                return com.google.common.base.Predicate.super.negate();
            default :
                return com.google.common.base.Predicate.super.negate();
        }
    }

    @Override
    public Predicate or(Predicate other) {
        switch (this.kind) {
            case 0 :
                return com.google.common.base.Predicate.super.or(other);
            case 1 :
                return com.google.common.base.Predicate.super.or(other);
            case 2 :
                return com.google.common.base.Predicate.super.or(other);
            case 3 :
                return com.google.common.base.Predicate.super.or(other);
            case 4 :
                return com.google.common.base.Predicate.super.or(other);
            case 5 :
                return com.google.common.base.Predicate.super.or(other);
            case 6 :
                return com.google.common.base.Predicate.super.or(other);
            case 7 :
                return com.google.common.base.Predicate.super.or(other);
            case 8 :
                return com.google.common.base.Predicate.super.or(other);
            default :
                return com.google.common.base.Predicate.super.or(other);
        }
    }
}
