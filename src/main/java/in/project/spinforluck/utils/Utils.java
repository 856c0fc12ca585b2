/*
 * Static helpers shared across the app: a network retry policy, a string check, and a connectivity
 * check over mobile and Wi-Fi. Every preference helper works on the single private file named by
 * MY_PREF_SETTINGS. Each put removes any existing key with its own commit and then commits the new
 * value. The User helpers store the object as a serialized string under PREF_KEY_USER;
 * getUIDFromPrefs builds on getUserDetailsFromPrefs, which builds on keyAlreadyInPrefs.
 */
package in.project.spinforluck.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

import in.project.spinforluck.model.ObjectSerializer;
import in.project.spinforluck.model.User;

import java.io.IOException;

public class Utils {

    /**
     * Milliseconds, so requests using policy wait up to 60 seconds before a retry.
     */
    private static int socketTimeout = 60000;

    /**
     * One shared instance with Volley's default retry count and backoff multiplier, so callers can
     * assign the same policy to every request.
     */
    public static RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

    /**
     * Treats the literal text "null" as undefined in any case, so "NULL" and "Null" return false
     * just like null or "".
     */
    public static boolean isDefined(String val) {
        if (val == null || val.equals("") || val.equalsIgnoreCase("null"))
            return false;
        return true;

    }


    /**
     * Replacing a key costs two synchronous commits, the remove and then the put, each blocking
     * the calling thread.
     */
    public static void putStringInPrefs(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.MY_PREF_SETTINGS, Context.MODE_PRIVATE);
        if (keyAlreadyInPrefs(context, key))
            removeFromPrefs(context, key);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns null when the key is absent, so callers can tell a missing value from a stored empty
     * string; the "" default is never used because contains is checked first.
     */
    public static String getStringFromPrefs(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.MY_PREF_SETTINGS, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(key))
            return sharedPreferences.getString(key, "");
        return null;
    }

    /**
     * Writes nothing when the key is absent.
     */
    public static void removeFromPrefs(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.MY_PREF_SETTINGS, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(key)) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key);
            editor.commit();
        }
    }

    public static boolean keyAlreadyInPrefs(Context context, String key) {
        return context.getSharedPreferences(Constants.MY_PREF_SETTINGS, Context.MODE_PRIVATE).contains(key);

    }

    public static void putIntInPrefs(Context context, String key, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.MY_PREF_SETTINGS, Context.MODE_PRIVATE);
        if (keyAlreadyInPrefs(context, key))
            removeFromPrefs(context, key);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * A missing key and a stored 0 both return 0, so callers cannot tell them apart.
     */
    public static int getIntFromPrefs(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.MY_PREF_SETTINGS, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(key))
            return sharedPreferences.getInt(key, 0);
        return 0;
    }

    /**
     * Only mobile and Wi-Fi are checked, so a device connected through any other network type gets
     * false.
     */
    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager conManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conManager != null) {
            NetworkInfo netInfo_mobile = conManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo netInfo_wifi = conManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // a device may lack one of the two network types
            if ((netInfo_mobile != null && netInfo_mobile.isConnected())
                    || (netInfo_wifi != null && netInfo_wifi.isConnected())) {
                return true;
            } else
                return false;

        } else
            return false;
    }

    /**
     * Returns null when no user is stored or deserialization throws an IOException. The default
     * argument serializes a new User on every call, even though the key was just confirmed to
     * exist.
     */
    public static User getUserDetailsFromPrefs(Context context) {
        User user=null;
        SharedPreferences sharedPreferences=context.getSharedPreferences(Constants.MY_PREF_SETTINGS,Context.MODE_PRIVATE);
        if(keyAlreadyInPrefs(context,Constants.PREF_KEY_USER)){
            try{
                user=(User)ObjectSerializer.deserialize(sharedPreferences.getString(Constants.PREF_KEY_USER,ObjectSerializer.serialize(new User())));
            }catch (IOException e){
                e.printStackTrace();
            }
        }
        return user;
    }

    /**
     * When serialization fails, the stored user stays as it was and only a stack trace is printed.
     */
    public static void putUsersInPrefs(Context context,User user){
        try{
            putStringInPrefs(context, Constants.PREF_KEY_USER,ObjectSerializer.serialize(user));
        }catch (IOException e){
            e.printStackTrace();
        }

    }

    /**
     * Returns null when no user is stored or the id fails isDefined; for example, an id of "null"
     * gives null.
     */
    public static String getUIDFromPrefs(Context context) {
        User user=getUserDetailsFromPrefs(context);
        if(user!=null&&isDefined(user.getId()))
            return user.getId();
        return null;
    }
}
