/*
 * Holds the settings an ad load request needs: unit type, size, count, user id, custom user data,
 * pixel width and height, and a sound switch. The constructor reads the server extras' slot_info
 * JSON, then sets fixed type, size and count values and takes the screen's pixel size as the
 * default width and height. parseParams, called afterwards with developer extras, overrides size,
 * sound and user fields only where it finds a usable value, and keeps the defaults otherwise.
 */
package elnoto.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdConst;

import java.util.Map;

import org.json.JSONObject;

public class AdSlotConfig {


    //广告位类型、广告位尺寸、用户 ID、用户自定义数据
    public String unitType, adSize,userId,userCustomData;
    public int adCount;
    //设备宽高，声音设置默认 -1
    public int width,height,soundSwitch = -1;

    public Context appContext;


    public AdSlotConfig(Context _appContext, Map<String, Object> serverExtra) {
        ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.RMB;
        // Only the application context is kept, so the config does not hold on to an Activity or
        // other short-lived context.
        appContext = _appContext.getApplicationContext();
        if (serverExtra.containsKey("slot_info")) {
            String adSlotInfoStr = serverExtra.get("slot_info").toString();
            if (adSlotInfoStr != null) {
                try {
                    JSONObject slotObj = new JSONObject(adSlotInfoStr);
                    JSONObject commonObj = slotObj.optJSONObject("common");
                    if (commonObj != null) {
                        unitType = commonObj.optString("unit_type");
                        adSize = commonObj.optString("size");
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            try {
                Object gmCurrency = serverExtra.get("gm_currency");
                if (gmCurrency != null && gmCurrency instanceof ATAdConst.CURRENCY) {
                    currency = (ATAdConst.CURRENCY) gmCurrency;
                }
            } catch (Throwable e) {

            }
        }
        //固定使用默认的广告位类型与尺寸
        unitType = "1";
        adSize = "320x50";
        adCount = 1;
        userId = "";
        userCustomData = "";

        // These screen pixel sizes are the fallback that parseSize restores when a developer width
        // is not positive or a height is negative.
        width = _appContext.getResources().getDisplayMetrics().widthPixels;
        height = _appContext.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(final Context context, final float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 50 dp at density 2.75 is 137.5, plus 0.5 is 138.0, which gives 138.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    /**
     * 从传入的本地配置中，提取开发者自定义的宽高
     *
     * @param serverExtra 开发自定义的媒体配置
     */
    public final void parseSize(Map<String, Object> serverExtra) {
        //从传入的本地配置中，提取开发者自定义的宽高。
        Object objWidth = "";
        if (serverExtra.containsKey("key_width")) {
            // key_width is turned into text here, so objWidth is always a String and the casts
            // below cannot fail.
            objWidth = serverExtra.get("key_width").toString();
        }
        Object objHeight = null;
        // tt_image_height wins over key_height when both are present. Either value may be any
        // object, because its toString text is what gets parsed.
        if (serverExtra.containsKey("tt_image_height")) {
            objHeight = serverExtra.get("tt_image_height");
        } else if(serverExtra.containsKey("key_height")) {
            objHeight = serverExtra.get("key_height");
        }
        int oldWidth = width;
        int oldHeight = height;
        try {
            if (!TextUtils.isEmpty((String) objWidth)) {
                // The text is parsed as a double and then truncated, so "360.9" gives 360.
                // Unparseable text throws and leaves width unchanged.
                width = (int) Double.parseDouble((String) objWidth);
            }
        } catch (Throwable e) {

        }
        if (objHeight != null) {
            try {
                height = (int) Double.parseDouble(objHeight.toString());
            } catch (Throwable e) {

            }
        }
        // Width must be positive but height may be zero. For example, key_width "-5" with
        // key_height "0" keeps the old width and sets height to 0.
        if (width <= 0) {
            width = oldWidth;
        }
        if (height < 0) {
            height = oldHeight;
        }
    }

    /**
     * 从传入的本地配置中，提取开发者自定义的参数
     *
     * @param serverExtra 开发自定义的媒体配置
     */
    public void parseParams(Map<String, Object> serverExtra) {
        parseSize(serverExtra);
        try {
            if (serverExtra.containsKey("ad_sound")) {
                // A non-integer value such as "1.0" throws and leaves soundSwitch at its previous
                // value.
                soundSwitch = Integer.parseInt(serverExtra.get("ad_sound").toString());
            }
        } catch (Throwable e) {

        }
        String userIdValue = "";
        if (serverExtra.get("user_id") != null) {
            userIdValue = serverExtra.get("user_id").toString();
        }
        String customDataValue = "";
        if (serverExtra.get("user_custom_data") != null) {
            customDataValue = serverExtra.get("user_custom_data").toString();
        }
        // Empty or missing user values never replace the current ones, so a blank user_id keeps
        // whatever was set before.
        if (!TextUtils.isEmpty(userIdValue)) {
            userId = userIdValue;
        }
        if (!TextUtils.isEmpty(customDataValue)) {
            userCustomData = customDataValue;
        }

    }

}
