/*
 * Plays the main menu track at the remote mainMusicVolume, with 0.3 as the second argument, times
 * the saved music volume, e.g. 0.3 × 0.5 = 0.15.
 */
package app.game2;

import app.config.ConfigValues;
import app.config2.Config;
import app.game.GameUtil;
import app.music.MusicScreen;

public class MainMenuScreen extends MusicScreen<MainMenuScreen>
{
  public MainMenuScreen() {}
  
  @Override
  public void playBackgroundMusic()
  {
    music("fun-on-the-farm48").setVolume(ConfigValues.getFloat("mainMusicVolume", 0.3F)
        * ((Config.ConfigData) GameUtil.gameData.data).musicVolume);
  }
}
