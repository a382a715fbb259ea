/*
 * Draws the loading screen and updates its bar and percentage label as loading reports progress.
 */
package app.game2;

import app.game.GameUtil;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;

public class LoadingScreen extends app.loading.LoadingScreen<LoadingScreen>
{
  public ImageWidget progressBar;
  public LabelWidget progressLabel;
  
  public LoadingScreen() {}
  
  @Override
  public void loadContent()
  {
    this.getValue().createImageChild(GameUtil.getStoragePath("bg_light.png")).resetUv();
    this.getValue().createImageChild(GameUtil.getStoragePath("loading_bar.png"));
    ImageWidget progressBar = this.getValue().createImageChild(GameUtil.getStoragePath("loading_bar2.png"));
    // The fill starts with a zero U limit, so none of it shows until onProgress widens it.
    progressBar.setUMax(0.0F);
    this.progressBar = progressBar;
    this.progressLabel = this.getValue().createLabelChild("progressLabel", "", GameContext.normalFont);
  }
  
  @Override
  public void onProgress(float progress, int percentage)
  {
    this.progressBar.setUMax(progress);
    // Progress 0.42 with percentage 42 sets the bar's U limit to 0.42 and shows 42%.
    this.progressLabel.setText(percentage + "%");
  }
}
