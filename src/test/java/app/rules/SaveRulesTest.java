/*
 * Checks the progress save two ways. A fixed JSON text is put under the "Progress" key, loaded
 * into a new ProgressData and saved back, and must come back character for character. A coin count
 * changed directly, past setValue and its signature, must make the game call System.exit(0) when
 * it is decreased or saved; a SecurityManager turns that exit into an exception that the step
 * returns as text.
 */
package app.rules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import app.GameDriver;
import app.board.sort.Direction;
import app.game.GameUtil;
import app.game2.GameContext;
import app.progress.ProgressData;
import app.progress.ProgressData.ProgressState;
import java.security.Permission;
import org.junit.jupiter.api.Test;

/** The progress save through its codec, and the signature over the values held in memory. */
class SaveRulesTest
{
    /**
     * Every field has its own value, so one read into the wrong place or dropped changes the
     * written text; the check is exact, so key order counts too.
     */
    static final String SAVE = "{\"score\":42,\"level\":{\"state\":{\"grid\":{\"rows\":[[0,2],[2,0]],"
            + "\"tiles\":[[-1,5],[5,-1]]},\"moves\":12,\"timer\":13,\"speed\":14.5,\"ratio\":0.25,"
            + "\"direction\":\"LEFT\"},\"counts\":[3,4],\"time\":8,\"index\":9,\"stage\":10,\"streak\":11,"
            + "\"directions\":[\"UP\",\"OUT_X\"]},\"piggy\":1,\"coins\":2,\"search\":31,\"paint\":4,\"clock\":5,"
            + "\"bomb\":6,\"auto\":7,\"tutorial\":true,\"rated\":true,\"dropSpeed\":{\"value\":33.5}}";

    @Test
    void everySavedValueIsReadBackAndWrittenAgainUnchanged() throws Exception {
        GameDriver.start();
        ProgressState data = GameDriver.call(() -> {
            GameUtil.putString("Progress", SAVE);
            ProgressData progress = new ProgressData();
            progress.load();
            progress.save();
            return progress.data;
        });
        assertEquals(2, data.coins.getCheckedValue());
        assertEquals(7, data.autoCount.getCheckedValue());
        assertEquals(Direction.LEFT, data.level.state.direction);
        assertEquals(5, data.level.state.grid.tileIds.get(0).get(1));
        // trim drops whitespace around the saved text before the exact compare.
        assertEquals(SAVE, GameDriver.call(() -> GameUtil.getString("Progress", "")).trim());
    }

    @Test
    void aValueChangedBehindItsSignatureEndsTheGameBeforeItIsSpentOrSaved() throws Exception {
        GameDriver.start();
        SecurityManager exitCatcher = new SecurityManager() {
            // Every permission is allowed, so only the exit is stopped.
            @Override public void checkPermission(Permission permission) {}
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        };
        System.setSecurityManager(exitCatcher);
        try {
            assertEquals("exit 0", GameDriver.call(() -> {
                ProgressState data = (ProgressState) GameContext.progressData.data;
                data.coins.setValue(5);
                // setValue stored 5 with its signature; writing the field directly to 900 leaves
                // that signature for 5.
                data.coins.value = 900;
                try {
                    data.coins.decrease(1);
                    return "went on";
                } catch (SecurityException exit) {
                    return exit.getMessage();
                }
            }));
            assertEquals("exit 0", GameDriver.call(() -> {
                ProgressState data = (ProgressState) GameContext.progressData.data;
                data.coins.setValue(5);
                data.coins.value = 900;
                try {
                    GameContext.progressData.save();
                    return "went on";
                } catch (SecurityException exit) {
                    return exit.getMessage();
                }
            }));
            // The exit came before the write, so 900 never reached the store.
            assertFalse(GameDriver.call(() -> GameUtil.getString("Progress", "")).contains("900"));
        } finally {
            // Cleared in finally, so later code can exit the JVM normally.
            System.setSecurityManager(null);
        }
    }
}
