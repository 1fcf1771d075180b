/*
 * Checks DeviceInfo's static helpers under Robolectric. collect must either hold a supplier's
 * value or record its exception. collectSplit must give every part unset with the error, and toInt
 * and toLong must parse or fall back to -1. JsonParams must keep entries only for matching counts.
 */
package cn.zenbedex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.zenbedex.android.core.device.CommandExecutor;
import cn.zenbedex.android.core.device.FallbackSingleton;
import cn.zenbedex.android.core.model.DeviceInfo;
import cn.zenbedex.android.core.model.JsonParams;
import cn.zenbedex.android.core.model.CollectInfo;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void collectSetsTheFlagOrRecordsTheThrow() {
        // CommandExecutor must return normally here, so success is true and error stays null.
        CollectInfo root = DeviceInfo.collect(new CommandExecutor(RuntimeEnvironment.getApplication()));
        assertTrue(root.success);
        // data holds a boxed Boolean, so it is compared with equals against Boolean.FALSE.
        assertEquals(Boolean.FALSE, root.data);
        assertNull(root.error);

        // FallbackSingleton throws a NullPointerException in this environment; collect must catch
        // it, leave data null and success false, and record the text in the class-name-first form
        // that CollectorError.catchErr produces.
        CollectInfo fonts = DeviceInfo.collect(FallbackSingleton.getInstance());
        assertFalse(fonts.success);
        assertNull(fonts.data);
        // The error text is also the failure message, so a failing run shows what was recorded.
        assertTrue(fonts.error, fonts.error.startsWith(NullPointerException.class.getName()));
    }

    @Test
    public void collectSplitGivesEveryFieldUnsetWithTheError() {
        // Three parts are requested from the value 1,2,3; the map must hold exactly three, each
        // unset with error text that starts with the NullPointerException class name.
        Map split = DeviceInfo.collectSplit(() -> "1,2,3", 3);
        assertEquals(3, split.size());
        for (int i = 0; i < 3; i++) {
            CollectInfo field = (CollectInfo) split.get(i);
            assertFalse(field.success);
            assertTrue(field.error.startsWith(NullPointerException.class.getName()));
        }
    }

    @Test
    public void toIntAndToLongParseOrGiveMinusOne() {
        CollectInfo number = new CollectInfo();
        number.data = "42";
        number.success = true;
        // assertEquals compares boxed values, so toInt must put an Integer in data and toLong a
        // Long; 42 and 42L would not be equal across those types.
        assertEquals(42, DeviceInfo.toInt(number).data);
        assertEquals(42L, DeviceInfo.toLong(number).data);
        assertTrue(DeviceInfo.toInt(number).success);

        // success is left false; the converted result must keep it false, carry over the same
        // error string and set data to -1.
        CollectInfo failed = new CollectInfo();
        failed.data = "none";
        failed.error = "error";
        CollectInfo asInt = DeviceInfo.toInt(failed);
        assertEquals(-1, asInt.data);
        assertEquals(-1L, DeviceInfo.toLong(failed).data);
        assertFalse(asInt.success);
        assertEquals("error", asInt.error);
    }

    @Test
    public void jsonParamsAddsOneEntryPerRightCount() throws Exception {
        JsonParams params = new JsonParams();
        params.add(0, 1, 2);
        params.add(1, 1, 2, 3, 4, 5);
        params.add(2, 7, 8);
        params.add(3, 1, 2);
        params.add(0, 1, 2, 3);
        params.add(1, 1, 2);
        params.add(2, Integer.MAX_VALUE, 1);
        params.add(4, 1, 2);

        // toJsonString must give JSON array text that JSONArray can parse back.
        JSONArray array = new JSONArray(params.toJsonString());
        // Eight adds but only four slots, so four of the calls must add nothing; slot 1 must be
        // the five-key object, slot 2 must start with 7, and slot 3 must be JSON null.
        assertEquals(4, array.length());
        assertEquals(2, array.getJSONObject(0).getInt("second"));
        JSONObject five = array.getJSONObject(1);
        assertEquals(5, five.length());
        assertEquals(5, five.getInt("fifth"));
        assertEquals(7, array.getJSONObject(2).getInt("first"));
        assertTrue(array.isNull(3));
    }
}
