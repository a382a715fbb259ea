package app.scene;

import app.game.GameConfig;
import app.game2.GameEntity;
import app.game2.LoadingComponent;
import app.loader.AssetManagerHolder;

public class LoadingScreen extends GameEntity
{
	public LoadingScreen()
	{
		// The world link and gameRoot are set before showLoading, which looks up components
		// through them.
		node = new MainRootNode();
		node.world = this;

		GameConfig.gameRoot = this;

		showLoading();
	}

	public void showLoading()
	{
		// The lookup result is discarded; only the call is kept.
		findNamedComponent("Loading", LoadingComponent.class);

		AssetManagerHolder.instance.queueLoads();
	}
}
