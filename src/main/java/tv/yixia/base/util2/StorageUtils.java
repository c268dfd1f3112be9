/*
 * Reports the free space, in bytes, of the filesystem holding a path, or 0 when the path is empty,
 * missing or unreadable.
 */
package tv.yixia.base.util2;

import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;

public class StorageUtils {

	public static long getAvailableSize(String path) {
		long availableSize = 0;
		if (!TextUtils.isEmpty(path) && new File(path).exists()) {
			try {
				StatFs fsto = new StatFs(path);
				long blockSize = fsto.getBlockSize();
				long availables = fsto.getAvailableBlocks();
				// Example: 4096-byte blocks with 1000 available give 4,096,000 bytes.
				availableSize = blockSize * availables;
			} catch (Exception ignored) {
			}
		}
		return availableSize;
	}
}
