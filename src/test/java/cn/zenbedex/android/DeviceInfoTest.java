package cn.zenbedex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.zenbedex.android.core.device.CommandExecutor;
import cn.zenbedex.android.core.device.FallbackSingleton;
import cn.zenbedex.android.core.model.DeviceInfo;
import cn.zenbedex.android.core.model.JsonParams;
import cn.zenbedex.android.core.model.UuvvUuUuVUvuVUV;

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
        UuvvUuUuVUvuVUV root = DeviceInfo.collect(new CommandExecutor(RuntimeEnvironment.getApplication()));
        assertTrue(root.uVvVVvUVU);
        assertEquals(Boolean.FALSE, root.data);
        assertNull(root.uUVUVVvVvvUv);

        UuvvUuUuVUvuVUV fonts = DeviceInfo.collect(FallbackSingleton.getInstance());
        assertFalse(fonts.uVvVVvUVU);
        assertNull(fonts.data);
        assertTrue(fonts.uUVUVVvVvvUv, fonts.uUVUVVvVvvUv.startsWith(NullPointerException.class.getName()));
    }

    @Test
    public void collectSplitGivesEveryFieldUnsetWithTheError() {
        Map split = DeviceInfo.collectSplit(() -> "1,2,3", 3);
        assertEquals(3, split.size());
        for (int i = 0; i < 3; i++) {
            UuvvUuUuVUvuVUV field = (UuvvUuUuVUvuVUV) split.get(i);
            assertFalse(field.uVvVVvUVU);
            assertTrue(field.uUVUVVvVvvUv.startsWith(NullPointerException.class.getName()));
        }
    }

    @Test
    public void toIntAndToLongParseOrGiveMinusOne() {
        UuvvUuUuVUvuVUV number = new UuvvUuUuVUvuVUV();
        number.data = "42";
        number.uVvVVvUVU = true;
        assertEquals(42, DeviceInfo.toInt(number).data);
        assertEquals(42L, DeviceInfo.toLong(number).data);
        assertTrue(DeviceInfo.toInt(number).uVvVVvUVU);

        UuvvUuUuVUvuVUV failed = new UuvvUuUuVUvuVUV();
        failed.data = "none";
        failed.uUVUVVvVvvUv = "error";
        UuvvUuUuVUvuVUV asInt = DeviceInfo.toInt(failed);
        assertEquals(-1, asInt.data);
        assertEquals(-1L, DeviceInfo.toLong(failed).data);
        assertFalse(asInt.uVvVVvUVU);
        assertEquals("error", asInt.uUVUVVvVvvUv);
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

        JSONArray array = new JSONArray(params.uUVUVVvVvvUv());
        assertEquals(4, array.length());
        assertEquals(2, array.getJSONObject(0).getInt("second"));
        JSONObject five = array.getJSONObject(1);
        assertEquals(5, five.length());
        assertEquals(5, five.getInt("fifth"));
        assertEquals(7, array.getJSONObject(2).getInt("first"));
        assertTrue(array.isNull(3));
    }
}
