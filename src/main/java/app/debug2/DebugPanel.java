/*
 * Builds the debug panel controls, two toggles and one row of cell-mode buttons, each bound to a
 * holder in the shared debug config data.
 */
package app.debug2;

import app.desktop.ui.DesktopWidgets;
import app.game.GameUtil;

public class DebugPanel extends DesktopWidgets<DebugPanel> {

	@Override
	public void onHide() {
		// The y positions -100, -150 and -200 keep the three controls apart.
		createToggle(this, "maxCandy", GameUtil.debugConfig.data.maxCandy).getValue().setY(-100);
		createEnumButtons(this, DebugConfig.CellMode.values(), GameUtil.debugConfig.data.cellType).getValue().setY(-150);
		createToggle(this, "explodeFull", GameUtil.debugConfig.data.explodeFull).getValue().setY(-200);
	}
}
