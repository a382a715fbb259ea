/*
 * Tab container for the desktop panel: resetModels loads the desktop and debug settings. onHide
 * finds the Basic selection screen and the Custom debug panel, shows the one matching the saved
 * tab index, publishes both in GameConfig, and adds two tab buttons. The buttons run the Basic and
 * Custom actions, which switch visibility and save the new index.
 */
package app.desktop.ui;

import app.events.callbacks.Action;
import app.game.GameConfig;
import app.game.GameUtil;
import ui.Widget;
import com.badlogic.gdx.graphics.Color;
import app.ui.button.Button;
import scene.widgets.ImageWidget;
import game.scene.BaseScreen;
import app.debug2.DebugPanel;

public class UIContainer extends BaseScreen<UIContainer> {
	// Fields.
	public Action basicAction = new BasicUIAction(this);
	public Action customAction = new CustomUIAction(this);

	// Static API.
	public static final void resetModels() {
		// Must run before onHide reads data.tabIndex; DesktopApplication calls it in its
		// constructor.
		GameUtil.desktopConfig.load();
		GameUtil.debugConfig.load();
	}

	// Events.
	@Override public void onHide() {
		Widget basicUIState = findComponent("BasicUI", SelectionScreen.class);
		// Index 0 shows Basic and 1 shows Custom; any other saved value hides both until a tab is
		// pressed.
		basicUIState.setVisible(GameUtil.desktopConfig.data.tabIndex == 0);
	  GameConfig.selectionScreen = (SelectionScreen)basicUIState;
		Widget customUIState = findComponent("CustomUI", DebugPanel.class);
		customUIState.setVisible(GameUtil.desktopConfig.data.tabIndex == 1);
	  GameConfig.debugPanel = (DebugPanel)customUIState;
		// The buttons are spaced 200 apart horizontally to match their 200-wide labels.
		Button basicButton = this.addButton(GameConfig.blankTexture, this.basicAction, null);
		basicButton.press();
		basicButton.getValue().setPosition(80, -40);
		ImageWidget basicLabel = basicButton.getImage();
		basicLabel.setCustomSize(200, 60);
		// The blank region is white: a dark tab keeps its white label readable.
		basicLabel.setColor(Color.DARK_GRAY);
		basicLabel.createLabel("Basic", GameUtil.debugFont).setScale(0.7f);
		Button customButton = this.addButton(GameConfig.blankTexture, this.customAction, null);
		customButton.press();
		customButton.getValue().setPosition(280, -40);
		ImageWidget customLabel = customButton.getImage();
		customLabel.setCustomSize(200, 60);
		customLabel.setColor(Color.DARK_GRAY);
		customLabel.createLabel("Custom", GameUtil.debugFont).setScale(0.7f);
	}
}
