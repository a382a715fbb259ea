package app.desktop.ui;

import app.event.callback.Action;
import app.game.GameConfig;
import app.game.GameUtil;
import ui.Widget;
import app.ui.button.Button;
import scene.widgets.ImageWidget;
import app.ui.view.View;
import app.debug2.DebugPanel;

public class UIContainer extends View<UIContainer> {
	// Fields.
	public Action basicAction = new BasicUIAction(this);
	public Action customAction = new CustomUIAction(this);

	// Static API.
	public static final void resetModels() {
		GameUtil.settings.load();
		GameUtil.sceneManager.reload();
	}

	// Events.
	@Override public void onHide() {
		// Visibility comes from the saved tab index. An index other than 0 or 1 hides both panels.
		Widget basicUIState = findNamedComponent("BasicUI", SelectionScreen.class);
		basicUIState.setVisible(GameUtil.settings.data.tabIndex == 0);
	  // Both panels must be stored in GameConfig before either action runs, because the actions
	  // switch visibility through these fields.
	  GameConfig.basicUI = (SelectionScreen)basicUIState;
		Widget customUIState = findNamedComponent("CustomUI", DebugPanel.class);
		customUIState.setVisible(GameUtil.settings.data.tabIndex == 1);
	  GameConfig.customUI = (DebugPanel)customUIState;
		// The buttons are created on every hide, spaced 200 apart horizontally to match their
		// 200-wide labels.
		Button basicButton = this.createButton(GameConfig.buttonParent, this.basicAction);
		basicButton.press();
		basicButton.setOffset(80, -40);
		ImageWidget basicLabel = basicButton.getLabel();
		basicLabel.setCustomSize(200, 60);
		basicLabel.setImage("Basic", GameUtil.mainAtlas).setMaxWidth(0.7f);
		Button customButton = this.createButton(GameConfig.buttonParent, this.customAction);
		customButton.press();
		customButton.setOffset(280, -40);
		ImageWidget customLabel = customButton.getLabel();
		customLabel.setCustomSize(200, 60);
		customLabel.setImage("Custom", GameUtil.mainAtlas).setMaxWidth(0.7f);
	}
}
