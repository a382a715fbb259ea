package app.loader;

import app.cipher.Services;
import app.flow.task.Action;
import app.game.AngleUtils;
import app.game.GameConfig;
import app.game.GameUtil;
import app.loading.KeepFrameLoader;
import app.res.data.CacheEntry;
import app.res.loaders.CurveSerializer;
import app.collect.KeyValueMap;
import app.collect.PrintList;
import app.game2.GameContext;
import com.badlogic.gdx.utils.Array;

/**
 * Global asset registry: the static caches and name maps are shared by every instance.
 */
public class AssetManagerHolder
		extends GameContext
{
	public static KeepFrameLoader loader;
	public static AssetManagerHolder instance;
	public static boolean loadingDone;
	public static g.b.a.e.a.n currentModelSet;
	public static g.b.a.a.e_2 modelCache;
	public static g.b.a.a.e_2 textureCache;

	public static final KeyValueMap<String, g.b.a.e.a.o> modelsByName;
	public static final KeyValueMap<String, CacheEntry> textsByName;
	public static final KeyValueMap<String, g.b.a.b.b_2> musicByName;
	public static final KeyValueMap<String, g.b.a.b.a_2> soundsByName;
	public static final KeyValueMap<String, g.b.a.b.a_2> fontsByName;
	public static PrintList<Action> postLoadTasks;

	public AssetListener assetListener;
	public AssetListener modelListener;
	public AssetListener textListener;
	public AssetListener cacheListener;
	public AssetListener modelListener2;
	public AssetListener textureListener;
	public AssetListener soundListener;

	static {
		g.b.a.a.a.a.a_2 modelSerializers = new g.b.a.a.a.a.a_2();
		modelCache = new g.b.a.a.e_2(modelSerializers, false);
		modelCache.a(g.b.a.e.m.class, new CurveSerializer(modelSerializers));

		g.b.a.a.a.a.b_2 textureSerializers = new g.b.a.a.a.a.b_2();
		textureCache = new g.b.a.a.e_2(textureSerializers, false);
		textureCache.a(g.b.a.b.a_2.class, new g.b.a.a.a.h_2(textureSerializers));
		textureCache.a(g.b.a.b.b_2.class, new g.b.a.a.a.m(textureSerializers));

		modelsByName = new KeyValueMap<>();
		textsByName = new KeyValueMap<>();
		musicByName = new KeyValueMap<>();
		soundsByName = new KeyValueMap<>();
		fontsByName = new KeyValueMap<>();
		postLoadTasks = new PrintList<>();
	}

	public AssetManagerHolder() {
		this.assetListener = new AssetLoadListener(this);
		this.modelListener = new ModelLoadListener(this);
		this.textListener = new TextLoadListener(this);
		this.cacheListener = new CacheLoadListener(this);
		this.modelListener2 = new ModelLoadListener2(this);
		this.textureListener = new TextureLoadListener(this);
		this.soundListener = new SoundLoadListener(this);
		// The last instance constructed becomes the one loadTween dispatches through.
		instance = this;
	}

	public static g.b.a.e.a.n setCurrentModelSet(g.b.a.e.a.n value) {
		currentModelSet = value;
		return value;
	}

	/**
	 * Blocks until the cache finishes, so it must not be called where a frame cannot stall.
	 */
	public static g.b.a.e.p createInterpolator(g.b.a.d.b_2 resource) {
		modelCache.b(resource.m(), g.b.a.e.m.class);
		modelCache.n();

		g.b.a.e.m curve = modelCache.a(resource.m(), g.b.a.e.m.class);
		return new g.b.a.e.p(curve);
	}

	public static boolean isMp3(g.b.a.d.b_2 resource) {
		return resource.j().endsWith(".mp3");
	}

	public static boolean isAudio(g.b.a.d.b_2 resource) {
		return isMp3(resource) || resource.j().endsWith(".wav");
	}

	public static CacheEntry getCacheEntry(String resourcePath) {
		return textsByName.get(resourcePath);
	}

	public static AssetListener getModelListener(AssetManagerHolder holder) {
		return holder.modelListener;
	}

	public static AssetListener getTextListener(AssetManagerHolder holder) {
		return holder.textListener;
	}

	public static AssetListener getModelListener2(AssetManagerHolder holder) {
		return holder.modelListener2;
	}

	public static AssetListener getAssetListener(AssetManagerHolder holder) {
		return holder.assetListener;
	}

	public static AssetListener getTextureListener(AssetManagerHolder holder) {
		return holder.textureListener;
	}

	public static AssetListener getSoundListener(AssetManagerHolder holder) {
		return holder.soundListener;
	}

	public static AssetListener getCacheListener(AssetManagerHolder holder) {
		return holder.cacheListener;
	}

	public static g.b.a.b.b_2 getMusic(String resourcePath) {
		return musicByName.get(resourcePath);
	}

	/**
	 * Returns null when the name is missing and logs it; findModel does the same lookup without
	 * logging.
	 */
	public static g.b.a.e.a.o getModel(String resourceName) {
		g.b.a.e.a.o model = modelsByName.get(resourceName);

		if (model == null) {
			AngleUtils.log("Not found " + resourceName);
		}

		return model;
	}

	public static g.b.a.e.a.o findModel(String resourceName) {
		return modelsByName.get(resourceName);
	}

	public static boolean isAllLoaded() {
		return modelCache.r() && textureCache.r();
	}

	/**
	 * Averages the two caches, e.g. 1.0 and 0.5 give 0.75.
	 */
	public static float progress() {
		return (modelCache.p() + textureCache.p()) / 2.0F;
	}

	/**
	 * Tasks run in queue order and the list is cleared afterwards, so each task runs at most once.
	 */
	public static void runPostLoad() {
		for (Action task : postLoadTasks) {
			task.run();
		}

		postLoadTasks.clear();
	}

	public static void markLoadingDone() {
		loadingDone = true;
	}

	public static g.b.a.e.a.n getCurrentModelSet() {
		return currentModelSet;
	}

	public static g.b.a.a.e_2 getTextureCache() {
		return textureCache;
	}

	public static KeyValueMap getMusicMap() {
		return musicByName;
	}

	public static KeyValueMap getSoundMap() {
		return soundsByName;
	}

	public static KeyValueMap getModelMap() {
		return modelsByName;
	}

	public static g.b.a.a.e_2 getModelCache() {
		return modelCache;
	}

	public final void loadProfileAssets() {
		g.b.a.d.b_2 profileFile = GameUtil.findResource(Services.config.profileAtlasPath());

		if (profileFile.c()) {
			g.b.a.d.b_2 targetFile = Services.config.unpack(profileFile);
			Array models = listParts(profileFile);

			queueModels(models);
			postLoadTasks.addItem(new ImportTask(this, models, targetFile, profileFile));
		} else {
			AngleUtils.logValues(new Object[]{Boolean.valueOf(profileFile.c()), profileFile.m()});
		}
	}

	/**
	 * Runs only until markLoadingDone; the scheduler is restarted and skips one frame before the
	 * tasks.
	 */
	public void queueLoads() {
		if (loadingDone) {
			return;
		}

		loader = GameConfig.scheduler.restart();
		loader.addSkipFrames(1);

		loader.addTask(new SetSpeedTask(this));
		loader.addTask(new SetVolumeTask(this));
		loader.addTask(new SetPanTask(this));
		loader.addTask(new ResetTask(this));
		loader.addTask(new SetZoomTask(this));
		loader.addTask(new SetLoopTask(this));
		loader.addTask(new SetMuteTask(this));
		loader.addTask(new ProcessTask(this));
	}

	/**
	 * A path with no existing file is skipped silently.
	 */
	public final void queueAsset(String path, AssetListener callback) {
		g.b.a.d.b_2 assetFile = GameUtil.findResource(path);

		if (assetFile.c()) {
			// loader must already be set by queueLoads, or this and the other queue methods fail
			// on null.
			loader.addTask(new PreloadTask(this, assetFile, callback));
		}
	}

	public final void queueSingle(g.b.a.d.b_2 resource, AssetListener callback) {
		loader.addTask(new NotifyTask(this, callback, resource));
	}

	public final void queueResource(g.b.a.d.b_2 resource, AssetListener callback) {
		if (resource.f()) {
			loader.addTask(new ReloadTask(this, resource, callback));
		}
		else {
			loader.addTask(new ClearTask(this, resource, callback));
		}
	}

	public final void queueChildren(g.b.a.d.b_2 resource, AssetListener callback) {
		for (g.b.a.d.b_2 child : resource.h()) {
			loader.addTask(new PreloadAltTask(this, child, callback));
		}
	}

	public static void queueAssetOn(AssetManagerHolder holder, String path, AssetListener callback) {
		holder.queueAsset(path, callback);
	}

	public static void queueSingleOn(AssetManagerHolder holder, g.b.a.d.b_2 resource, AssetListener callback) {
		holder.queueSingle(resource, callback);
	}

	public static void queueResourceOn(AssetManagerHolder holder, g.b.a.d.b_2 resource, AssetListener callback) {
		holder.queueResource(resource, callback);
	}

	public static void queueChildrenOn(AssetManagerHolder holder, g.b.a.d.b_2 resource, AssetListener callback) {
		holder.queueChildren(resource, callback);
	}

	/**
	 * Blocking load: the curve cache is finished before the actor is built, and the profile
	 * resource is released once the actor exists.
	 */
	public static g.b.a.e.a.b_2 loadModel(String modelName) {
		g.b.a.d.b_2 modelResource = GameUtil.findResource(Services.config.modelDirectory() + "\\" + modelName + Services.config.modelImageSuffix());

		modelCache.b(modelResource.m(), g.b.a.e.m.class);
		modelCache.n();

		g.b.a.e.m segment = modelCache.a(modelResource.m(), g.b.a.e.m.class);
		g.b.a.e.p curve = new g.b.a.e.p(segment);
		g.b.a.d.b_2 profileResource = Services.config.unpack(GameUtil.findResource(Services.config.modelDirectory() + "\\" + modelName + Services.config.modelDataSuffix()));

		g.b.a.e.a.b_2 actor = new g.b.a.e.a.b_2(profileResource, new g.b.a.e.a.o(curve), false);
		g.b.a.e.i_2 movement = actor.p().e();

		g.b.a.e.p.a_2 mode = g.b.a.e.p.a_2.Linear;
		movement.a(mode, mode);
		actor.n().q = true;

		Services.config.release(profileResource);
		return actor;
	}

	/**
	 * Handles the resource, finishes the cache, then runs the post-load tasks so the model is
	 * mapped before the lookup.
	 */
	public static g.b.a.e.a.o loadTween(g.b.a.d.b_2 resource) {
		instance.assetListener.handle(resource);
		modelCache.n();

		for (Action task : postLoadTasks) {
			task.run();
		}

		postLoadTasks.clear();
		return getModel(resource.k());
	}

	public static void requestModels(Array files) {
		queueModels(files);
	}

	public static void loadProfile(AssetManagerHolder holder) {
		holder.loadProfileAssets();
	}

	/**
	 * Only queues the loads; loadCurves may read them only after the cache has finished.
	 */
	public static final void queueModels(Array<g.b.a.d.b_2> files) {
		for (g.b.a.d.b_2 handle : files) {
			modelCache.b(handle.m(), g.b.a.e.m.class);
		}
	}

	public static final Array<g.b.a.e.m> loadCurves(Array<g.b.a.d.b_2> files) {
		Array result = new Array();

		for (g.b.a.d.b_2 curveResource : files) {
			g.b.a.e.m curve = modelCache.a(curveResource.m(), g.b.a.e.m.class);
			result.add(curve);
		}

		return result;
	}

	public static Array loadCurvesOf(Array files) {
		return loadCurves(files);
	}

	public static Array listPartsOf(g.b.a.d.b_2 sourceFile) {
		return listParts(sourceFile);
	}

	public static boolean isMp3Asset(g.b.a.d.b_2 resource) {
		return isMp3(resource);
	}

	public static boolean isAudioOf(g.b.a.d.b_2 file) {
		return isAudio(file);
	}

	// Collects the first part file and every numbered follow-up part that exists.
	public static final Array<g.b.a.d.b_2> listParts(g.b.a.d.b_2 sourceFile) {
		Array<g.b.a.d.b_2> result = new Array<>();
		g.b.a.d.b_2 profileFile = GameUtil.findResource(sourceFile.n() + Services.config.partMarker() + Services.config.partSuffix());
		// The first part is added even when its file does not exist.
		result.add(profileFile);

		// Follow-up parts are numbered from 2 upward, and the first missing number ends the scan.
		int index = 2;

		while (true) {
			g.b.a.d.b_2 nextProfile = GameUtil.findResource(profileFile.n() + index + Services.config.partSuffix());

			if (!nextProfile.c()) {
				break;
			}

			result.add(nextProfile);
			++index;
		}

		return result;
	}

	interface AssetListener
	{
		void handle(g.b.a.d.b_2 resource);
	}
}
