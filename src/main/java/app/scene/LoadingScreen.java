package app.scene;

import app.game.GameConfig;
import app.loader.AssetManagerHolder;

public class LoadingScreen extends app.game2.GameBootstrap
{
	public LoadingScreen()
	{
		// The world link and loadingScreen are set before showLoading, which looks up components
		// through them.
		node = new MainRootNode();
		node.world = this;

		GameConfig.loadingScreen = this;

		showLoading();
	}

	public void showLoading()
	{
		// The call creates the "Loading" child with its loading component; the result is not kept.
		addChildWithComponent("Loading", app.game2.LoadingScreen.class);

		AssetManagerHolder.instance.queueLoads();
	}
}
