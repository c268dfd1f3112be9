package tv.yixia.base.util2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * 解压压缩包
 */
public class ZipUtils {

	private static final int BUFFER_SIZE = 16 * 1024;

	/**
	 * 解压文件
	 * @param zipFilePath 待解压文件路径
	 * @param destPath  目标文件夹路径
	 * @return true 解压成功，false 解压失败
	 */
	public static boolean unzip(String zipFilePath, String destPath) {

		// A trailing slash is needed because entry names are appended directly to destPath.
		if (!destPath.endsWith("/")) {
			destPath += "/";
		}

		boolean result = false;
		ZipInputStream zis = null;
		byte[] databuffer = new byte[1024 * 4];

		try {
			zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFilePath)));
			String destCanonicalPath = new File(destPath).getCanonicalPath();
			ZipEntry entry;
			while ((entry = zis.getNextEntry()) != null) {
				// Entries whose canonical path leaves destPath, for example "../x", are skipped
				// rather than written.
				File entryFile = new File(destPath + entry.getName());
				// 跳过解压后会落在目标文件夹之外的条目
				String entryCanonicalPath = entryFile.getCanonicalPath();
				if (!entryCanonicalPath.equals(destCanonicalPath)
						&& !entryCanonicalPath.startsWith(destCanonicalPath + File.separator)) {
					continue;
				}
				if (entry.isDirectory()) {
					entryFile.mkdirs();
				} else {
					File parentFile = entryFile.getParentFile();
					if (!parentFile.exists()) {
						parentFile.mkdirs();
					}
					FileOutputStream fos = new FileOutputStream(entryFile);

					int len;
					// read returns data only for the current entry, so each file stops at its own
					// end.
					while ((len = zis.read(databuffer)) > 0) {
						fos.write(databuffer, 0, len);
					}

					fos.close();
				}
			}
			// True only when every entry has been read without an exception.
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (zis != null) {
					zis.closeEntry();
				}
			} catch (IOException ignored) {}
			try {
				if (zis != null) {
					zis.close();
				}
			} catch (IOException ignored) {}
		}
		return result;
	}

	/**
	 * 检测文件是否损坏
	 * @param zipFile file
	 * @return true 未损坏，false 损坏
	 */
	public static boolean isZipValid(File zipFile) {
		ZipFile zipTemp = null;
		boolean result;
		try {
			zipTemp = new ZipFile(zipFile);
			result = true;
		} catch (Throwable e) {
			result = false;
		} finally {
			if (zipTemp != null) {
				try {
					zipTemp.close();
				} catch (IOException ignored) {
				}
			}
		}
		return result;
	}

	/**
	 * 计算压缩包中央目录的crc32
	 *
	 * @param apkFile 压缩包文件
	 * @return crc32
	 * @throws java.io.IOException 读取文件失败或不是有效的压缩包
	 */
	public static long getZipCrc32(File apkFile) throws IOException {
		RandomAccessFile raf = new RandomAccessFile(apkFile, "r");
		try {
			EndOfCentralDirectory eocd = findEndOfCentralDirectory(raf);
			return computeCentralDirCrc(raf, eocd);
		} finally {
			raf.close();
		}
	}

	/**
	 * Holds the two EOCD fields needed to locate the central directory.
	 */
	static class EndOfCentralDirectory {

		long centralDirSize;

		long centralDirOffset;
	}

	private static final int END_SIGNATURE = 0x06054b50;

	private static final int END_RECORD_MIN_SIZE = 22;

	/**
	 * Finds the end of central directory record.
	 */
	static EndOfCentralDirectory findEndOfCentralDirectory(RandomAccessFile raf) throws IOException, ZipException {
		// The Zip file comment length is unknown, so assume the biggest and determine
		// the actual size later.
		long assumedCommentLength = 0x10000;
		// Try to find the magic end of central directory signature. Work backward from the assumed
		// beginning of record.
		long scanOffset = raf.length() - END_RECORD_MIN_SIZE;
		if (scanOffset < 0) {
			throw new ZipException("File too short to be a zip file: " + raf.length());
		}
		long stopOffset = scanOffset - assumedCommentLength;
		if (stopOffset < 0) {
			stopOffset = 0;
		}
		// Zip fields are little-endian while readInt reads big-endian, so the signature is
		// byte-swapped before comparing.
		int endSignature = Integer.reverseBytes(END_SIGNATURE);
		while (true) {
			raf.seek(scanOffset);
			if (raf.readInt() == endSignature) {
				break;
			}
			// Scans backwards one byte at a time, ending at the start of the file or after the
			// largest comment length.
			if (--scanOffset < stopOffset) {
				throw new ZipException("End Of Central Directory signature not found");
			}
		}

		// Read the End of Central Directory. ECOD has the following format:
		// * signature          : 4 bytes (0x06054b50)
		// * diskNumber         : 2 bytes
		// * diskWithCentralDir : 2 bytes
		// * numEntries         : 2 bytes
		// * numEntriesInDir    : 2 bytes
		// * centralDirSize     : 4 bytes
		// * centralDirOffset   : 4 bytes
		// * commentLen         : 2 bytes
		// * comment            : commentLen bytes
		raf.skipBytes(2); // diskNumber
		raf.skipBytes(2); // diskWithCentralDir
		raf.skipBytes(2); // numEntries
		raf.skipBytes(2); // numEntriesInDir
		EndOfCentralDirectory eocd = new EndOfCentralDirectory();
		// The mask reads the 32-bit field as unsigned, so a value such as 0xFFFFFFFF becomes
		// 4294967295 rather than -1.
		eocd.centralDirSize = 0xFFFFffffL & Integer.reverseBytes(raf.readInt());
		eocd.centralDirOffset = 0xFFFFffffL & Integer.reverseBytes(raf.readInt());
		return eocd;
	}

	/**
	 * Computes the crc32 of the central directory.
	 */
	static long computeCentralDirCrc(RandomAccessFile raf, EndOfCentralDirectory eocd) throws IOException {
		CRC32 crc32 = new CRC32();
		long remaining = eocd.centralDirSize;
		raf.seek(eocd.centralDirOffset);
		int read;
		byte[] buffer = new byte[BUFFER_SIZE];
		// Reads at most 16 KB at a time and never past centralDirSize, for example 40000 bytes as
		// 16384, 16384, 7232.
		int len = (int) Math.min(BUFFER_SIZE, remaining);
		while ((read = raf.read(buffer, 0, len)) != -1) {
			crc32.update(buffer, 0, read);
			remaining -= read;
			// An empty central directory still runs one read of zero bytes before the loop
			// returns.
			if (remaining == 0) {
				break;
			}
			len = (int) Math.min(BUFFER_SIZE, remaining);
		}
		return crc32.getValue();
	}
}
