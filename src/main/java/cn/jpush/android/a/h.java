/*
 * Holds one parsed message: a(Context, JSONObject) copies flags, texts and numbers from a JSON
 * object into these fields and, when n is 1, into the k object in ac from a nested object that l.a
 * supplies. a(Context) then acts on what was parsed: it either starts an i or a j thread, chosen
 * by aa, or reports code 997 through ServiceInterface. access$600 decides whether a message goes
 * to ServiceInterface or to cn.jpush.android.api.d, and may clear X on the way. Key names come
 * from bb, filled once at class load.
 */
package cn.jpush.android.a;

import android.content.Context;

import cn.jpush.android.c.s;
import cn.jpush.android.service.ServiceInterface;

import org.json.JSONObject;

public class h extends d
{
	/**
	 * Twenty-eight entries, slots 0 to 27, filled only by the static block.
	 */
	private static final String[] bb;

	public boolean W;

	public boolean X;

	public boolean Z;

	public boolean ah;

	public boolean ae;

	/**
	 * Defaults to true, and a(Context, JSONObject) also treats a missing key as 1, so it stays
	 * true unless the JSON says otherwise.
	 */
	public boolean af = true;

	public String a;

	public String ag;

	public String ad;

	public String V;

	public String ab;

	public int Y;

	public int aa;

	public k ac;

	public h()
	{
		// n is set to 1 here, so the nested parse in a(Context, JSONObject) runs unless n is
		// changed before that call.
		n = 1;
		ac = new k(this);
	}

	// hands the message to ServiceInterface when allowed, otherwise to the api handler
	static void access$600(h owner, h message, Context context)
	{
		// The owner argument is unused; only message and context decide the route.
		if(l.a(message.X, message.Y, context))
		{
			if(cn.jpush.android.c.a.a(context))
			{
				ServiceInterface.a(context, message);
				return;
			}
			// X is cleared when l.a accepts it but c.a.a rejects the context, so the fallback
			// below sees the flag off.
			message.X = false;
		}
		cn.jpush.android.api.d.a(context, message);
	}

	@Override
	public void a(Context context)
	{
		// Starts at 995 and becomes 998 only when both W and result are true.
		int i = 995;
		cn.jpush.android.c.l.a();
		
		boolean result = cn.jpush.android.c.a.f(context, a);
		// Cases: W false and result false starts a thread with 995; W true and result false starts
		// one with 995; W true and result true starts one with 998; W false and result true skips
		// the threads and reports 997.
		if(W || !result)
		{
			if(W && result)
			{
			cn.jpush.android.c.l.b();
			i = 998;
			}
			// aa defaults to 1 when parsed, so a missing key picks the i thread; values other than
			// 0 or 1 start no thread.
			if(aa == 1)
				(new i(this, this, context, i)).start();
			else
			if(aa == 0)
				(new j(this, context, i, this)).start();
			else
			{
				(new StringBuilder(bb[27])).append(aa).toString();
				cn.jpush.android.c.l.d();
			}
			return;
		} else
		{
		cn.jpush.android.c.l.b();
		// c is passed as the first argument, with 997 as the code.
		ServiceInterface.a(c, 997, context);
		return;
		}
	}

	/**
	 * Returns false only when the nested lookup yields null; the top-level fields are filled
	 * before that check, so they stay set even then.
	 */
	@Override
	public boolean a(Context context, JSONObject jsonobject)
	{
		cn.jpush.android.c.l.a();
		
		boolean positive = true;
		a = jsonobject.optString(bb[5], "");
		boolean enabled;
		boolean parsed;
		// Each such flag is true for any positive number and false for zero, a negative value or a
		// missing key.
		if(jsonobject.optInt(bb[20], 0) > 0)
			enabled = positive;
		else
			enabled = false;
		W = enabled;
		if(jsonobject.optInt(bb[22], 0) > 0)
			parsed = positive;
		else
			parsed = false;
		X = parsed;
		Y = jsonobject.optInt(bb[25], 0);
		if(jsonobject.optInt(bb[18], 0) > 0)
		{
			parsed = positive;
		} else
		{
			parsed = false;
		}
		Z = parsed;
		aa = jsonobject.optInt(bb[15], 1);
		ab = jsonobject.optString(bb[11], "").trim();
		ad = jsonobject.optString(bb[23], "");
		V = jsonobject.optString(bb[9], "");
		if(jsonobject.optInt(bb[17], 0) > 0)
		{
			parsed = positive;
		} else
		{
			parsed = false;
		}
		ae = parsed;
		// af is true only for exactly 1, so 2 yields false even though the flags above would take
		// it as true.
		if(jsonobject.optInt(bb[3], 1) == 1)
		{
			parsed = positive;
		} else
		{
			parsed = false;
		}
		af = parsed;
		if(n == 1)
		{
			// The parsed object is replaced by what l.a returns, and all following reads come from
			// that result.
			jsonobject = l.a(context, c, jsonobject, bb[2]);
			if(jsonobject == null)
				return false;
			k content = ac;
			cn.jpush.android.c.l.a();
			content.a = jsonobject.optString(bb[26], "");
			content.b = jsonobject.optString(bb[0], "").trim();
			content.c = jsonobject.optString(bb[7], "");
			content.d_3 = jsonobject.optString(bb[10], "");
			// Inverted: e is true when the key is 0 or missing, and false for any other number.
			if(jsonobject.optInt(bb[12], 0) == 0)
				parsed = positive;
			else
				parsed = false;
			content.e = parsed;
			content.f = jsonobject.optString(bb[14], "");
			content.g = jsonobject.optString(bb[24], "");
			content.h = jsonobject.optString(bb[21], "").trim();
			content.j = jsonobject.optString(bb[6], "").trim();
			content.o.N = jsonobject.optInt(bb[13], 0) == 1;
			// Also inverted: i stays true only for 0 or a missing key, and only then is k built
			// from the array under bb[1].
			if(jsonobject.optInt(bb[19], 0) != 0)
				positive = false;
			content.i = positive;
			if(content.i)
			{
				content.k = cn.jpush.android.c.d.a(jsonobject.optJSONArray(bb[1]));
			}
			// m and l are overwritten only when s.a holds for their current values.
			if(s.a(content.m))
				content.m = jsonobject.optString(bb[4], "").trim();
			if(s.a(content.l))
				content.l = jsonobject.optString(bb[8], "").trim();
			// l is checked again after the bb[8] read, so bb[16] is read only when s.a still holds
			// for the value taken under bb[8].
			if(s.a(content.l))
				content.l = jsonobject.optString(bb[16], "").trim();
		}
		return true;
	}

