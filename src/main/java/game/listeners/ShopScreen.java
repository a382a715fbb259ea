package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Groups the announce, update and skip actions for the shop.
 */
public class ShopScreen extends GameContext {
    public Action announceAction = new AnnounceAction(this);
    public Action updateAction = new UpdateNowAction(this);
    public Action skipAction = new SkipUpdateAction(this);
}
