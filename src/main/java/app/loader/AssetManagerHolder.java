/*
 * Central static registry and loading pipeline for game assets. The static block builds two
 * AssetManagers once: pixmapCache reads internal files through DecodingPixmapLoader, and
 * audioCache reads local files for Music and Sound. queueLoads fills a KeepFrameLoader with tasks
 * that pass files to the per-type AssetListeners. A listener either stores its result in a name
 * map at once, or queues pixmap loads plus an Action in postLoadTasks. Those actions read pixmaps
 * with get, so runPostLoad must run only after the pixmap cache has finished. Most state is
 * static, so every instance shares the same maps, caches and loader.
 */
package app.loader;

import app.cipher.Services;
import app.events.callbacks.Action;
import app.game.AngleUtils;
import app.game.GameConfig;
import app.game.GameUtil;
import app.loading.KeepFrameLoader;
import app.res.data.GameParticleEffect;
import app.res.loaders.DecodingPixmapLoader;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.MusicLoader;
import com.badlogic.gdx.assets.loaders.SoundLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.LocalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import app.collect.KeyValueMap;
import app.collect.PrintList;
import app.game2.GameContext;
import com.badlogic.gdx.utils.Array;

public class AssetManagerHolder
		extends GameContext
{
	/**
	 * Created by queueLoads; queueAsset, queueSingle, queueResource and queueChildren all add
	 * tasks to it, so queueLoads must run before any of them.
	 */
	public static KeepFrameLoader loader;
	public static AssetManagerHolder instance;
	/**
	 * Set by markLoadingDone; once it is true, queueLoads returns at once and builds no new
	 * loader.
	 */
	public static boolean loadingDone;
	public static TextureAtlas currentAtlas;
	public static AssetManager pixmapCache;
	public static AssetManager audioCache;

	/**
	 * Assets keyed by name; the image and atlas listeners store regions with putIfAbsent, so the
	 * first region stored under a name is kept.
	 */
	public static final KeyValueMap<String, TextureRegion> regionsByName;
	public static final KeyValueMap<String, GameParticleEffect> particleEffectsByName;
	public static final KeyValueMap<String, Sound> soundsByName;
	public static final KeyValueMap<String, Music> longSoundsByName;
	public static final KeyValueMap<String, Music> musicByName;
	/**
	 * Actions that need finished pixmaps; runPostLoad and loadTextureRegion each run all of them
	 * and then clear the list.
	 */
	public static PrintList<Action> postLoadTasks;

	/**
	 * One listener per asset kind, each bound to this holder by the constructor; the static
	 * get*Listener methods return them for a given holder.
	 */
	public AssetListener imageListener;
	public AssetListener atlasListener;
	public AssetListener particleEffectListener;
	public AssetListener atlasParticleEffectListener;
	public AssetListener musicListener;
	public AssetListener soundListener;
	public AssetListener longSoundListener;

	static {
		InternalFileHandleResolver pixmapResolver = new InternalFileHandleResolver();
		// Passing false skips the default loaders, so each manager has only the loaders set on it
		// here.
		pixmapCache = new AssetManager(pixmapResolver, false);
		pixmapCache.setLoader(Pixmap.class, new DecodingPixmapLoader(pixmapResolver));

		// Audio paths resolve as local files, while the pixmap paths above resolve as internal
		// files.
		LocalFileHandleResolver audioResolver = new LocalFileHandleResolver();
		audioCache = new AssetManager(audioResolver, false);
		audioCache.setLoader(Music.class, new MusicLoader(audioResolver));
		audioCache.setLoader(Sound.class, new SoundLoader(audioResolver));

		regionsByName = new KeyValueMap<>();
		particleEffectsByName = new KeyValueMap<>();
		soundsByName = new KeyValueMap<>();
		longSoundsByName = new KeyValueMap<>();
		musicByName = new KeyValueMap<>();
		postLoadTasks = new PrintList<>();
	}

	public AssetManagerHolder() {
		this.imageListener = new ImageLoadListener(this);
		this.atlasListener = new AtlasLoadListener(this);
		this.particleEffectListener = new ParticleEffectLoadListener(this);
		this.atlasParticleEffectListener = new AtlasParticleEffectLoadListener(this);
		this.musicListener = new MusicLoadListener(this);
		this.soundListener = new SoundLoadListener(this);
		this.longSoundListener = new LongSoundLoadListener(this);
		// The last instance constructed becomes the one loadTextureRegion dispatches through.
		instance = this;
	}

	/**
	 * Returns the value it stores so the call can sit inside an expression.
	 */
	public static TextureAtlas setCurrentAtlas(TextureAtlas value) {
		currentAtlas = value;
		return value;
	}

	public static Texture loadTexture(FileHandle resource) {
		// finishLoading blocks until every asset queued in the cache is loaded, not only this
		// pixmap.
		pixmapCache.load(resource.path(), Pixmap.class);
		pixmapCache.finishLoading();

		Pixmap pixmap = pixmapCache.get(resource.path(), Pixmap.class);
		return new Texture(pixmap);
	}

	public static boolean isMp3(FileHandle resource) {
		return resource.name().endsWith(".mp3");
	}

	public static boolean isAudio(FileHandle resource) {
		// Decided by the name suffix alone: only mp3 and wav names count as audio.
		return isMp3(resource) || resource.name().endsWith(".wav");
	}

	public static GameParticleEffect getParticleEffect(String resourcePath) {
		return particleEffectsByName.get(resourcePath);
	}

	public static AssetListener getAtlasListener(AssetManagerHolder holder) {
		return holder.atlasListener;
	}

	public static AssetListener getParticleEffectListener(AssetManagerHolder holder) {
		return holder.particleEffectListener;
	}

	public static AssetListener getMusicListener(AssetManagerHolder holder) {
		return holder.musicListener;
	}

	public static AssetListener getImageListener(AssetManagerHolder holder) {
		return holder.imageListener;
	}

	public static AssetListener getSoundListener(AssetManagerHolder holder) {
		return holder.soundListener;
	}

	public static AssetListener getLongSoundListener(AssetManagerHolder holder) {
		return holder.longSoundListener;
	}

	public static AssetListener getAtlasParticleEffectListener(AssetManagerHolder holder) {
		return holder.atlasParticleEffectListener;
	}

	public static Sound getSound(String resourcePath) {
		return soundsByName.get(resourcePath);
	}

	/**
	 * Returns null when the name is missing and logs it; findTextureRegion does the same lookup without
	 * logging.
	 */
	public static TextureRegion getTextureRegion(String resourceName) {
		TextureRegion region = regionsByName.get(resourceName);

		if (region == null) {
			AngleUtils.log("Not found " + resourceName);
		}

		return region;
	}

	public static TextureRegion findTextureRegion(String resourceName) {
		return regionsByName.get(resourceName);
	}

	public static boolean isAllLoaded() {
		// Each call advances loading by one step; because && short-circuits, audioCache.update
		// runs only once pixmapCache.update reports it is done.
		return pixmapCache.update() && audioCache.update();
	}

	public static float progress() {
		// Each cache weighs half, whatever its asset count; for example, pixmaps at 1.0 and audio
		// at 0.2 give 0.6.
		return (pixmapCache.getProgress() + audioCache.getProgress()) / 2.0F;
	}

	public static void runPostLoad() {
		for (Action task : postLoadTasks) {
			task.run();
		}

		// Clearing after the loop means each queued action runs once across calls.
		postLoadTasks.clear();
	}

	public static void markLoadingDone() {
		loadingDone = true;
	}

	public static TextureAtlas getCurrentAtlas() {
		return currentAtlas;
	}

	public static AssetManager getAudioCache() {
		return audioCache;
	}

	/**
	 * Raw-typed views of the shared maps, used by the listeners and tasks.
	 */
	public static KeyValueMap getSoundMap() {
		return soundsByName;
	}

	public static KeyValueMap getLongSoundMap() {
		return longSoundsByName;
	}

	public static KeyValueMap getRegionMap() {
		return regionsByName;
	}

	public static AssetManager getPixmapCache() {
		return pixmapCache;
	}

	public final void loadProfileAssets() {
		// The bin named by config is copied to temp, its part images are queued in the pixmap
		// cache, and an ImportTask is queued to run after loading; a missing file only logs its
		// existence flag and path.
		FileHandle profileFile = GameUtil.getFile(Services.config.getImageBinPath());

		if (profileFile.exists()) {
			FileHandle targetFile = Services.config.copyToTemp(profileFile);
			Array models = listParts(profileFile);

			queuePixmaps(models);
			postLoadTasks.addItem(new ImportTask(this, models, targetFile, profileFile));
		} else {
			AngleUtils.logValues(new Object[]{Boolean.valueOf(profileFile.exists()), profileFile.path()});
		}
	}

	public void queueLoads() {
		if (loadingDone) {
			return;
		}

		// Tasks are added in this order, with ProcessTask last, after all the queueing tasks.
		loader = GameConfig.gameLoadingScreen.createKeepFrameLoader();
		loader.addSkipFrames(1);

		loader.addTask(new QueueImagesTask(this));
		loader.addTask(new QueueAtlasesTask(this));
		loader.addTask(new QueueParticleEffectsTask(this));
		loader.addTask(new QueueProfileAssetsTask(this));
		loader.addTask(new QueueMusicTask(this));
		loader.addTask(new QueueSoundsTask(this));
		loader.addTask(new QueueLongSoundsTask(this));
		loader.addTask(new ProcessTask(this));
	}

	public final void queueAsset(String path, AssetListener callback) {
		FileHandle assetFile = GameUtil.getFile(path);

		// A missing file is skipped without logging; an existing one is wrapped with its callback
		// in a PreloadTask.
		if (assetFile.exists()) {
			loader.addTask(new PreloadTask(this, assetFile, callback));
		}
	}

	public final void queueSingle(FileHandle resource, AssetListener callback) {
		loader.addTask(new NotifyTask(this, callback, resource));
	}

	public final void queueResource(FileHandle resource, AssetListener callback) {
		// A directory is expanded by a later task instead of now; a plain file gets a
		// QueueSingleTask.
		if (resource.isDirectory()) {
			loader.addTask(new QueueChildrenTask(this, resource, callback));
		}
		else {
			loader.addTask(new QueueSingleTask(this, resource, callback));
		}
	}

	public final void queueChildren(FileHandle resource, AssetListener callback) {
		// Only direct children are listed, each as its own PreloadAltTask; nothing here descends
		// into subdirectories.
		for (FileHandle child : resource.list()) {
			loader.addTask(new PreloadAltTask(this, child, callback));
		}
	}

	/**
	 * Static forwarders that call the same-named instance method on the given holder.
	 */
	public static void queueAssetOn(AssetManagerHolder holder, String path, AssetListener callback) {
		holder.queueAsset(path, callback);
	}

	public static void queueSingleOn(AssetManagerHolder holder, FileHandle resource, AssetListener callback) {
		holder.queueSingle(resource, callback);
	}

	public static void queueResourceOn(AssetManagerHolder holder, FileHandle resource, AssetListener callback) {
		holder.queueResource(resource, callback);
	}

	public static void queueChildrenOn(AssetManagerHolder holder, FileHandle resource, AssetListener callback) {
		holder.queueChildren(resource, callback);
	}

	/**
	 * Blocking load: the pixmap cache is finished before the font is built, and the font's
	 * data file is released once the font exists.
	 */
	public static BitmapFont loadBitmapFont(String fontName) {
		// The image and data files share the font name in config's font dir and differ only in
		// extension.
		FileHandle imageFile = GameUtil.getFile(Services.config.getFontDir() + "/" + fontName + Services.config.getImageExtension());

		pixmapCache.load(imageFile.path(), Pixmap.class);
		pixmapCache.finishLoading();

		Pixmap pixmap = pixmapCache.get(imageFile.path(), Pixmap.class);
		Texture texture = new Texture(pixmap);
		FileHandle dataFile = Services.config.copyToTemp(GameUtil.getFile(Services.config.getFontDir() + "/" + fontName + Services.config.getDataExtension()));

		BitmapFont font = new BitmapFont(dataFile, new TextureRegion(texture), false);
		GLTexture fontTexture = font.getRegion().getTexture();

		Texture.TextureFilter mode = Texture.TextureFilter.Linear;
		fontTexture.setFilter(mode, mode);
		// Markup lets color tags inside text strings change the drawing color.
		font.getData().markupEnabled = true;

		Services.config.deleteFile(dataFile);
		return font;
	}

	/**
	 * Handles the resource, finishes the cache, then runs the post-load tasks so the region is
	 * mapped before the lookup.
	 */
	public static TextureRegion loadTextureRegion(FileHandle resource) {
		instance.imageListener.handle(resource);
		pixmapCache.finishLoading();

		// Every pending action runs here, not just the one this resource queued.
		for (Action task : postLoadTasks) {
			task.run();
		}

		postLoadTasks.clear();
		// The key is the file name without extension, which is the key ImageLoadListener stores
		// regions under.
		return getTextureRegion(resource.nameWithoutExtension());
	}

	public static void requestPixmaps(Array files) {
		queuePixmaps(files);
	}

	public static void loadProfile(AssetManagerHolder holder) {
		holder.loadProfileAssets();
	}

	/**
	 * Only queues the loads; loadPixmaps may read them only after the cache has finished.
	 */
	public static final void queuePixmaps(Array<FileHandle> files) {
		for (FileHandle handle : files) {
			pixmapCache.load(handle.path(), Pixmap.class);
		}
	}

	public static final Array<Pixmap> loadPixmaps(Array<FileHandle> files) {
		// The order of files is kept, which PixmapTextureAtlas relies on to pair page i with
		// pixmap i; get throws for a path the cache has not finished loading.
		Array result = new Array();

		for (FileHandle file : files) {
			Pixmap pixmap = pixmapCache.get(file.path(), Pixmap.class);
			result.add(pixmap);
		}

		return result;
	}

	public static Array loadPixmapsOf(Array files) {
		return loadPixmaps(files);
	}

	public static Array listPartsOf(FileHandle sourceFile) {
		return listParts(sourceFile);
	}

	public static boolean isMp3Asset(FileHandle resource) {
		return isMp3(resource);
	}

	public static boolean isAudioOf(FileHandle file) {
		return isAudio(file);
	}

	// Collects the first part file and every numbered follow-up part that exists.
	public static final Array<FileHandle> listParts(FileHandle sourceFile) {
		Array<FileHandle> result = new Array<>();
		// For source dir/a.bin the first entry is dir/a plus config's suffix plus the png
		// extension, added even if absent; follow-ups append 2, 3 and so on to that name, and the
		// first missing number ends the list, so a gap hides any later parts.
		FileHandle profileFile = GameUtil.getFile(sourceFile.pathWithoutExtension() + Services.config.getEmptySuffix() + Services.config.getPngExtension());
		result.add(profileFile);

		int index = 2;

		while (true) {
			FileHandle nextProfile = GameUtil.getFile(profileFile.pathWithoutExtension() + index + Services.config.getPngExtension());

			if (!nextProfile.exists()) {
				break;
			}

			result.add(nextProfile);
			++index;
		}

		return result;
	}

	/**
	 * Receives one file; AtlasLoadListener and ImageLoadListener check its extension and ignore
	 * names they do not handle.
	 */
	interface AssetListener
	{
		void handle(FileHandle resource);
	}
}
