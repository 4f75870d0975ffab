/*
 * Ten shared instances each fix a kind, and apply performs that kind's cast and instanceof test.
 * test sends every kind to apply. and, or and negate send every kind to the
 * java.util.function.Predicate defaults, whose combined predicates call back into test, so every
 * path ends in apply. The only state is the final kind field, so one instance can be handed to
 * many callers, and Guava and JDK code get the same answer from it.
 */
package com.rensalix.application;

import java.util.function.Predicate;


/**
 * One class backs ten predicates. Each static instance fixes a kind, and every method switches on
 * it. Kinds 0, 2, 3, 5, 6, 8 and 9 test an events.Message subtype; kinds 1, 4 and 7 test an
 * events.Event subtype.
 */
public final class MessagePredicate implements com.google.common.base.Predicate {
    /**
     * Whatever the name says, kind 0 checks whether a Message is also an Event, and kinds 5 and 6
     * run the same check.
     */
    public static final MessagePredicate ofMoveMessage = new MessagePredicate(0);
    public static final MessagePredicate ofMoveEvent = new MessagePredicate(1);
    public static final MessagePredicate ofUndoMessage = new MessagePredicate(2);
    public static final MessagePredicate ofRestartMessage = new MessagePredicate(3);
    public static final MessagePredicate ofSelectEvent = new MessagePredicate(4);
    public static final MessagePredicate ofMoveMessage1 = new MessagePredicate(5);
    public static final MessagePredicate ofMoveMessage2 = new MessagePredicate(6);
    public static final MessagePredicate ofHintEvent = new MessagePredicate(7);
    public static final MessagePredicate ofGameOverMessage = new MessagePredicate(8);
    /**
     * Kind 9 has no case of its own and reaches the default branch, which makes the same
     * GameOverMessage test as kind 8.
     */
    public static final MessagePredicate ofGameOverMessage2 = new MessagePredicate(9);
    /**
     * This is an alias, not a new instance: INSTANCE == ofMoveMessage1 holds, and it uses kind 5.
     */
    public static final MessagePredicate INSTANCE = ofMoveMessage1;
    /**
     * Selects the branch in every method. Any value other than 0 to 8 takes the default branch and
     * behaves exactly like kind 9.
     */
    public final int kind;

    @Override
    public final boolean apply(Object value) {
        // Each case assigns this local and returns it at once, so no branch falls through to the
        // next.
        boolean booleanValue;
        // The value is cast before the instanceof test. An argument of the wrong base type throws
        // ClassCastException instead of returning false. A null argument passes the cast and gives
        // false.
        switch (kind) {
            // Kinds 0, 5 and 6 all test for Event. Kinds 8 and the default both test for
            // GameOverMessage.
            case 0 :
                // For example, a Message that also implements Event gives true, any other Message
                // gives false, and a non-Message throws at the cast.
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
                // Casting to a local first gives the same result and the same exceptions as the
                // inline casts in the other cases.
                events.Event event = (events.Event) value;
                booleanValue = (event instanceof va.SelectEvent);
                return booleanValue;
            case 5 :
                events.Message message = (events.Message) value;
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
                // Reached by kind 9 and by any kind outside 0 to 8, such as -1 or 42.
                booleanValue = (((events.Message) value) instanceof va.GameOverMessage);
                return booleanValue;
        }
    }

    /**
     * The constructor does not check the range. Out-of-range kinds are accepted and fall to the
     * default branch.
     */
    public MessagePredicate(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch calls apply, so for each kind test and apply agree, and callers that use the
     * JDK interface get the Guava result, exceptions included.
     */
    @Override
    public boolean test(Object value) {
        switch (this.kind) {
            case 0 :
                return apply(value);
            case 1 :
                return apply(value);
            case 2 :
                return apply(value);
            case 3 :
                return apply(value);
            case 4 :
                return apply(value);
            case 5 :
                return apply(value);
            case 6 :
                return apply(value);
            case 7 :
                return apply(value);
            case 8 :
                return apply(value);
            default :
                return apply(value);
        }
    }

    /**
     * The combined predicate runs this one first and calls other only when apply returns true. A
     * null other throws NullPointerException at once.
     */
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

    /**
     * The result swaps true and false but does not catch the cast, so an argument of the wrong
     * base type still throws ClassCastException instead of returning true.
     */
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

    /**
     * The combined predicate calls other only when apply returns false. For an argument of the
     * wrong base type, the cast in apply throws before other is reached.
     */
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
