/*
 * Robolectric tests for Utils that run against the test application context. They check that the
 * preference helpers overwrite and remove keys, that the connectivity check follows shadowed
 * network states, that the shared Volley retry policy has a 60000 ms timeout, and that a User
 * round-trips through preferences.
 */
package in.project.spinforluck.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.DefaultRetryPolicy;

import in.project.spinforluck.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keepsSettings() {
        Utils.putStringInPrefs(context, "name", "a");
        // A second put on the same key must replace the first value.
        Utils.putStringInPrefs(context, "name", "b");
        Utils.putIntInPrefs(context, Constants.PREF_KEY_POINTS, 5);
        Utils.putIntInPrefs(context, Constants.PREF_KEY_POINTS, 7);
        assertEquals("b", Utils.getStringFromPrefs(context, "name"));
        assertEquals(7, Utils.getIntFromPrefs(context, Constants.PREF_KEY_POINTS));
        Utils.removeFromPrefs(context, "name");
        assertFalse(Utils.keyAlreadyInPrefs(context, "name"));
        assertNull(Utils.getStringFromPrefs(context, "name"));
        // A key that was never written reads as 0, so 0 is the int default.
        assertEquals(0, Utils.getIntFromPrefs(context, "never"));
    }

    @Test
    public void tellsWhetherOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile starts disconnected, so the first assertion depends only on Wi-Fi.
        setNetwork(manager, ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        setNetwork(manager, ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
        assertTrue(Utils.checkInternetConnection(context));
        setNetwork(manager, ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        assertFalse(Utils.checkInternetConnection(context));
        // With Wi-Fi down, a connected mobile network alone must count as online.
        setNetwork(manager, ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTED);
        assertTrue(Utils.checkInternetConnection(context));
    }

    private static void setNetwork(ConnectivityManager manager, int type, NetworkInfo.State state) {
        // Builds the info with a null detailed state, subtype 0 and available true, so only the
        // type and state change between calls.
        shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(null, type, 0, true, state));
    }

    @Test
    public void buildsRetryPolicyFromVolley() {
        assertEquals(60000, Utils.policy.getCurrentTimeout());
        assertTrue(Utils.policy instanceof DefaultRetryPolicy);
    }

    @Test
    public void remembersSignedInUser() {
        // Fresh preferences hold no user, so both lookups start out null.
        assertNull(Utils.getUserDetailsFromPrefs(context));
        assertNull(Utils.getUIDFromPrefs(context));
        User user = new User();
        user.setId("42");
        Utils.putUsersInPrefs(context, user);
        assertEquals("42", Utils.getUserDetailsFromPrefs(context).getId());
        assertEquals("42", Utils.getUIDFromPrefs(context));
        // An id equal to the text "null" must make getUIDFromPrefs return null rather than that
        // string.
        user.setId("null");
        Utils.putUsersInPrefs(context, user);
        assertNull(Utils.getUIDFromPrefs(context));
    }
}
