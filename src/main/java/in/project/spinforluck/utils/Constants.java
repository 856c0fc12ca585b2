/*
 * Shared string constants: server base URLs, the registration endpoint built from the main URL,
 * JSON field names, and the preferences file and key names that Utils reads and writes.
 */
package in.project.spinforluck.utils;

public interface Constants {
    String MAIN_URL="https://appserver.example/spin/";
    String SERVER_URL="https://appserver.example/";
    String LIVE_URL="spin/";

    //json keys
    String JSON_ID="id";
    String JSON_PHONE_NUMBER="phone_number";
    String JSON_CREATED_DATE="created_date";
    String JSON_USER="user";
    String JSON_IS_ACTIVE="is_active";
    String JSON_MESSAGE="message";
    String JSON_STATUS="status";

    //url_routes
    String USER_LS_URL=MAIN_URL+"checkAndRegister.php";


    //preference key names
    String MY_PREF_SETTINGS="my_prefs_settings";
    /**
     * Holds the User object as the serialized string written by Utils.putUsersInPrefs and read
     * back by getUserDetailsFromPrefs.
     */
    String PREF_KEY_USER="user";
    String PREF_KEY_POINTS="my_points";
}
