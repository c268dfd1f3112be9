package com.kg.v1.download.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

/**
 * The checks of the directory a download is saved in.
 */
public class StorageCheckerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void isFullWhenLessThanTheNeededSpaceIsFree() throws Exception {
        // a directory not made yet is measured on the nearest one that exists
        String dir = new File(folder.getRoot(), "a/b").getAbsolutePath();

        assertFalse(StorageChecker.isStorageFull(dir, 16 * 1024));
        assertTrue(StorageChecker.isStorageFull(dir, Long.MAX_VALUE));
    }

    @Test
    public void aDirectoryIsMadeWhenMissingAndAFileIsNoDirectory() throws Exception {
        File dir = new File(folder.getRoot(), "downloads");

        assertTrue(StorageChecker.isStorageAvailable(dir.getAbsolutePath()));
        assertTrue(dir.isDirectory());
        assertFalse(StorageChecker.isStorageAvailable(folder.newFile("plain").getAbsolutePath()));
        assertFalse(StorageChecker.isStorageAvailable(""));
    }
}
