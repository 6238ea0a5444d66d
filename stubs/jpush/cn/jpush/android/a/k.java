/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.a.k): the content part of a message h,
 * holding what h.a(Context, JSONObject) reads into it, and the message it belongs to (o).
 */
package cn.jpush.android.a;

import java.io.Serializable;
import java.util.List;

public class k implements Serializable {

	public String a;

	public String b;

	public String c;

	public String d_3;

	public boolean e;

	public String f;

	public String g;

	public String h;

	public boolean i;

	public String j;

	/** the list h reads when i is set */
	public List<String> k;

	public String l;

	public String m;

	/** the message this content belongs to */
	public final d o;

	public k(d owner) {
		o = owner;
	}

}
