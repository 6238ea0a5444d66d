/*
 * Gathers device and environment facts for the push service and checks that the host app is set up
 * for it. Device descriptions come in two forms, a delimited string and a JSON object, built from
 * the OS version, model, an identifier, the device name, a_2.e, the network type and either an
 * install flag with screen size or an SDK version. h(Context) caches a device identifier, which
 * o(Context) derives by falling back from the telephony id to the Android id, then a hashed Wi-Fi
 * MAC, then a UUID kept in preferences or a file. l(Context) inspects the manifest through
 * PackageManager and, when PushReceiver is not declared, registers the shared receiver f at
 * runtime; m(Context) undoes that same case. The two static blocks run in source order, so the
 * string table z is filled before the lists a, c, d and e and the path b are built from it.
 */
package cn.jpush.android.c;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import cn.jpush.android.api.InstrumentedActivity;
import cn.jpush.android.api.InstrumentedListActivity;
import cn.jpush.android.service.AlarmReceiver;
import cn.jpush.android.service.DownloadService;
import cn.jpush.android.service.PushReceiver;
import cn.jpush.android.service.PushService;
import cn.jpush.android.service.ServiceInterface;
import cn.jpush.android.ui.PushActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class a
{
  /**
   * Filled once by the first static block and read by constant index everywhere, so every index
   * used must stay below 90.
   */
  private static final String z[] = new String[90];
  /**
   * Entries that disqualify an identifier in c(String), either by equality or as a prefix;
   * a(String) appends to it, so h(Context) can reject ids it accepted earlier.
   */
  private static List a;
  /**
   * Path on external storage of the file that holds the fallback UUID, computed once at class load
   * from the storage directory.
   */
  private static final String b;
  /**
   * Permissions l(Context) requires; l appends the package's own permission on every call, so
   * repeated calls add duplicates, which are just checked again.
   */
  private static final ArrayList c;
  /**
   * Permissions whose absence l(Context) only warns about.
   */
  private static final ArrayList d;
  /**
   * More warn-only permissions; their warning adds the z[25] suffix.
   */
  private static final ArrayList e;
  /**
   * Receiver created lazily by r(Context) and reused on later calls; m(Context) unregisters it but
   * does not reset it to null.
   */
  private static PushReceiver f;

  static {
    // Runs before the second static block, so the lists built there see a filled table.
    for (int i = 0; i < z.length; i++)
      z[i] = z(z(""));
  }

  static public int a(Context context, float dp) {
    // Casts, so the result truncates toward zero: 10dp at density 1.5 gives 15, and 3dp at 1.5
    // gives 4 (4.5 cut down).
    return (int) (dp * context.getResources().getDisplayMetrics().density);
  }

  /**
   * Reads a six-byte header: bytes 0–1 big-endian as head, bytes 2 and 3 as single values, bytes
   * 4–5 big-endian as tail, and returns only byte 3. For {1,2,3,4,0,16}: head 258, top 3, low 4,
   * tail 16, result 4.
   */
  static public int a(byte bytes[]) {
    int head = 0, tail = 0;
    // Null or shorter than six bytes gives -1, which no unsigned byte value can produce.
    if (bytes == null || bytes.length < 6) return -1;
    for (int i = 0; i < 2; i++)
      head = (head << 8) + (bytes[i] & 255);
    int top = bytes[2] & 255, low = bytes[3] & 255;
    for (int i = 0; i < 2; i++)
      tail = (tail << 8) + (bytes[i + 4] & 255);

    new StringBuilder(z[89]).append(head).append(z[86]).append(top).append(z[87]).append(low).append(z[88]).append(tail).toString();
    l.c();
    return low;
  }

  /**
   * Uses the same action z[32] and package category that l(Context) queries activities with.
   */
  static public Intent a(Context context, cn.jpush.android.a.d message, boolean bigView) {
    Intent intent = new Intent();
    intent.putExtra(z[51], bigView);
    intent.putExtra(z[52], message);
    intent.setAction(z[32]);
    // Using the package name as category keeps the match to components that declare this app's
    // package.
    intent.addCategory(context.getPackageName());
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  static public String a(Context context, String ext) {
    // The release and the SDK level are joined with no gap, e.g. "4.4" and 19 give "4.419".
    String
        version = Build.VERSION.RELEASE + "" + Integer.toString(Build.VERSION.SDK_INT),
        model = Build.MODEL,
        macId = cn.jpush.android.service.o.a(context, z[13], z[11]),
        deviceName = Build.DEVICE,
        appKey = s.a(cn.jpush.android.a_2.e) ? " " : cn.jpush.android.a_2.e;

    // Every field, including ext, is followed by the separator z[41]; the install flag and the
    // screen size come after.
    StringBuilder sb = new StringBuilder()
       .append(version).append(z[41])
       .append(model).append(z[41])
       .append(macId).append(z[41])
       .append(deviceName).append(z[41])
       .append(appKey).append(z[41])
       .append(ext).append(z[41]);

    boolean staticBuild = false;


    // The flag becomes 1 only when the APK path starts with z[38]; an empty path, a z[40] prefix
    // or any other prefix leaves 0.
    String apkPath = context.getApplicationInfo().sourceDir;
    if (s.a(apkPath))
      l.e();
    else {
      new StringBuilder(z[37]).append(apkPath).toString();
      l.b();

      if (apkPath.startsWith(z[38]))
        staticBuild = true;
      else if (apkPath.startsWith(z[40]))
        staticBuild = false;
      else {
        l.c();
        staticBuild = false;
      }
    }

    sb.append(staticBuild ? 1 : 0).append(z[41]);

    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    // Width and height are joined with no separator, e.g. 1080 by 1920 gives "10801920"; a null
    // metrics object gives z[39].
    sb.append(dm == null
        ? z[39]
        : dm.widthPixels + "" + dm.heightPixels);

    return sb.toString();
  }

  static public void a(Context ctx, cn.jpush.android.a.d msgData) {
    try {
      // Copies the message's fields into a broadcast aimed at the package in l_2.
      Intent broadcast = new Intent(z[58]);
      broadcast.putExtra(z[62], msgData.m);
      broadcast.putExtra(z[64], msgData.h_2);
      broadcast.putExtra(z[60], msgData.i);
      broadcast.putExtra(z[59], msgData.j);
      broadcast.putExtra(z[49], msgData.k);
      // The z[57] extra is added only when msgData.f() is true.
      if (msgData.f())
        broadcast.putExtra(z[57], msgData.T);
      broadcast.addCategory(msgData.l_2);
      // Only receivers holding the permission formatted from z[63] with the message's package can
      // get this broadcast.
      ctx.sendBroadcast(broadcast, String.format(z[63], msgData.l_2));
      new StringBuilder(z[61]).append(String.format(z[63], msgData.l_2)).toString();
      l.c();
      // Reached only if sending succeeded; any exception skips this report, and the method
      // swallows it.
      ServiceInterface.a(msgData.c, 1018, ctx);
    } catch (Exception e) {
      e.getMessage();
      l.e();
    }
  }

  static public void a(String fileName) {
    a.add(fileName);
  }

  static {
    a = new ArrayList();
    a.add(z(z("")));
    a.add(z(z("")));
    a.add(z(z("")));
    a.add(z(z("")));

    b = Environment.getExternalStorageDirectory().getPath() + z(z(""));
    c = new ArrayList();
    d = new ArrayList();
    c.add(z(z("")));
    c.add(z(z("")));
    c.add(z(z("")));
    c.add(z(z("")));
    c.add(z(z("")));
    d.add(z(z("")));
    e = new ArrayList();
    e.add(z(z("")));
    e.add(z(z("")));
    e.add(z(z("")));
    e.add(z(z("")));
  }

  static public boolean a() {
    // p(Context) uses this result to choose between preferences and the external UUID file.
    boolean mounted = Environment.getExternalStorageState().equals(z[47]);
    if (!mounted)
      l.b();
    return mounted;
  }

  static public boolean a(Context ctx) {
    ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(z[34]);
    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
    // Both a non-null active network and a connected state are needed; no network gives false.
    return networkInfo != null && networkInfo.isConnected();
  }

  /**
   * className is passed to j as a package name and then used as the package of an explicit intent
   * whose class is type.
   */
  static public boolean a(Context ctx, String className, String type) {
    boolean status = false;
    // Null context throws; an empty className just returns false without launching.
    if (ctx == null)
      throw new IllegalArgumentException(z[82]);
    if (TextUtils.isEmpty(className)) {
      new StringBuilder(z[81]).append(className).toString();
      l.d();
    } else {
      Intent launchIntent = j(ctx, className);

      try {
        // With no launch intent for that package, an explicit intent is built only when type is
        // given.
        if (launchIntent == null) {
          if (TextUtils.isEmpty(type)) {
            l.b();
            return status;
          }
          launchIntent = new Intent();
          launchIntent.setClassName(className, type);
          launchIntent.addCategory(z[45]);
        }
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any failure to start, such as an unknown component, is caught and the result stays
        // false.
        ctx.startActivity(launchIntent);
        status = true;
      } catch (Exception e) {
        l.g();
      }
    }
    return status;
  }

  /**
   * aux is unused; the query is not limited to this package, so a receiver in any app declaring
   * this package's category counts.
   */
  static public boolean a(Context ctx, String action, boolean aux) {
    PackageManager pm = ctx.getPackageManager();
    Intent intent = new Intent(action);
    intent.addCategory(ctx.getPackageName());
    return !pm.queryBroadcastReceivers(intent, 0).isEmpty();
  }

  /**
   * Same fields as a(Context, String), but with the network type and the SDK version in place of
   * the install flag and the screen size.
   */
  static public String b(Context context, String appSdkVersion) {
    String
        version = Build.VERSION.RELEASE + "" + Integer.toString(Build.VERSION.SDK_INT),
        model = Build.MODEL,
        macId = cn.jpush.android.service.o.a(context, z[13], z[11]),
        deviceName = Build.DEVICE,
        appKey = s.a(cn.jpush.android.a_2.e) ? " " : cn.jpush.android.a_2.e,
        networkType = c(context);
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put(z[6], version);
      jsonObject.put(z[8], model);
      jsonObject.put(z[11], macId);
      jsonObject.put(z[7], deviceName);
      jsonObject.put(z[12], appKey);
      jsonObject.put(z[10], networkType);
      jsonObject.put(z[9], appSdkVersion);
    } catch (JSONException jsonException) {}
    return jsonObject.toString();
  }

  /**
   * Hashes with the algorithm named by z[85] and writes each digest byte in hex; any failure
   * yields the empty string.
   */
  static private String b(final String text) {
    String result;
    try {
      MessageDigest digest = MessageDigest.getInstance(z[85]);
      char[] chars = text.toCharArray();
      byte[] bytes = new byte[chars.length];
      for (int i = 0; i < chars.length; i++)
        bytes[i] = (byte) chars[i];
      byte[] hash = digest.digest(bytes);
      StringBuffer buffer = new StringBuffer();
      for (int i = 0; i < hash.length; i++) {
        int value = 0xFF & hash[i];
        if (value < 16)
          buffer.append("");
        buffer.append(Integer.toHexString(value));
      }
      result = buffer.toString();
    } catch (Exception e) {
      l.b();
      result = "";
    }
    return result;
  }

  static public short b(Context context) {
    // Delegates to q.b.
    return q.b(context);
  }

  /**
   * Pairs with i(Context), releasing through the same accessor; an unheld lock is left as is, and
   * nothing happens when none is stored.
   */
  static public void b() {
    PowerManager.WakeLock wakeLock = cn.jpush.android.service.p.a().b();
    if (wakeLock != null) {
      if (wakeLock.isHeld()) {
        wakeLock.release();
      }
      l.b();
    }
  }

  /**
   * True only when a receiver in this package that answers the action has an activityInfo whose
   * name equals receiverName.
   */
  static private boolean b(Context ctx, String receiverName, String action) {
    PackageManager pm = ctx.getPackageManager();
    Intent intent = new Intent(action);
    intent.setPackage(ctx.getPackageName());
    Iterator iterator = pm.queryBroadcastReceivers(intent, 0).iterator();
    ResolveInfo resolveInfo = null;
    // The loop skips entries with no activityInfo and ends with false once the list runs out.
    do {
      if (!iterator.hasNext())
        return false;
      resolveInfo = (ResolveInfo) iterator.next();
    } while (resolveInfo.activityInfo == null || !resolveInfo.activityInfo.name.equals(receiverName));
    return true;
  }

  /**
   * aux is unused; true when any installed service, in any package, answers the action.
   */
  static private boolean b(Context context, String intent, boolean aux) {
    PackageManager pm = context.getPackageManager();
    Intent serviceIntent = new Intent(intent);
    return !pm.queryIntentServices(serviceIntent, 0).isEmpty();
  }

  static public String c(Context context) {
    ConnectivityManager connectivitymanager = (ConnectivityManager) context.getSystemService(z[34]);
    NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();
    if (networkinfo == null)
      return z[46];
    String typeName = networkinfo.getTypeName();
    String subtypeName = networkinfo.getSubtypeName();
    if (typeName == null)
      return z[46];
    // The subtype is appended with no gap, e.g. "MOBILE" and "LTE" give "MOBILELTE"; with no
    // network or no type name the result is z[46].
    return subtypeName == null ? typeName : typeName + "" + subtypeName;
  }

  /**
   * Checks that the permission is granted to this package; a null context or an empty name throws.
   */
  static public boolean c(Context ctx, String permission) {
    if (ctx == null || TextUtils.isEmpty(permission))
      throw new IllegalArgumentException(z[14]);
    return ctx.getPackageManager().
        checkPermission(permission, ctx.getPackageName()) ==
        PackageManager.PERMISSION_GRANTED;
  }

  /**
   * An id is valid only when it has at least 10 characters and neither equals nor starts with any
   * entry of a; a 9-character id always fails.
   */
  static private boolean c(String imei) {
    boolean valid = false;
    if (!s.a(imei) && imei.length() >= 10) {
      valid = true;
      for (int i = 0; i < a.size(); i++) {
        if (imei.equals(a.get(i)) || imei.startsWith((String) a.get(i))) {
          valid = false;
          break;
        }
      }
    }
    return valid;
  }

  static public String d(Context ctx) {
    ConnectivityManager connectivitymanager = (ConnectivityManager) ctx.getSystemService(z[34]);
    NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();
    // Upper-cases with the default locale; with no active network the result is the empty string.
    return networkinfo != null ? networkinfo.getTypeName().toUpperCase(Locale.getDefault()) : "";
  }

  /**
   * True when the receiver is declared for this package, whatever its state; a missing one gives
   * false.
   */
  static public boolean d(Context ctx, String receiverName) {
    PackageManager pm = ctx.getPackageManager();
    ComponentName receiver = new ComponentName(ctx.getPackageName(), receiverName);
    try {
      pm.getReceiverInfo(receiver, PackageManager.GET_META_DATA);
      return true;
    } catch (PackageManager.NameNotFoundException e) { return false; }
  }

  /**
   * Resolves this app's own activity for action z[44] and category z[45], then starts it by its
   * class name in a new task.
   */
  static public void e(Context ctx) {
    Intent intent = new Intent(z[44]);
    String packageName = ctx.getPackageName();
    intent.setPackage(packageName);

    String stringExtra = null;
    if (!s.a(stringExtra))
      intent.putExtra(z[49], stringExtra);

    intent.addCategory(z[45]);
    PackageManager pm = ctx.getPackageManager();
    ResolveInfo resolveinfo = pm.resolveActivity(intent, 0);

    new StringBuilder(z[48]).append(resolveinfo.activityInfo.name).toString();
    l.c();

    intent.setClassName(packageName, resolveinfo.activityInfo.name);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    ctx.startActivity(intent);
  }

  /**
   * Opens the file through a file Uri with action z[36] and MIME type z[35].
   */
  static public void e(Context context, String absPath) {
    Intent intent = new Intent();
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setAction(z[36]);
    intent.setDataAndType(Uri.fromFile(new File(absPath)), z[35]);
    context.startActivity(intent);
  }

  static public boolean f(Context ctx) {
    return ((PowerManager) ctx.getSystemService(z[43])).isScreenOn();
  }

  static public boolean f(Context context, String packageName) {
    try {
      PackageManager pm = context.getPackageManager();
      pm.getApplicationInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) { return false; }
  }

  static public int g(Context ctx) {
    // Passing a null receiver returns the last sticky battery intent without registering anything.
    Intent batteryStatus = ctx.registerReceiver(null, new IntentFilter(z[80]));

    boolean charging = false;
    // Charging and full both count as charging; any other status, or a missing extra (-1), gives
    // -1.
    switch (batteryStatus.getIntExtra(z[78], -1)) {
    case BatteryManager.BATTERY_STATUS_CHARGING:
    case BatteryManager.BATTERY_STATUS_FULL:
      charging = true;
      break;
    }

    return charging
        ? batteryStatus.getIntExtra(z[79], -1)
        : -1;
  }

  /**
   * Unlike c(Context, String), this checks that the permission is defined on the device, not that
   * it is granted.
   */
  static private boolean g(Context ctx, String permission) {
    if (ctx == null || TextUtils.isEmpty(permission))
      throw new IllegalArgumentException(z[14]);
    try {
      ctx.getPackageManager().getPermissionInfo(permission, PackageManager.GET_META_DATA);
      return true;
    } catch (PackageManager.NameNotFoundException e) { return false; }
  }

  static public String h(Context ctx) {
    // Reuses the id stored under z[50], but replaces and stores a fresh one when it is empty or
    // fails c(String).
    String id = q.a(ctx, z[50], "");
    if (s.a(id) || !c(id)) {
      id = o(ctx);
      q.b(ctx, z[50], id);
    }
    return id;
  }

  /**
   * True when the service is declared for this package.
   */
  static private boolean h(Context context, String serviceName) {
    PackageManager pm = context.getPackageManager();
    ComponentName service = new ComponentName(context.getPackageName(), serviceName);
    try {
      pm.getServiceInfo(service, PackageManager.GET_META_DATA);
      return true;
    } catch (PackageManager.NameNotFoundException e) { return false; }
  }

  static public void i(Context ctx) {
    PowerManager pm = (PowerManager) ctx.getSystemService(z[43]);
    // A new partial wake lock is made on each call and handed to p.a().a; the lock p.a().b()
    // returns is acquired only if not already held.
    PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.ON_AFTER_RELEASE | PowerManager.PARTIAL_WAKE_LOCK, z[42]);
    cn.jpush.android.service.p.a().a(wakeLock);
    if (!cn.jpush.android.service.p.a().b().isHeld())
      cn.jpush.android.service.p.a().b().acquire();
    l.b();
  }

  /**
   * True when the activity is declared for this package.
   */
  static private boolean i(Context ctx, String activityName) {
    PackageManager pm = ctx.getPackageManager();
    ComponentName activity = new ComponentName(ctx.getPackageName(), activityName);
    try {
      pm.getActivityInfo(activity, PackageManager.GET_META_DATA);
      return true;
    } catch (PackageManager.NameNotFoundException e) { return false; }
  }

  /**
   * GET_GIDS only serves to test that the package exists; a missing package gives null.
   */
  static private Intent j(Context context, String packageName) {
    try {
      PackageManager pm = context.getPackageManager();
      if (pm.getPackageInfo(packageName, PackageManager.GET_GIDS) != null)
        return pm.getLaunchIntentForPackage(packageName);
    } catch (PackageManager.NameNotFoundException e) {}
    return null;
  }

  // Checks the stored day/hour schedule against the current time; any parse error counts as allowed.
  static public boolean j(Context context)
  {
    String days, hours;
    try {
      // An empty value under z[77] returns false before any schedule is read.
      days = q.a(context, z[77], "");
      if (days.equals("")) {
        l.c();
        return false;
      }
      // An empty schedule under z[74] means no restriction, so the answer is true.
      days = q.a(context, z[74], "");
      if (s.a(days)) {
        l.c();
        return true;
      }
      new StringBuilder(z[76]).append(days).toString();
      l.c();
      // The first part is a string of day digits and the second an hour pair split by z[75].
      String ev[] = days.split(""),
          dayStr = ev[0];
      hours = ev[1];
      char dayChars[] = dayStr.toCharArray();
      String hourPair[] = hours.split(z[75]);
      Calendar calendar = Calendar.getInstance();
      int currentWeek  = calendar.get(Calendar.DAY_OF_WEEK),
          currentHours = calendar.get(Calendar.HOUR_OF_DAY);

      for (char checkDay : dayChars) {
        // Digits are shifted by one to match Calendar's DAY_OF_WEEK, where Sunday is 1: digit 0
        // matches Sunday and 6 matches Saturday.
        if (currentWeek == (Integer.valueOf(String.valueOf(checkDay)) + 1)) {
          int startHour = Integer.valueOf(hourPair[0]),
              endHour   = Integer.valueOf(hourPair[1]);
          // Both ends are inclusive by hour, so a range 8 to 20 allows 8:00 through 20:59.
          if (currentHours >= startHour && currentHours <= endHour)
            return true;
        }
      }
      return false;
    } catch (Exception e) { return true; }
  }

  static public boolean k(Context context) {
    // Reads a quiet-time window from JSON stored under z[72]; an empty value or bad JSON gives
    // false.
    String jsonQuietTime = q.a(context, z[72], "");
    if (!TextUtils.isEmpty(jsonQuietTime))
      try {
        JSONObject quietTimeJson = new JSONObject(jsonQuietTime);
        int startHour    = quietTimeJson.optInt(z[69], -1),
            startMinute  = quietTimeJson.optInt(z[71], -1);
        int endHour      = quietTimeJson.optInt(z[70], -1),
            endMinute    = quietTimeJson.optInt(z[73], -1);

        // Any missing field (-1), minute above 59 or hour above 23 makes the window invalid, so
        // the answer is false.
        if (startHour < 0 || startMinute < 0 || endHour < 0 || endMinute < 0)
          return false;
        else if (startMinute > 59 || endMinute > 59)
          return false;
        else if (endHour > 23 || startHour > 23)
          return false;
        else {
          Calendar calendar = Calendar.getInstance();
          int currentHour   = calendar.get(Calendar.HOUR_OF_DAY),
              currentMinute = calendar.get(Calendar.MINUTE);

          // A same-day window, e.g. 9:30–17:15: 10:00 and 17:15 are inside, while 9:29 and 17:16
          // are not.
          if (startHour < endHour) {
            if (currentHour > startHour && currentHour < endHour)
              return true;
            else if (currentHour == startHour && currentMinute >= startMinute)
              return true;
            else if (currentHour == endHour && currentMinute <= endMinute)
              return true;
          } else if (startHour == endHour) {
            if (currentHour == startHour && currentMinute >= startMinute &&
                currentMinute <= endMinute)
              return true;
          } else if (startHour > endHour) {
            if (currentHour > startHour && currentHour <= 23)
              return true;
            else if (currentHour >= 0 && currentHour < endHour)
              return true;
            else if (currentHour == startHour && currentMinute >= startMinute)
              return true;
            else if (currentHour == endHour && currentMinute <= endMinute)
              return true;
          }
        }
      }
      catch (JSONException e) {}
    return false;
  }

  // Verifies the manifest setup (services, receivers, permissions) and the app key.
  static public boolean l(Context context) {
    // Logs under tag z[31] at the start of the check.
    l.b(z[31], z[23]);

    boolean componentsConfigured = true;
    // break check skips the remaining component checks but still runs the app key test below.
    check: {
      if (!h(context, PushService.class.getCanonicalName())) {
        l.e(z[31], new StringBuilder(z[20]).append(PushService.class.getCanonicalName()).toString());
        componentsConfigured = false;
      } else if (!b(context, z[33], false)) {
        l.e(z[31], z[16]);
        componentsConfigured = false;
      } else if (!b(context, z[21], false)) {
        l.e(z[31], z[17]);
        componentsConfigured = false;
      } else {
        // Result ignored; DownloadService is not required.
        h(context, DownloadService.class.getCanonicalName());

        // When PushReceiver is not declared, r registers it and the block ends without clearing
        // the flag, so the permission checks are skipped and only the app key decides.
        if (!d(context, PushReceiver.class.getCanonicalName())) {
          l.e(z[31], new StringBuilder(z[28]).append(PushReceiver.class.getCanonicalName()).toString());
          // the receiver is missing from the manifest, so register it at runtime
          r(context);
          break check;
        }

        // Only a warning, logged when a PushReceiver in this package answers z[18].
        if (b(context, PushReceiver.class.getCanonicalName(), z[18]))
          l.d(z[31], z[22]);
        // Some receiver must answer z[5] with this package's category, the same pair r registers
        // at priority 1000.
        if (!a(context, z[5], true)) {
          l.e(z[31], z[19]);
          componentsConfigured = false;
          break check;
        }
        if (!d(context, AlarmReceiver.class.getCanonicalName())) {
          l.e(z[31], new StringBuilder(z[28]).append(AlarmReceiver.class.getCanonicalName()).toString());
          componentsConfigured = false;
          break check;
        }

        // These two results are ignored; PushActivity and the z[32] activity are optional here.
        i(context, PushActivity.class.getCanonicalName());

        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(z[32]);
        intent.addCategory(context.getPackageName());
        pm.queryIntentActivities(intent, 0);

        // The package's own permission must be defined on the device before it is added to the
        // required list.
        String permissionPath = context.getPackageName() + z[27];
        if (!g(context, permissionPath)) {
          l.e(z[31], new StringBuilder(z[15]).append(permissionPath).toString());
          componentsConfigured = false;
          break check;
        }

        c.add(permissionPath);
        // The first required permission not granted fails the check and stops the rest.
        for (Object permission : c) {
          if (!c(context.getApplicationContext(), (String) permission)) {
            l.e(z[31], new StringBuilder(z[29]).append(permission).toString());
            componentsConfigured = false;
            break check;
          }
        }

        // Missing permissions from d and e are only logged and do not change the result.
        for (Object permission : d) {
          if (!c(context.getApplicationContext(), (String) permission))
            l.d(z[31], new StringBuilder(z[26]).append(permission).toString());
        }

        for (Object permission : e) {
          if (!c(context.getApplicationContext(), (String) permission))
            l.d(z[31], new StringBuilder(z[26]).append(permission).append(z[25]).toString());
        }
      }
    }

    boolean appKeyDefined;
    // The app key in a_2.f must be non-empty.
    if (!s.a(cn.jpush.android.a_2.f))
      appKeyDefined = true;
    else {
      l.d(z[31], z[24]);
      appKeyDefined = false;
    }

    // A launcher that is not an Instrumented class only warns, and only when a_2.i is false.
    if (!cn.jpush.android.a_2.i && !q(context))
      l.d(z[31], z[30]);

    // Both the app key and the component checks must pass.
    return appKeyDefined && componentsConfigured;
  }

  static public void m(Context context) {
    // Unregisters only in the case l(Context) registered at runtime: f exists and PushReceiver is
    // not declared; any failure is logged and swallowed.
    if (f != null && !d(context, PushReceiver.class.getCanonicalName()))
      try {
        context.unregisterReceiver(f);
      } catch (Exception e) {
        e.getMessage();
        l.e();
      }
  }

  /**
   * Hashes the Wi-Fi MAC together with the model through b(String); an empty or unreadable MAC
   * gives null.
   */
  static private String n(Context context) {
    try {
      WifiManager wifi = (WifiManager) context.getSystemService(z[84]);
      String mac = wifi.getConnectionInfo().getMacAddress();

      if (mac != null && !mac.equals("")) {
        new StringBuilder(z[83]).append(mac).toString();
        l.c();

        return b(mac + Build.MODEL);
      }
    } catch (Exception e) { l.i(); }
    return null;
  }

  static private String o(Context ctx) {
    String identifier = "";
    try {
      // The telephony id is read only when permission z[65] is granted; otherwise the empty id
      // fails c(String) and the fallbacks run.
      if (c(ctx, z[65])) {
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(z[66]);
        identifier = telephonyManager.getDeviceId();
      }
      if (!c(identifier)) {
        String androidId = Settings.Secure.getString(ctx.getContentResolver(), z[68]);
        // The Android id is used only if valid and not equal to z[67], compared in lower case.
        if (!s.a(androidId) && c(androidId) &&
            !z[67].equals(androidId.toLowerCase(Locale.getDefault())))
          identifier = androidId;
        else {
          identifier = n(ctx);
          if (s.a(identifier) || !c(identifier)) {
            // The last resort is p(Context); a null from it becomes "", and any exception also
            // falls to p.
            identifier = p(ctx);
            if (identifier == null) identifier = "";
          }
        }
      }
    } catch (Exception e) {
      l.i();
      identifier = p(ctx);
    }
    return identifier;
  }

  /**
   * First returns a UUID already kept under z[56] in preferences z[54].
   */
  static private String p(Context ctx) {
    l.b();
    String uuid = ctx.getSharedPreferences(z[54], Context.MODE_PRIVATE).getString(z[56], null);
    if (!s.a(uuid))
      return uuid;
    else if (!a()) {
      SharedPreferences sp = ctx.getSharedPreferences(z[54], Context.MODE_PRIVATE);
      uuid = sp.getString(z[56], null);
      if (uuid == null) {
        uuid = UUID.randomUUID().toString();
        SharedPreferences.Editor ed = sp.edit();
        ed.putString(z[56], uuid);
        ed.commit();
      }
    } else {
      // With storage mounted, the value under z[53] wins; otherwise the first entry read from file
      // b is stored and returned.
      uuid = q.a(ctx, z[53], null);
      if (uuid == null) {
        File uuidFile = new File(b);
        if (uuidFile.exists()) {
          try {
            FileInputStream in = new FileInputStream(uuidFile);
            List uuids = g.a(in);
            if (uuids.size() > 0) {
              uuid = (String) uuids.get(0);
              q.b(ctx, z[53], uuid);
              new StringBuilder(z[55]).append(uuid).toString();
              l.c();
              return uuid;
            }
          } catch (FileNotFoundException e) {}
        }

        // Derived only from the current time in milliseconds, as a name-based UUID, then passed
        // through s.b before storing.
        UUID randomUUID = UUID.nameUUIDFromBytes(("" + System.currentTimeMillis()).getBytes());
        uuid = randomUUID.toString();
        uuid = s.b(uuid);
        q.b(ctx, z[53], uuid);

        FileOutputStream out = null;
        try {
          // If the file cannot be created, the stored value is returned without writing the file.
          uuidFile.createNewFile();
        } catch (IOException e) {
          l.i();
          return uuid;
        }

        try {
          // Write errors are logged only; the value stays stored under z[53] and the stream is
          // always closed.
          out = new FileOutputStream(uuidFile);
          out.write(uuid.getBytes());
          out.flush();
          l.c();
        } catch (IOException e) {
          l.i();
        } finally {
          if (out != null)
            try { out.close(); } catch (IOException e) {}
        }
      }
    }
    return uuid;
  }

  /**
   * True only when this app's launcher class extends InstrumentedActivity or
   * InstrumentedListActivity; no launcher or a class that cannot load gives false.
   */
  static private boolean q(Context context) {
    boolean instrumented = false;
    try {
      Intent intent = new Intent(z[44]);
      intent.setPackage(context.getPackageName());
      intent.addCategory(z[45]);
      ActivityInfo pkgInfo = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
      if (pkgInfo != null) {
        Class<?> cls = Class.forName(pkgInfo.name);
        if (cls != null)
          if (InstrumentedActivity.class.isAssignableFrom(cls) ||
              InstrumentedListActivity.class.isAssignableFrom(cls))
            instrumented = true;
      }
    } catch (Exception e) {}
    return instrumented;
  }

  static private void r(Context context) {
    l.c();
    // One PushReceiver is shared across calls, but each call registers it again.
    if (f == null)
      f = new PushReceiver();
    // These two filters are registered outside the try, so they stay registered even if a later
    // step throws.
    context.registerReceiver(f, new IntentFilter(z[4]));
    context.registerReceiver(f, new IntentFilter(z[1]));
    try {
      IntentFilter dataFilter = new IntentFilter(z[3]);
      // Both data filters match only the z[0] scheme.
      dataFilter.addDataScheme(z[0]);
      IntentFilter dataFilter2 = new IntentFilter(z[2]);
      dataFilter2.addDataScheme(z[0]);
      IntentFilter priorityFilter = new IntentFilter(z[5]);
      // Priority 1000 and the package category pair with the z[5] check in l(Context).
      priorityFilter.setPriority(1000);
      priorityFilter.addCategory(context.getPackageName());
      context.registerReceiver(f, dataFilter);
      context.registerReceiver(f, dataFilter2);
      context.registerReceiver(f, priorityFilter);
    } catch (Exception e) {}
  }

  // XOR-decodes an obfuscated string literal with a five-value key.
  static private String z(char[] ca) {
    int length = ca.length;
    int i = 0;
    do {
      int key;
      // The key cycles with the position: index 0 uses 37, index 7 uses 45 (7 mod 5 is 2), index 9
      // uses 14.
      switch (i % 5) {
      case 0:
        key = 37;
        break;
      case 1:
        key = 51;
        break;
      case 2:
        key = 45;
        break;
      case 3:
        key = 12;
        break;
      default:
        key = 14;
        break;
      }
      ca[i] = (char) (key ^ ca[i]);
      i++;
    } while (length > i);
    // Interning makes equal results share one instance.
    return new String(ca).intern();
  }

  static private char[] z(String str) {
    char chas[] = str.toCharArray();
    int length;
    do {
      length = chas.length;
      // Arrays of two or more chars are returned unchanged; a single char is XORed with 14.
      if (length >= 2)
        return chas;
    } while (length == 0);
    chas[0] ^= 14;
    return chas;
  }
}
