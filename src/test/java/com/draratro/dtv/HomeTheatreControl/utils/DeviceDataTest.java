/*
 * Checks the bundled device data against the app's string resources and text-id converters, under
 * Robolectric so that the resources resolve. The `devices` field loads the data from the
 * application context. `shippedModel` asserts that exactly one model is loaded and returns its
 * detail, which the second and third tests walk in full. The first test pins concrete values of
 * the model with id "0a01". The second requires a non-zero resource and converter id for every
 * input and sound field. The third requires non-empty texts for each setting's name and each of
 * its values.
 */
package com.draratro.dtv.HomeTheatreControl.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import com.draratro.dtv.HomeTheatreControl.model.DeviceInputSoundFieldInfo;
import com.draratro.dtv.HomeTheatreControl.model.DeviceModelDetailInfo;
import com.draratro.dtv.HomeTheatreControl.model.DeviceModelInfo;
import com.draratro.dtv.HomeTheatreControl.model.DeviceSettingsInfo;
import com.draratro.dtv.HomeTheatreControl.model.SettingsItemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The shipped device data, read the way the screens read it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDataTest {

    /**
     * JUnit makes a new test-class instance for each test method, so the context and the loaded
     * device data are set up afresh for every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SonyDevicesInfo devices = new SonyDevicesInfo(context);

    /**
     * Fails unless the data holds exactly one model, so the loop tests cover every shipped model.
     * The map's only key fetches the detail, whose own id must match that key.
     */
    private DeviceModelDetailInfo shippedModel() {
        assertEquals(1, devices.getModels().size());
        String modelId = devices.getModels().keySet().iterator().next();
        DeviceModelDetailInfo detail = devices.getModelDetail(modelId);
        assertNotNull(detail);
        assertEquals(modelId, detail.getModelId());
        return detail;
    }

    @Test
    public void loadsTheShippedModelAndItsDetail() {
        // The indexes 2, 5 and 0 below depend on the order of entries in the data, so reordering
        // valid entries breaks these asserts.
        DeviceModelInfo model = devices.getModels().get("0a01");
        assertEquals("HT-CT770", model.getModelName());
        DeviceModelDetailInfo detail = devices.getModelDetail("0a01");
        assertEquals("HT-CT770", detail.getModelName());
        assertEquals("0a", detail.getInputSoundFields().get(2).getInputId());
        assertEquals(List.of("1a", "04"), detail.getInputSoundFields().get(2).getSoundFieldIds());
        assertEquals("10", detail.getSettings().get(5).getItemId());
        assertEquals(List.of(254, 255, 0, 1, 2), detail.getSettings().get(0).getValues());
        assertEquals("51080", devices.getSettingsItemInfo("04").getItemNameId());
        assertEquals(List.of("51064", "51065"), devices.getSettingsItemInfo("04").getDescriptions());
        assertNotNull(devices.getInputInfo("0a"));
    }

    @Test
    public void everyShippedModelInputAndSoundFieldHasItsText() {
        String name = devices.getModels().get("0a01").getModelName();
        // The model name is looked up as a string resource and must read back as the same text.
        // The converter must then map that resource to a non-zero id.
        int modelRes = ResourceUtils.getStringResouceIdForModelName(context, name);
        assertEquals(name, context.getString(modelRes));
        assertNotEquals(0, HomeTheatreControlTextIdConverter.ModelNameConverter(modelRes));

        // Set when any input lists headphone sound fields; the final assert requires at least one
        // such input in the data.
        boolean headphoneList = false;
        for (DeviceInputSoundFieldInfo input : shippedModel().getInputSoundFields()) {
            int inputRes = ResourceUtils.getStringResouceId(context, "input_" + input.getInputId());
            // The three-argument form takes the message first, so a failure reports the offending
            // input id; 0 is the value the resource id must not be.
            assertNotEquals(input.getInputId(), 0, inputRes);
            assertNotEquals(0, HomeTheatreControlTextIdConverter.inputIdConverter(inputRes));
            // Input ids are hex text; for example, "0a" parses to 10, and every id must be at most
            // 0x31.
            assertTrue(Integer.parseInt(input.getInputId(), 16) <= 0x31);
            // The list is copied so that adding the headphone fields leaves the model's own
            // sound-field list unchanged.
            List<String> fields = new ArrayList<String>(input.getSoundFieldIds());
            fields.addAll(input.getHeadPhoneSoundFields());
            headphoneList |= !input.getHeadPhoneSoundFields().isEmpty();
            for (String field : fields) {
                int fieldRes = ResourceUtils.getStringResouceId(context, "sf_" + field);
                assertNotEquals(field, 0, fieldRes);
                assertNotEquals(0, HomeTheatreControlTextIdConverter.sfIdConverter(fieldRes));
            }
        }
        assertTrue(headphoneList);
    }

    @Test
    public void everyShippedSettingHasItsNameDescriptionAndValueTexts() throws Exception {
        List<DeviceSettingsInfo> settings = shippedModel().getSettings();
        // At most 11 settings may be listed for the model.
        assertTrue(settings.size() <= 11);
        for (DeviceSettingsInfo setting : settings) {
            // Item ids are hex text; for example, "10" gives 16, the int form the converter
            // methods take.
            int itemId = Integer.parseInt(setting.getItemId(), 16);
            SettingsItemInfo info = devices.getSettingsItemInfo(setting.getItemId());
            // The settings top screen's name and image
            String[] dickey = HomeTheatreControlTextIdConverter.idDicConverter(info.getItemNameId());
            // Index 1 of the converted key must be a number; if it is not, NumberFormatException
            // fails the test, since the method declares `throws Exception`.
            Integer.parseInt(dickey[1]);
            // Both returned ids must resolve through getString to non-empty text.
            int[] main = HomeTheatreControlTextIdConverter.settingMainIdGen(itemId,
                    info.getItemNameId(), info.getDescription2(), context);
            assertFalse(context.getString(main[0]).isEmpty());
            assertFalse(context.getString(main[1]).isEmpty());
            for (int value : setting.getValues()) {
                String desc = "";
                // A description is used only for items the converter says have one. It is taken
                // from the position of the value in the item info's value list, so a value missing
                // there gives index -1 and `get` throws, failing the test.
                if (HomeTheatreControlTextIdConverter.existsDescription(itemId)) {
                    desc = info.getDescriptions().get(info.getValues().indexOf(value));
                }
                int[] sub = HomeTheatreControlTextIdConverter.settingSubIdGen(itemId, value, desc, context);
                // The message names the failing pair; for example, item "10" with value 1 reads
                // "16/1".
                assertNotEquals(itemId + "/" + value, 0, sub[0]);
                assertFalse(context.getString(sub[0]).isEmpty());
            }
        }
    }
}
