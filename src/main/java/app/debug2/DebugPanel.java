package app.debug2;

import app.desktop.ui.DesktopWidgets;
import app.game.GameUtil;

/**
 * Builds the debug controls over the live Holders of the scene manager's value.
 */
public class DebugPanel extends DesktopWidgets<DebugPanel> {

	@Override
	public void onHide() {
		// The negative scales -100, -150 and -200 keep the three controls apart.
		createToggle(this, "maxCandy", GameUtil.sceneManager.value.maxCandy).setScale(-100);
		createEnumButtons(this, DebugConfig.CellMode.values(), GameUtil.sceneManager.value.cellType).setScale(-150);
		createToggle(this, "explodeFull", GameUtil.sceneManager.value.explodeFull).setScale(-200);
	}
}
