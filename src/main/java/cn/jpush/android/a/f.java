/*
 * Builds a full-screen card entirely in code: a grey-framed vertical layout with a coloured header
 * (icon and title), a scrolling body (rating row, description text, large image) and a bottom bar
 * with two half-width buttons. The constructor decodes the asset bitmaps and picks a random rating
 * pattern before it builds the rating row, because that row reads them. Calling a(String, boolean,
 * boolean) later swaps the scrolling body for a script-enabled WebView, hides the header and the
 * first button and shows the second, whose listener comes from a(OnClickListener); a() then
 * destroys that WebView. All fixed texts and asset names come from the table E, filled once when
 * the class loads.
 */
package cn.jpush.android.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public final class f extends LinearLayout
{

	/**
	 * Twelve entries, slots 0 to 11, filled only by the static block at the end of the class.
	 */
	private static final String[] E;

	/**
	 * Callback given to the constructor; it is handed to the script interface and to the web
	 * client that a(String, boolean, boolean) attaches.
	 */
	private d B;

	private Context u;

	/**
	 * Screen width in pixels; each bottom button is given half of it.
	 */
	private int y;

	/**
	 * Display density, used to scale the large image from density-independent units to pixels.
	 */
	private float z;

	/**
	 * Stays null until a(String, boolean, boolean) creates it, which is why a() checks it first.
	 */
	private WebView A;

	private LinearLayout c;

	private LinearLayout d; // header bar

	ImageView i;

	private TextView j;

	private ScrollView k;

	private LinearLayout e; // content inside the scroll view

	private TextView l_2;

	private TextView m, n, o;

	private LinearLayout h;

	private TextView p;

	private TextView q;

	private LinearLayout g;
	ImageView r;

	private LinearLayout f; // button bar

	private Button s;

	private Button t;

	Bitmap C;

	Bitmap D;

	/**
	 * The two rating bitmaps; each stays null if its asset cannot be opened or decoded.
	 */
	private Bitmap v = null;

	private Bitmap w = null;

	/**
	 * Index into a, chosen once in the constructor, so the rating pattern never changes during
	 * this view's life.
	 */
	private int x = 0;

	/**
	 * Each row picks the bitmaps for the fourth and fifth rating images, 0 meaning v and 1 meaning
	 * w; row {0, 1} gives four v images followed by one w.
	 */
	int[][] a = { {0, 0}, {1, 1}, {0, 1} };

	Handler b = new g(this);

	// decodes an image from the assets and closes its stream
	private Bitmap decodeAsset(String name) throws IOException
	{
		// The finally block closes the stream even when decoding throws; BitmapFactory returns
		// null rather than throwing for data it cannot decode, so callers still check for null.
		InputStream in = this.u.getAssets().open(name);
		try {
			return BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
	}

	// destroy webView
	public final void a()
	{
		// Calling this before the WebView exists does nothing.
		if (A != null) {
			A.destroy();
		}
	}

	public final void a(android.view.View.OnClickListener onClickListener)
	{
		// t is the button that stays visible after the web page is shown, so this listener is the
		// one the user can reach then.
		if (t != null) {
			t.setOnClickListener(onClickListener);
		}
	}

	// replaces the content with a web view that loads the url
	final public void a(String url, boolean firstFlag, boolean secondFlag)
	{
		
		new StringBuilder(E[10]).append(url).toString();
		cn.jpush.android.c.l.b();
		
		// e is the linear layout inside the scroll view; the header is hidden and every section of
		// the body is removed before the web view is added in their place.
		if(e != null) {
			
			d.setVisibility(View.GONE);
			e.removeAllViews();
			
			LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			// Weight 1 lets the web view take the remaining space of e.
			linearLayoutParams.weight = 1;

			A = new WebView(u);
			// Clearing the cache together with LOAD_NO_CACHE below makes every load come from the
			// network.
			A.clearCache(true);
			WebSettings webSettings = A.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setDefaultTextEncodingName(E[9]);
			webSettings.setSupportZoom(true);
			webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // With JavaScript enabled, the page can call the methods of this object under the name
            // E[8].
            A.addJavascriptInterface(new cn.jpush.android.ui.l(u, this.B), E[8]);
            A.setWebViewClient(new cn.jpush.android.ui.f(this.B));
            A.loadUrl(url);
            A.requestFocus();
            e.addView(A, linearLayoutParams);
			
            // Only the second button stays in the bar once the web page is shown.
            this.s.setVisibility(View.GONE);
			t.setVisibility(View.VISIBLE);
		}
		
	}

	public f(Context context, d callback) {
		super(context, null);
		
		cn.jpush.android.c.l.b();
		
		this.u = context;
		this.B = callback;

		// Width and density are read before any layout parameter that depends on them is built.
		y = this.u.getResources().getDisplayMetrics().widthPixels;
		z = this.u.getResources().getDisplayMetrics().density;
		// A failed open leaves v or w null; the rating row then skips the first three images and
		// gives some later images no bitmap.
		try {
			v = decodeAsset(E[4]);
			w = decodeAsset(E[7]);
		} catch (IOException ex) {
		}

		// Must run before a(h) at the end of the body section, since that method reads a[x].
		x = new Random().nextInt(a.length);

		LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		// The same full-size parameters are reused for the framed child c, so the frame fills this
		// view.
		setLayoutParams(linearLayoutParams);
		setOrientation(VERTICAL);
		setPadding(5, 5, 5, 5);

		// outer layout
		c = new LinearLayout(this.u);
		c.setOrientation(VERTICAL);
		c.setGravity(Gravity.CENTER);
		c.setPadding(1, 1, 1, 1);
		// The one-pixel padding in grey shows as a thin border around the whole card.
		c.setBackgroundColor(Color.rgb(0x75, 0x75 ,0x75));
		addView(c, linearLayoutParams);

		// header
		LinearLayout.LayoutParams tmpLayoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 75);
		d = new LinearLayout(this.u);
		d.setBackgroundColor(Color.rgb(0x00, 0xa0, 0xc8));
		d.setPadding(5, 5, 5, 5);
		d.setOrientation(LinearLayout.HORIZONTAL);
		d.setGravity(Gravity.CENTER);
		c.addView(d, tmpLayoutParams);

		LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(72, 72);
		i = new ImageView(this.u);
		i.setScaleType(ImageView.ScaleType.FIT_XY);
		// On a missing or undecodable asset the icon view is still added, only without an image.
		try {
			Bitmap bitmap = decodeAsset(E[2]);
			if(bitmap != null)
				i.setImageBitmap(bitmap);
		} catch (IOException ex) {
		}
		d.addView(i, imgLayoutParams);

		LinearLayout.LayoutParams titleViewLayoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		j = new TextView(this.u);
		j.setMaxEms(10);
		j.setMaxLines(1);
		j.setSingleLine(true);
		j.setTextColor(Color.BLACK);
		j.setPadding(15, 0, 0, 0);
		j.setTextSize(20);
		d.addView(j, titleViewLayoutParams);

		LinearLayout.LayoutParams mtLayoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		k = new ScrollView(this.u); 
		// Weight 1 makes the scroll area take all height left between the header and the button
		// bar.
		mtLayoutParams.weight = 1;
		c.addView(k, mtLayoutParams);

		// scroll view content
		LinearLayout.LayoutParams le = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		this.e = new LinearLayout(this.u);
		this.e.setOrientation(LinearLayout.VERTICAL);
		k.addView(this.e, le);

		// first section label
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
		// The one-pixel top margins let the grey frame show through as divider lines between
		// sections.
		lp.setMargins(0, 1, 0, 0);
		this.l_2 = new TextView(this.u);
		this.l_2.setPadding(20, 5, 0, 5);
		this.l_2.setBackgroundColor(Color.rgb(0xe5, 0xe5, 0xe5));
		this.l_2.setText(E[6]);
		this.l_2.setTextColor(android.graphics.Color.BLACK);
		this.l_2.setTextSize(15);
		e.addView(l_2, lp);

		LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(-1, -2);
		lps.setMargins(0, 1, 0, 0);
		LinearLayout linearRow = new LinearLayout(this.u);
		linearRow.setBackgroundColor(Color.rgb(0xf7, 0xf8, 0xf9));
		linearRow.setGravity(Gravity.CENTER);
		e.addView(linearRow, lps);

		LinearLayout.LayoutParams lpp = new LinearLayout.LayoutParams(-2, -2);

		LinearLayout.LayoutParams starScoreLayoutParams = new LinearLayout.LayoutParams(-2, -2);
		starScoreLayoutParams.weight = 1;
		LinearLayout linearSubCol = new LinearLayout(this.u);
		linearSubCol.setOrientation(LinearLayout.VERTICAL);
		// This column takes the spare width of the row, pushing the rating block h toward the
		// right edge.
		linearRow.addView(linearSubCol, starScoreLayoutParams);

		this.m = new TextView(this.u);
		this.m.setPadding(20, 10, 5, 5);
		this.m.setTextColor(Color.BLACK);
		this.m.setTextSize(12);
		linearSubCol.addView(this.m, lpp);

		this.n = new TextView(this.u);
		this.n.setPadding(20, 5, 5, 5);
		this.n.setTextColor(Color.BLACK);
		this.n.setTextSize(12);
		linearSubCol.addView(this.n, lpp);

		this.o = new TextView(this.u);
		this.o.setPadding(20, 5, 5, 10);
		this.o.setTextColor(Color.BLACK);
		this.o.setTextSize(12);
		linearSubCol.addView(this.o, lpp);

		LinearLayout.LayoutParams detailParam = new LinearLayout.LayoutParams(-2, -2);
		starScoreLayoutParams.weight = 1;
		h = new LinearLayout(this.u);
		h.setOrientation(LinearLayout.VERTICAL);
		h.setGravity(Gravity.CENTER);
		h.setPadding(0, 0, 100, 0);
		linearRow.addView(h, detailParam);

		// Fills h with the rating images and the count label; it needs v, w and x already set.
		a(h);

		this.p = new TextView(this.u);
		this.p.setBackgroundColor(Color.rgb(0xe5, 0xe5, 0xe5));
		l_2.setTextSize(15);
		this.p.setPadding(20, 5, 5, 5);
		this.p.setTextColor(Color.BLACK);
		this.p.setText(E[5]);
		this.e.addView(this.p, lp);

		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		p.setMargins(0, 1, 0, 0);
		this.q = new TextView(this.u);
		this.q.setBackgroundColor(Color.rgb(0xf7, 0xf8, 0xf9));
		this.q.setTextSize(12);
		this.q.setPadding(20, 20, 20, 20);
		this.q.setTextColor(Color.BLACK);
		e.addView(this.q, p);

		LinearLayout.LayoutParams imageLineParam = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		g = new LinearLayout(this.u);
		g.setOrientation(LinearLayout.VERTICAL);
		g.setGravity(Gravity.CENTER);
		g.setPadding(0, 20, 0, 0);
		e.addView(g, imageLineParam);

		// With density 2.0 the image becomes 440 by 600 pixels.
		LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams((int)(220f * z), (int)(300f * z));
		r = new ImageView(this.u);
		r.setScaleType(ImageView.ScaleType.FIT_XY);
		try {
			Bitmap bitmap = decodeAsset(E[3]);
			if(bitmap != null)
				r.setImageBitmap(bitmap);
		} catch (IOException ex) {
		}
		g.addView(r, layoutParam);

		LinearLayout.LayoutParams btnBarLayouParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		f = new LinearLayout(this.u);
		f.setBackgroundColor(Color.rgb(0x00, 0xa0, 0xc8));
		f.setPadding(5, 5, 5, 5);
		f.setOrientation(LinearLayout.HORIZONTAL);
		f.setGravity(Gravity.CENTER);
		c.addView(f, btnBarLayouParams);

		// Both buttons share these parameters, so on a 1080-pixel-wide screen each is 540 pixels
		// wide.
		LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(y / 2, LayoutParams.WRAP_CONTENT);
		s = new Button(this.u);
		s.setText(E[1]);
		f.addView(s, btnLayoutParams);
		t = new Button(this.u);
		t.setText(E[0]);
		f.addView(t, btnLayoutParams);

	}

	/**
	 * Adds one horizontal row of five rating images to container, followed by a label with a
	 * random count.
	 */
	private void a(LinearLayout container) {
		LinearLayout.LayoutParams starParams = new LinearLayout.LayoutParams(-2, -2);

		LinearLayout linearLayoutRatingImages = new LinearLayout(u);
		linearLayoutRatingImages.setOrientation(LinearLayout.HORIZONTAL);
		linearLayoutRatingImages.setGravity(Gravity.CENTER);
		container.addView(linearLayoutRatingImages, starParams);

		// three images of the first bitmap
		if(v != null)
		{
			// Three v images come first, but only when v decoded; otherwise the row starts at the
			// patterned images.
			for (int i = 0; i < 3; i++) 
			{	
				ImageView image = new ImageView(u);
				image.setImageBitmap(v);
				linearLayoutRatingImages.addView(image, starParams);
			}
		}
		
		// two more images chosen by the random pattern
		int[] pattern = a[x];
		// Each image holds v where the pattern entry is 0 and w otherwise.
		if (pattern.length == 2) 
		{
			ImageView image1 = new ImageView(u);
			image1.setImageBitmap(pattern[0] == 0 ? v : w);
			linearLayoutRatingImages.addView(image1, starParams);

			ImageView image2 = new ImageView(u);
			image2.setImageBitmap(pattern[1] == 0 ? v : w);
			linearLayoutRatingImages.addView(image2, starParams);
		}
		else
		{
			for (int i = 0; i < 2; i++) 
			{
				ImageView image = new ImageView(u);
				image.setImageBitmap(w);
				linearLayoutRatingImages.addView(image, starParams);
			}
		}

		// label with a random number
		Random random = new Random();
		TextView textView = new TextView(u);
		// nextInt(2000) yields 0 to 1999, so the count ranges from 200 to 2199 and changes with
		// every construction.
		int count = random.nextInt(2000) + 200;
		textView.setPadding(10, 5, 5, 5);
		textView.setTextSize(15);

		// The count is followed directly by the text in E[11].
		textView.setText(String.valueOf(count) + E[11]);
		container.addView(textView, starParams);
	}


	/**
	 * Both overrides only delegate to LinearLayout.
	 */
	@Override
	protected final void onMeasure(int i, int j)
	{
		super.onMeasure(i, j);
	}

	@Override
	protected final void onLayout(boolean changed, int i, int j, int k, int m)
	{
		super.onLayout(changed, i, j, k, m);
	}

	// decodes the string table
	static {
		String[] strings = new String[12];
		int index = 0;
		String encoded = "";
		// state starts at -1 so the default branch stores the first result in slot 0 and sets
		// index to 1; each later case stores at index and moves index and state on by one.
		int state = -1;
		outer:
		while (true)
		{
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			int phase;
			// phase 0 runs the decoding pass over chars; phase 1 checks whether every character
			// has been handled.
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
						// Each character is XORed with one of five keys picked by its position
						// modulo 5; XOR with the same key restores it, so one routine serves both
						// ways.
						switch (keyPos % 5)
						{
						case 0:
							key = 67;
							break;
						case 1:
							key = 93;
							break;
						case 2:
							key = 86;
							break;
						case 3:
							key = 2;
							break;
						default:
							key = 71;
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
					// Interning makes equal texts share one String instance.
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
						// The array is published to E only after all twelve slots are written.
						E = strings;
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
