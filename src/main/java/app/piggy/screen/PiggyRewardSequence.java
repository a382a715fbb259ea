/*
 * Coin-only reward animation: plays the named burst effect at the popup's coin label, runs a 2.0
 * tween that CoinCounterUpdate turns into counts from fromValue to toValue, and plays the piggy
 * sound.
 */
package app.piggy.screen;

import app.events.callbacks.Action;
import app.timer.countdown.CountdownBase;
import app.animation.easing.EasingType;
import app.game.GameUtil;
import app.ui.action.timed.TimedEffect;
import elnedor.Vector2;

public class PiggyRewardSequence implements Action {
    public final PiggyBankPopup popup;
    public final int fromValue;
    public final int toValue;

    public PiggyRewardSequence(PiggyBankPopup popup, int fromValue, int toValue) {
        this.popup = popup;
        this.fromValue = fromValue;
        this.toValue = toValue;
    }

    @Override
    public void run() {
        TimedEffect effect = PiggyBankPopup.getCoinLabel(popup).createEffect("qiandaolibao");
        effect.start();
        // The burst is offset to the coin label's current position, so it plays over the counter.
        effect.setOffset(new Vector2(PiggyBankPopup.getCoinLabel(popup).getPosition()));
        effect.setScale(2.0f);

        CountdownBase update = PiggyBankPopup.getTempChild(popup).tween(new CoinCounterUpdate(this), 2.0f);
        update.start();
        update.useScaledTime();
        update.setEasing(EasingType._3_InOut);

        GameUtil.playSound("piggy");
    }
}
