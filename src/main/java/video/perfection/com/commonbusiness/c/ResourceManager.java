/*
 * Contract for a component that fills itself from JSON, answers lookups and cache checks by string
 * id or key, and reports load outcomes to registered callbacks. ResourceInfo pairs a name with a
 * width and height.
 */
package video.perfection.com.commonbusiness.c;

import android.support.annotation.NonNull;

import org.json.JSONObject;

public interface ResourceManager {

	/**
	 * Receives one outcome per key: either a failure carrying an error code, or a successful load.
	 */
	interface ResourceCallback {
		void onLoadFailed(String key, int errorCode);
		void onLoaded(String key);
	}

	void setEnabled(boolean enabled);

	void loadFromJson(JSONObject object);

	void clear();

	boolean contains(String id);

	boolean isCached(@NonNull String id);

	void add(@NonNull ResourceCallback callback);

	void update(@NonNull ResourceCallback callback);

	void remove(@NonNull ResourceCallback callback);

	void updateVersion(String key, int version, int state);

	ResourceItem getItem(String key);

	class ResourceInfo {
		public String name;
		public int width;
		public int height;

		public ResourceInfo(String name, int width, int height) {
			this.name = name;
			this.width = width;
			this.height = height;
		}
	}
}