	// decodes the string table
	static {
		String[] strings = new String[28];
		int index = 0;
		String encoded = "";
		// As in the other table, state -1 sends the first result to slot 0; each later case stores
		// at index and advances index and state by one.
		int state = -1;
		outer:
		while (true)
		{
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			int phase;
			if (length <= 1)
				phase = 0;
			else
				phase = 1;
			while (true)
			{
				if (phase == 0)
				{
					int keyPos = pos;
					char[] buffer = chars;
					while (true)
					{
						char ch = buffer[pos];
						int key;
						// Same routine as the other table but with its own five keys, chosen by
						// position modulo 5.
						switch (keyPos % 5)
						{
						case 0:
							key = 126;
							break;
						case 1:
							key = 27;
							break;
						case 2:
							key = 31;
							break;
						case 3:
							key = 52;
							break;
						default:
							key = 34;
							break;
						}
						buffer[pos] = (char) (key ^ ch);
						pos = keyPos + 1;
						if (length != 0)
							break;
						buffer = chars;
						keyPos = pos;
						pos = length;
					}
					phase = 1;
					continue;
				}
				if (length <= pos)
				{
					String decoded = new String(chars).intern();
					switch (state)
					{
					case 0:
						strings[index] = decoded;
						index = 2;
						encoded = "";
						state = 1;
						continue outer;
					case 1:
						strings[index] = decoded;
						index = 3;
						encoded = "";
						state = 2;
						continue outer;
					case 2:
						strings[index] = decoded;
						index = 4;
						encoded = "";
						state = 3;
						continue outer;
					case 3:
						strings[index] = decoded;
						index = 5;
						encoded = "";
						state = 4;
						continue outer;
					case 4:
						strings[index] = decoded;
						index = 6;
						encoded = "";
						state = 5;
						continue outer;
					case 5:
						strings[index] = decoded;
						index = 7;
						encoded = "";
						state = 6;
						continue outer;
					case 6:
						strings[index] = decoded;
						index = 8;
						encoded = "";
						state = 7;
						continue outer;
					case 7:
						strings[index] = decoded;
						index = 9;
						encoded = "";
						state = 8;
						continue outer;
					case 8:
						strings[index] = decoded;
						index = 10;
						encoded = "";
						state = 9;
						continue outer;
					case 9:
						strings[index] = decoded;
						index = 11;
						encoded = "";
						state = 10;
						continue outer;
					case 10:
						strings[index] = decoded;
						index = 12;
						encoded = "";
						state = 11;
						continue outer;
					case 11:
						strings[index] = decoded;
						index = 13;
						encoded = "";
						state = 12;
						continue outer;
					case 12:
						strings[index] = decoded;
						index = 14;
						encoded = "";
						state = 13;
						continue outer;
					case 13:
						strings[index] = decoded;
						index = 15;
						encoded = "";
						state = 14;
						continue outer;
					case 14:
						strings[index] = decoded;
						index = 16;
						encoded = "";
						state = 15;
						continue outer;
					case 15:
						strings[index] = decoded;
						index = 17;
						encoded = "";
						state = 16;
						continue outer;
					case 16:
						strings[index] = decoded;
						index = 18;
						encoded = "";
						state = 17;
						continue outer;
					case 17:
						strings[index] = decoded;
						index = 19;
						encoded = "";
						state = 18;
						continue outer;
					case 18:
						strings[index] = decoded;
						index = 20;
						encoded = "";
						state = 19;
						continue outer;
					case 19:
						strings[index] = decoded;
						index = 21;
						encoded = "";
						state = 20;
						continue outer;
					case 20:
						strings[index] = decoded;
						index = 22;
						encoded = "";
						state = 21;
						continue outer;
					case 21:
						strings[index] = decoded;
						index = 23;
						encoded = "";
						state = 22;
						continue outer;
					case 22:
						strings[index] = decoded;
						index = 24;
						encoded = "";
						state = 23;
						continue outer;
					case 23:
						strings[index] = decoded;
						index = 25;
						encoded = "";
						state = 24;
						continue outer;
					case 24:
						strings[index] = decoded;
						index = 26;
						encoded = "";
						state = 25;
						continue outer;
					case 25:
						strings[index] = decoded;
						index = 27;
						encoded = "";
						state = 26;
						continue outer;
					case 26:
						strings[index] = decoded;
						// Published to bb only once case 26 has written the last slot, 27.
						bb = strings;
						break outer;
					default:
						strings[index] = decoded;
						index = 1;
						encoded = "";
						state = 0;
						continue outer;
					}
				}
				phase = 0;
			}
		}
	}
}
