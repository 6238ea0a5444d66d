/*
 * Stores and checks a gesture-lock pattern on a grid three columns wide. encodePattern turns the
 * cells into a number-list string, which savePassword encrypts with DesCipher into the default
 * preferences under "lock_pwd". checkPassword compares a new pattern's encoding against the
 * decrypted saved value. The constructor must run before any instance method, since it fills the
 * static preferences field those methods read.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixdarel.hp.utils.DesCipher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 手势密码帮助类
 */
public class PatternHelper
{
  private static Context context;
  private static SharedPreferences prefs;

  public PatternHelper(Context context)
  {
    PatternHelper.context = context;
    prefs = PreferenceManager.getDefaultSharedPreferences(context);
  }

  public static String encodePattern(List pattern)
  {
    if (pattern == null)
    {
      return "";
    }
    int patternSize = pattern.size();
    byte[] res = new byte[patternSize];
    for (int i = 0; i < patternSize; i++)
    {
      PatternCell cell = (PatternCell) pattern.get(i);
      // Each cell becomes row * 3 + column, so cells (0,0), (1,1) and (2,2) encode as "[0, 4, 8]".
      res[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
    }
    return Arrays.toString(res);
  }

  public static List decodePattern(String enPattern)
  {
    List res = new ArrayList();
    String[] cells = enPattern.replaceAll("[\\[\\] ]", "").split(",");// encodePattern 写出的 "[0, 4, 8]"
    // Integer division and remainder reverse the encoding; for example, 5 gives row 1, column 2.
    // An empty input yields one empty token, which ends the loop at once.
    for (int i = 0; i < cells.length && cells[i].length() > 0; i++)
    {
      int cell = Integer.parseInt(cells[i]);
      res.add(PatternCell.of(cell / 3, cell % 3));
    }
    return res;
  }

  public String getSavedPassword()
  {
    String password = "";
    try
    {
      password = DesCipher.decrypt(prefs.getString("lock_pwd", ""));
    } catch (Exception e)
    {
      e.printStackTrace();
    }
    return password;
  }

  public void clearPassword()
  {
    // encodePattern(null) yields an empty string, which is then encrypted and stored in place of
    // the pattern.
    savePassword(null);
  }

  public void savePassword(List pattern)
  {
    SharedPreferences.Editor editor = prefs.edit();
    try
    {
      editor.putString("lock_pwd", DesCipher.encrypt(PatternHelper.encodePattern(pattern)));
    } catch (Exception e)
    {
      e.printStackTrace();
    }
    editor.commit();
  }

  public int checkPassword(List pattern)
  {
    String savedEnPattern = getSavedPassword();

    // Returns -1 when the decrypted value is empty, including when decryption throws; otherwise it
    // returns 1 on a match and 0 on a mismatch.
    if (savedEnPattern.length() != 0)
    {
      String curEnPattern = encodePattern(pattern);
      if (savedEnPattern.equals(curEnPattern))
      {
        return 1;
      }
      return 0;
    }
    return -1;
  }
}
