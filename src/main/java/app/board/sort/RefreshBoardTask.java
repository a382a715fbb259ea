package app.board.sort;

import app.events.callbacks.Action;

public class RefreshBoardTask implements Action {
  public final BonusScene scene;

  public RefreshBoardTask(BonusScene owner) {
    this.scene = owner;
  }

  /**
   * Only forwards to the owner's game level; the task holds no state of its own.
   */
  @Override
  public void run() {
    this.scene.getGameLevel().completeLevel();
  }
}
