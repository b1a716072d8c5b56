package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.telvano.lib.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one image into fileName (under storagePath, see BaseApplication.cacheImage), then sets
 * it (on the main thread, where the pickers read the entries) on every entry whose imageUrl is
 * url. Runs on the application's pool.
 */
public class ImageDownloadTask implements Runnable {

	private final BaseApplication app;
	private final String fileName;
	private final String url;

	public ImageDownloadTask(BaseApplication app, String fileName, String url) {
		this.app = app;
		this.fileName = fileName;
		this.url = url;
	}

	@Override
	public void run() {
		File target = new File(fileName);
		File part = new File(fileName + ".part");
		try {
			target.getParentFile().mkdirs();
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(part);
			ServerDownloadTask.copy(in, out);
			out.close();
			in.close();
			conn.disconnect();
			// A broken download leaves no file, so a later cacheImage tries again.
			part.renameTo(target);
		} catch (Exception e) {
			part.delete();
			DebugLog.logDebug(url, "image failed:");
			return;
		}
		final Bitmap image = BitmapFactory.decodeFile(fileName);
		if (image != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					setImage(image);
				}
			});
		}
	}

	private void setImage(Bitmap image) {
		synchronized (app.pendingAds) {
			for (Object o : app.pendingAds) {
				AdEntry entry = (AdEntry) o;
				if (url.equals(entry.imageUrl)) {
					entry.image = image;
				}
			}
		}
		synchronized (app.localeFilteredAds) {
			for (Object o : app.localeFilteredAds) {
				BannerEntry entry = (BannerEntry) o;
				if (url.equals(entry.imageUrl)) {
					entry.image = image;
				}
			}
		}
	}
}
