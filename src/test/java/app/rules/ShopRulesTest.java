/*
 * For each of the five shop purchases, buy sets the coins and the stock to 1, runs the buy action
 * on the game thread and reads both back. With three coins over the price the purchase must leave
 * 3 coins and add the level's purchase amount to the stock; one coin short it must change nothing.
 * Number formatting with suffixes is checked as well.
 */
package app.rules;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import app.GameDriver;
import app.config.value2.IntValue;
import app.events.callbacks.Action;
import app.game.Clock;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.game2.ResourceIds;
import app.progress.ProgressData.ProgressState;
import org.junit.jupiter.api.Test;

/** The price check of the shop's five purchases. */
class ShopRulesTest
{
    /** Gives the coins, presses buy and hands back {coins, stock} after it. */
    static int[] buy(Action buy, IntValue stock, int coins) throws Exception {
        return GameDriver.call(() -> {
            ProgressState data = (ProgressState) GameContext.progressData.data;
            data.coins.setValue(coins);
            stock.setValue(1);
            buy.run();
            return new int[] {data.coins.getCheckedValue(), stock.getCheckedValue()};
        });
    }

    @Test
    void enoughCoinsBuyTheItemAndTooFewBuyNothing() throws Exception {
        // Starts the game and a level as the booster tests do, so the shop actions and level
        // values are in place before any buy.
        BoosterRulesTest.playLevel();
        ProgressState data = (ProgressState) GameContext.progressData.data;
        var shop = GameContext.roundActions;
        var prices = GameConfig.homeScreen;
        Object[][] items = {
            {shop.minibuyAction, data.searchCount, prices.extraCost},
            {shop.buyPaintAction, data.paintCount, prices.paintCost},
            {shop.buyClockAction, data.clockCount, prices.clockCost},
            {shop.buyBombAction, data.bombCount, prices.bombCost},
            {shop.buyAutoAction, data.autoCount, prices.autoCost},
        };
        int amount = GameDriver.call(() -> GameUtil.getLevelInt(ResourceIds.purchaseAmount));
        for (Object[] item : items) {
            int price = (Integer) item[2];
            // With a price of 10, 13 coins must give {3, 1 + amount} and 9 coins {9, 1}.
            assertArrayEquals(new int[] {3, 1 + amount}, buy((Action) item[0], (IntValue) item[1], price + 3));
            assertArrayEquals(new int[] {price - 1, 1}, buy((Action) item[0], (IntValue) item[1], price - 1));
        }
    }

    @Test
    void numbersShowWithTheSuffixOfTheirPowerOfAThousand() {
        Clock.NumberFormat format = new Clock.NumberFormat();
        // 12300 is 12.3 thousands; 2.5e39 and 2.5e42 are 2.5 times the 13th and 14th powers of a
        // thousand, shown with D and t.
        assertEquals("12.3k", format.format(12300));
        assertEquals("2.5D", format.formatDouble(2.5e39));
        assertEquals("2.5t", format.formatDouble(2.5e42));
    }
}
