// Stand-in for the camera/filter native library's ffmpeg bridge (org.wysaid). No ffmpeg is built
// here: a command is run as a plain device would copy data, with no decoding or encoding. The
// output (the last word of the command) gets the bytes of its first input (images a filter lays
// over the video are not drawn); with "-f concat" the input is a list file whose "file '<path>'"
// lines name the files joined one after another.
package org.wysaid.nativePort;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class CGEFFmpegNativeLibrary {

    private static boolean registered;

    public static void avRegisterAll() {
        registered = true;
    }

    /**
     * Runs one ffmpeg command line; returns 0 on success, -1 when an input is missing or the
     * output can't be written.
     */
    public static int runCommand(String command) {
        String[] words = command.trim().split("\\s+");
        if (words.length < 3) {
            return -1;
        }
        String input = null;
        boolean concat = false;
        for (int i = 0; i < words.length - 1; i++) {
            if ("-i".equals(words[i]) && input == null) {
                input = words[i + 1];
            } else if ("-f".equals(words[i]) && "concat".equals(words[i + 1])) {
                concat = true;
            }
        }
        if (input == null) {
            return -1;
        }
        List<String> inputs = new ArrayList<>();
        try {
            if (concat) {
                BufferedReader reader = new BufferedReader(new FileReader(input));
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        line = line.trim();
                        if (line.startsWith("file ")) {
                            inputs.add(line.substring(5).trim().replaceAll("^'|'$", ""));
                        }
                    }
                } finally {
                    reader.close();
                }
            } else {
                inputs.add(input);
            }
            OutputStream out = new FileOutputStream(new File(words[words.length - 1]));
            try {
                byte[] buffer = new byte[8192];
                for (String path : inputs) {
                    InputStream in = new FileInputStream(path);
                    try {
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        in.close();
                    }
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            return -1;
        }
        return 0;
    }
}
