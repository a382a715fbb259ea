package game.listeners;

import app.events.callbacks.Action;
import app.game2.GameContext;

/**
 * Groups the announce, rate and play actions for the shop.
 */
public class ShopScreen extends GameContext {
    public Action announceAction = new AnnounceAction(this);
    public Action nextStepAction = new NextStepAction(this);
    public Action bulletAction = new BulletAction(this);
}
