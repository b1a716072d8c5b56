package unnamed;

import com.telvano.lib.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads the cross-promotion zip, unpacks it into the files directory (after clearOldFiles
 * has removed the files of the previous zip, when enabled), saves its version and file list, and
 * then loads config.json. A failed download saves nothing and loads the config.json already there.
 */
public class ServerDownloadTask implements Runnable {

	private final BaseApplication app;
	private final String zipUrl;
	private final String version;

	public ServerDownloadTask(BaseApplication app, String zipUrl, String version) {
		this.app = app;
		this.zipUrl = zipUrl;
		this.version = version;
	}

	@Override
	public void run() {
		File zip = new File(app.getCacheDir(), "selfad.zip");
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(zipUrl).openConnection();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(zip);
			copy(in, out);
			out.close();
			in.close();
			conn.disconnect();

			app.clearOldFiles();
			StringBuilder fileList = new StringBuilder();
			ZipInputStream zin = new ZipInputStream(new FileInputStream(zip));
			ZipEntry entry;
			while ((entry = zin.getNextEntry()) != null) {
				if (entry.isDirectory()) {
					continue;
				}
				File target = new File(app.getFilesDir(), entry.getName());
				target.getParentFile().mkdirs();
				OutputStream fout = new FileOutputStream(target);
				copy(zin, fout);
				fout.close();
				if (fileList.length() > 0) {
					fileList.append(',');
				}
				fileList.append(entry.getName());
			}
			zin.close();

			app.getConfigStore().saveFileList(fileList.toString());
			app.getConfigStore().saveVersion(version);
		} catch (Exception e) {
			DebugLog.logDebug(zipUrl, "zip failed:");
		}
		zip.delete();
		app.fetchConfig("config.json");
	}

	static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
	}
}
