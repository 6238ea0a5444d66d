/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.c.g): reads a stream's lines into a list
 * (c/a reads the stored device id with it). A read error ends the list; the stream is closed.
 */
package cn.jpush.android.c;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class g {

	private g() {
	}

	public static List<String> a(InputStream in) {
		List<String> lines = new ArrayList<String>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
		} catch (IOException e) {
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
		return lines;
	}

}
