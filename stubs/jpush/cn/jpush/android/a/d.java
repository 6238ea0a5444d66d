/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.a.d): the base of a pushed message,
 * written from its users among the app's own SDK pieces (a/h.java, a/f.java, c/a.java), with the
 * field names they use. The roles of m, h_2, i, j, k, T and l_2 are read from how c/a.a(Context, d)
 * hands them on to the app. Serializable, as c/a.a(Context, d, boolean) puts a message in an intent.
 */
package cn.jpush.android.a;

import android.content.Context;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class d implements Serializable {

	/** the message's id, sent back with each status report */
	public String c;

	/** the kind of message (h is kind 1) */
	public int n;

	/** the message text */
	public String m;

	/** its content type */
	public String h_2;

	/** its title */
	public String i;

	/** the extra fields, as JSON text */
	public String j;

	/** the id the app sees */
	public String k;

	/** a file handed on with the message (see f()) */
	public String T;

	/** the package of the app the message is for */
	public String l_2;

	/** set by h from the message's content part */
	public boolean N;

	/** Whether a file comes with the message. */
	public boolean f() {
		return T != null && T.length() > 0;
	}

	/** Acts on a received message. */
	public abstract void a(Context context);

	/** Reads the message from its JSON form; false when it can't be read. */
	public abstract boolean a(Context context, JSONObject json);

}
