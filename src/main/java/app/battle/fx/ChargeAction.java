/*
 * Deferred step scheduled by Charge.start: it takes the first pair and route from the owner's move
 * search and merges them through the cell selector.
 */
package app.battle.fx;

import app.events.callbacks.Action;

public class ChargeAction implements Action {
    public final Charge owner;

    public ChargeAction(Charge owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Charge.Link link = owner.getMoveSearch().firstPairAndRoute();
        owner.getCellSelector().merge(link.first, link.second, link.segments, true, true);
    }
}
