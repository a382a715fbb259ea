/*
 * Maps each board gravity to the GravityBoard sort pass that shifts tiles that way. ToExchanger
 * hands back the shared static pass object rather than a new one, so every caller with the same
 * direction gets the same pass.
 */
package app.board.sort;

/**
 * The gravity of a level: the way the tiles shift after each move.
 */
public enum Direction {
    LEFT,
    RIGHT,
    UP,
    DOWN,
    CENTER_X,
    CENTER_Y,
    OUT_X,
    OUT_Y;

    public static GravityBoard.SortPass ToExchanger(Direction direction) {
        // A switch on a null enum throws, so null is checked first and gives null.
        if (direction == null) {
            return null;
        }
        switch (direction) {
            case DOWN:
                return GravityBoard.downPass;
            case UP:
                return GravityBoard.upPass;
            case LEFT:
                return GravityBoard.leftPass;
            case RIGHT:
                return GravityBoard.rightPass;
            case OUT_X:
                return GravityBoard.outXPass;
            case OUT_Y:
                return GravityBoard.outYPass;
            case CENTER_X:
                return GravityBoard.centerXPass;
            case CENTER_Y:
                return GravityBoard.centerYPass;
            default:
                return null;  // For any unknown directions, return null.
        }
    }
}
