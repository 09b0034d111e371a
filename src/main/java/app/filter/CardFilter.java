package app.filter;

import app.card.SftyNowCard;

import kotlin.jvm.functions.Function1;

/**
 * A predicate over the Sfty Now cards: invoke returns whether a card is kept.
 */
public interface CardFilter extends Function1<SftyNowCard, Boolean> {
}
