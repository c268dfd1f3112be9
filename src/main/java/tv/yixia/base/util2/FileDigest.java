/*
 * Computes a file's MD5 as a 32-character lowercase hex string, returning null for an empty path,
 * a missing path, a directory or any read or digest failure.
 */
package tv.yixia.base.util2;

import android.text.TextUtils;

import com.kg.v1.media.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public final class FileDigest {

	public static String getFileMd5(String filePath) {
		String value = null;
		if (TextUtils.isEmpty(filePath)) {
			return null;
		}
		File file = new File(filePath);
		if (!file.exists() || !file.isFile()) {
			return null;
		}
		MessageDigest digest = null;
		FileInputStream in = null;
		byte buffer[] = new byte[1024];
		int len;
		try {
			digest = MessageDigest.getInstance("MD5");
			in = new FileInputStream(file);
			while ((len = in.read(buffer, 0, 1024)) != -1) {
				digest.update(buffer, 0, len);
			}
			// Signum 1 keeps the digest positive, so bytes whose top bit is set are not read as a
			// negative number.
			BigInteger bigInt = new BigInteger(1, digest.digest());
			// The zero padding keeps leading zero bytes: a digest starting with 0x00 would
			// otherwise print as 30 hex digits, not 32.
			value = String.format("%032x", bigInt);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			IoUtils.closeQuietly(in);
		}
		return value;
	}
}
