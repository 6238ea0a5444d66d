/*
 * Reads a text file from the app's assets and returns it as a list of lines without line
 * terminators.
 */
package com.ixdarel.hp.view.more.assets;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 资源文件读取工具
 */
public class AssetReader {

    /**
     * 读取一个文本资源文件
     * 
     * @param name 文件名
     * @return 行
     */
    public static List readLines(Context context, String name) {
        BufferedReader reader = null;
        InputStream is = null;
        List<String> lines = new ArrayList<String>();
        // If open fails, the list comes back empty. A read error partway through returns the lines
        // read so far, and the method does not throw.
        try {
            is = context.getAssets().open(name);
            // InputStreamReader here uses the platform's default charset.
            reader = new BufferedReader(new InputStreamReader(is));
            String line = null;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Exceptions from closing are swallowed, so cleanup never throws. Closing the reader
            // also closes the underlying stream.
            try {
                if (is != null) {
                    is.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
            }
        }
        return lines;
    }

}
