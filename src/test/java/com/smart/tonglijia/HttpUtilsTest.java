/*
 * Calls HttpUtils directly and checks the token header and the shape of the reply for a known
 * token and an unknown one.
 */
package com.smart.tonglijia;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.http.HttpUtils;

import org.junit.Test;

import java.util.HashMap;

/** HttpUtils' rules that no account screen shows on its own: the stored token goes as the "token" header. */
public class HttpUtilsTest extends AppTestBase {

    /**
     * Holds {code, msg, data} from the last callback, and is null while a call is pending.
     */
    private Object[] reply;

    private void post(String path) {
        // Cleared first so that the wait below sees this call's reply, not the previous one.
        reply = null;
        HttpUtils.getInstance().POST(path, new HashMap<String, Object>(),
                (code, msg, data) -> reply = new Object[]{code, msg, data});
        waitFor(() -> reply != null);
    }

    @Test
    public void storedTokenIsSentAsHeaderAndObjectDataArrivesAsJsonText() {
        // The new account's token is stored, so the request carries it.
        Hawk.put("token", server.addUser(PHONE, PASSWORD));
        post("/vision-web/api/v1/user/getUserInfo");
        assertEquals(0, reply[0]);
        JsonObject user = JsonParser.parseString((String) reply[2]).getAsJsonObject();
        assertEquals(PHONE, user.get("phone").getAsString());

        Hawk.put("token", "unknown");
        post("vision-web/api/v1/user/getUserInfo");
        assertEquals(401, reply[0]);
        assertEquals("登录已失效，请重新登录", reply[1]);
        // On this failure the data is an empty string, not null.
        assertEquals("", reply[2]);
    }
}
