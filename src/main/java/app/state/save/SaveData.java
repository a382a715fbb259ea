/*
 * Holds three strings that loadSaveData passes to Services.platform.store. It reads data1.bin
 * through AssetUtils.readBytes and decodes it as UTF-8 JSON with SCHEMA, whose properties a, b and
 * c fill the three fields. When the file is absent, it stores three built-in strings instead.
 */
package app.state.save;

import app.cipher.Services;
import app.json.codec.object.ReflectiveSerializer;
import app.game.AngleUtils;
import app.game.GameUtil;
import app.loader.AssetUtils;
import app.game2.GameContext;
import com.badlogic.gdx.files.FileHandle;
import java.nio.charset.StandardCharsets;

public class SaveData
	extends GameContext
{
	public static final ReflectiveSerializer<SaveData> SCHEMA = new SaveFieldSet(SaveData.class);

	public String firstValue;
	public String secondValue;
	public String thirdValue;

	public static final void loadSaveData() {
		FileHandle resource = GameUtil.dataFile("data1.bin");

		if (resource.exists()) {
			byte[] data = AssetUtils.readBytes(resource);
			SaveData parsed = SCHEMA.fromJson(new String(data, StandardCharsets.UTF_8));

			Services.platform.store(parsed.firstValue, parsed.secondValue, parsed.thirdValue);
		}
		else {
			String key1 = AngleUtils.unscramble("^\\(\\kk(kp](.4/+-01+444/-0//*,+..,2.2,-", 5);
			String key2 = AngleUtils.unscramble("_])]ll)lq^)/50,.12,5550.100+1..0/105-3", 4);
			String key3 = AngleUtils.unscramble("`^*^mm*mr_*061-/23-6661/211,30--645...", 3);

			Services.platform.store(key1, key2, key3);
		}
	}
}
