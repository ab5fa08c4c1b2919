/*
 * Wraps a DiskLruCache stored in a subdirectory of the app's cache directory, named by the caller.
 * The constructor opens the cache and leaves the handle null if opening fails.
 */
package support;

import java.io.File;
import java.io.IOException;

import com.jakewharton.disklrucache.DiskLruCache;

import mobi.normerio.lib.serverproxy.TiklService;

public final class DiskCache {
	private final int version;
	private DiskLruCache diskCache = null;

	public DiskCache(String name, int version) {
		this.version = version;
		try {
			// Opened with app version 1, two values per entry and a size cap of 10000 bytes.
			diskCache = DiskLruCache.open(getCacheFile(name), 1, 2, 10000L);
		} catch (IOException e) {
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static File getCacheFile(String cache_name) {
		// Requires TiklService.appContext to be set before construction.
		String cache_dir = TiklService.appContext.getCacheDir().getPath();
		return new File(cache_dir + File.separator + cache_name);
	}

}
