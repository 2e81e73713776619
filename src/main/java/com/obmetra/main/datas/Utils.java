/*
 * Maps numeric scene, room and device codes to Android string and drawable resource ids, each
 * through a fixed switch or an index into static arrays, with a fallback per method for codes it
 * does not list. The four scene arrays share one index order from 0 to 8, and getSenceIconByType
 * and getSenceBigIconByType repeat that order as switch cases, so one index picks a matching mask,
 * name and pair of icons. The String lookups need a Context only to reach its Resources, and
 * nothing is cached between calls. Device icons come in three lookups: getResidByDeviceType for
 * every listed code, and two getBigResid variants that list only codes from 0x71 upward and send
 * everything else to one shared drawable. Device names come from getStrDeviceByType, whose code
 * list overlaps these icon lookups but is not the same.
 */
package com.obmetra.main.datas;

import android.content.Context;
import android.content.res.Resources;

import com.dooya.idsdk.R;

/**
 * Holds only static members, so callers use it without an instance, and no method keeps any value
 * between calls.
 */
public class Utils {

	/**
	 * Scene masks, indexed 0 to 8 in the same order as the three arrays below; for example index
	 * 6, "tv", lines up with R.string.play in msceneNameArr and mode_tv in msceneIconArr, so a
	 * change to one array's order must be made in all four.
	 */
	public static final String[] msceneMaskArr = {"dining","home","leave","office","read","sleep","tv","work","wash"};
	/**
	 * Scene display-name string ids, taken from com.dooya.idsdk.R while the icon arrays take
	 * drawables from com.smarthouse.aldomo.R; its length of 9 has to stay equal to the other three
	 * arrays for a shared index to be valid in each.
	 */
	public static final int[] msceneNameArr = {R.string.mode_dinning,R.string.mode_home,R.string.mode_leaving,R.string.mode_working,R.string.mode_reading,R.string.mode_sleeping,R.string.play,R.string.mode_wakeup,R.string.mode_bath};
	/**
	 * Small scene icons in the shared order; getSceneBigIconId1 reads this array directly, and
	 * getSenceIconByType returns the same drawables with a fallback for indexes outside 0 to 8.
	 */
	public static final int[] msceneIconArr = {com.smarthouse.aldomo.R.drawable.mode_dinning,com.smarthouse.aldomo.R.drawable.mode_home,com.smarthouse.aldomo.R.drawable.mode_leaving,com.smarthouse.aldomo.R.drawable.mode_working,com.smarthouse.aldomo.R.drawable.mode_reading,com.smarthouse.aldomo.R.drawable.mode_sleeping,com.smarthouse.aldomo.R.drawable.mode_tv,com.smarthouse.aldomo.R.drawable.mode_wakeup,com.smarthouse.aldomo.R.drawable.mode_bath};
	/**
	 * Large scene icons in the shared order, read directly by getSceneBigIconId and repeated case
	 * by case in getSenceBigIconByType.
	 */
	public static final int[] msceneBigIconArr = {com.smarthouse.aldomo.R.drawable.mode_big_dinning,com.smarthouse.aldomo.R.drawable.mode_big_home,com.smarthouse.aldomo.R.drawable.mode_big_leaving,com.smarthouse.aldomo.R.drawable.mode_big_working,com.smarthouse.aldomo.R.drawable.mode_big_reading,com.smarthouse.aldomo.R.drawable.mode_big_sleeping,com.smarthouse.aldomo.R.drawable.mode_big_tv,com.smarthouse.aldomo.R.drawable.mode_big_wakeup,com.smarthouse.aldomo.R.drawable.mode_big_bath};
	/**
	 * Returns a room picture for room ids 0 to 6; any other id, negatives included, matches no
	 * case and keeps the n_choose_pic drawable set before the switch.
	 */
	public static final int getResIdByRoomId(final int roomId){
		int result=com.smarthouse.aldomo.R.drawable.n_choose_pic;
		switch(roomId){
		case 0:
			result=com.smarthouse.aldomo.R.drawable.room_living;
			break;
		case 1:
			result=com.smarthouse.aldomo.R.drawable.room_keting;
			break;
		case 2:
			result=com.smarthouse.aldomo.R.drawable.room_kitchen;
			break;
		case 3:
			result=com.smarthouse.aldomo.R.drawable.room_study;
			break;
		case 4:
			result=com.smarthouse.aldomo.R.drawable.room_toy;
			break;
		case 5:
			result=com.smarthouse.aldomo.R.drawable.room_bath;
			break;
		case 6:
			result=com.smarthouse.aldomo.R.drawable.room_other;
			break;
		}
		return result;
	}
	
	/**
	 * Returns the mask string for scene types 1 to 9, so type 1 gives R.string.dining and type 9
	 * gives R.string.wash; the scene icon lookups start at 0 instead, and here type 0 or any value
	 * above 9 returns null, so callers must test the result before using it.
	 */
	public static final String getSenceMaskByType(int type,Context context){
		// Resources are fetched before the switch, so a null context throws NullPointerException
		// even for a type that would have returned null.
		Resources mres=context.getResources();
		String mask=null;
		switch(type){
		case 1:
			mask=mres.getString(R.string.dining);
			break;
		case 2:
			mask=mres.getString(R.string.home);
			break;
		case 3:
			mask=mres.getString(R.string.leave);
			break;
		case 4:
			mask=mres.getString(R.string.office);
			break;
		case 5:
			mask=mres.getString(R.string.read);
			break;
		case 6:
			mask=mres.getString(R.string.sleep);
			break;
		case 7:
			mask=mres.getString(R.string.play);
			break;
		case 8:
			mask=mres.getString(R.string.wake);
			break;
		case 9:
			mask=mres.getString(R.string.wash);
			break;
		}
		return mask;
	}
	/**
	 * Switch form of msceneBigIconArr: cases 0 to 8 pick the same drawables in the same order, but
	 * an out-of-range type returns scene_photo where getSceneBigIconId would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int getSenceBigIconByType(int type){
		int resId=com.smarthouse.aldomo.R.drawable.scene_photo;
		switch(type){
		case 0:
			resId=com.smarthouse.aldomo.R.drawable.mode_big_dinning;
			break;
		case 1:
			resId=com.smarthouse.aldomo.R.drawable.mode_big_home;
			break;
		case 2:
			resId=com.smarthouse.aldomo.R.drawable.mode_big_leaving;
			break;
		case 3:
			resId=com.smarthouse.aldomo.R.drawable.mode_big_working;
			break;
		case 4:
			resId=com.smarthouse.aldomo.R.drawable.mode_big_reading;
			break;
		case 5:
			resId=com.smarthouse.aldomo.R.drawable.mode_big_sleeping;
			break;
		case 6:
			resId=com.smarthouse.aldomo.R.drawable.mode_big_tv;
			break;
		case 7:
			resId=com.smarthouse.aldomo.R.drawable.mode_big_wakeup;
			break;
		case 8:
			resId=com.smarthouse.aldomo.R.drawable.mode_big_bath;
			break;
		}
		return resId;
	}
	/**
	 * Switch form of msceneIconArr: types 0 to 8 give the same small icons, and any other type
	 * returns n_choose_pic, the same fallback getResIdByRoomId uses for unknown rooms.
	 */
	public static final int getSenceIconByType(int type){
		int resId=com.smarthouse.aldomo.R.drawable.n_choose_pic;
		switch(type){
		case 0:
			resId=com.smarthouse.aldomo.R.drawable.mode_dinning;
			break;
		case 1:
			resId=com.smarthouse.aldomo.R.drawable.mode_home;
			break;
		case 2:
			resId=com.smarthouse.aldomo.R.drawable.mode_leaving;
			break;
		case 3:
			resId=com.smarthouse.aldomo.R.drawable.mode_working;
			break;
		case 4:
			resId=com.smarthouse.aldomo.R.drawable.mode_reading;
			break;
		case 5:
			resId=com.smarthouse.aldomo.R.drawable.mode_sleeping;
			break;
		case 6:
			resId=com.smarthouse.aldomo.R.drawable.mode_tv;
			break;
		case 7:
			resId=com.smarthouse.aldomo.R.drawable.mode_wakeup;
			break;
		case 8:
			resId=com.smarthouse.aldomo.R.drawable.mode_bath;
			break;
		}
		return resId;
	}
	/**
	 * Returns the room name string for types 0 to 6, the same range getResIdByRoomId covers; any
	 * other type leaves result null, and a null context fails at getResources before the switch
	 * runs.
	 */
	public static final String getStrByRoomType(int type,Context context){
		Resources resources=context.getResources();
		String result=null;
		switch(type){
		case 0:
			result=resources.getString(R.string.bedRoom);
			break;
		case 1:
			result=resources.getString(R.string.livingRoom);
			break;
		case 2:
			result=resources.getString(R.string.kitchen);
			break;
		case 3:
			result=resources.getString(R.string.readRoom);
			break;
		case 4:
			result=resources.getString(R.string.babyRoom);
			break;
		case 5:
			result=resources.getString(R.string.bathRoom);
			break;
		case 6:
			result=resources.getString(R.string.otherRoom);
			break;
		}
		return result;
	}
	
	/**
	 * Returns the device name string for a device type code. Codes are written in mixed decimal
	 * and hex, so 0x22 is 34 and 0x71 to 0x77 are 113 to 119. Codes 160 to 182 reuse the strings
	 * of 128 to 150 with an offset of 32, so 165 and 133 both give motorized_pleated_blinds; only
	 * the icon lookups tell those two ranges apart. Unlisted codes such as 7 to 16 or 154 to 159
	 * go to the default and return R.string.empty, so unlike the room and scene name lookups this
	 * never returns null.
	 */
	public static final String  getStrDeviceByType(int type,Context context){
		Resources resources=context.getResources();
		String device=null;
		switch (type) {
		case 0:device=resources.getString(R.string.eight_six_add);
		break;
		case 1:
			device=resources.getString(R.string.OneRmotor);
			break;
		case 2:
			device=resources.getString(R.string.TwoRmotor);
			break;
		case 3:
			device=resources.getString(R.string.OneEmotor);
			break;
		case 4:
			device=resources.getString(R.string.TwoEmotor);
			break;
		case 5:
			device=resources.getString(R.string.OneWallRv);
			break;
		case 6:
			device=resources.getString(R.string.TwoWallRv);
			break;
		case 17:
			device=resources.getString(R.string.BothWayOfOpenCloseShader);
			break;
		case 18:
			device=resources.getString(R.string.OneWayOfOpenCloseShader);
			break;
		case 33:
			device=resources.getString(R.string.BothWaySocket);
			break;
		// 0x22 and 0x23 are 34 and 35, the codes getResidByDeviceType groups with code 0 under
		// device_transponder.
		case 0x22:
			device=resources.getString(R.string.EightTransfDriver);
			break;
			
		case 0x23:
			device=resources.getString(R.string.ThirtyTransfDriver);
			break;
		case 49:device=resources.getString(R.string.OutletOutsize);
		break;
		case 50:device=resources.getString(R.string.OutletInner);
		break;
		case 51:device=resources.getString(R.string.ChangeOutletOutsize);
		break;
		case 52:device=resources.getString(R.string.ChangeOutletInner);
		break;		
		case 65:
			device=resources.getString(R.string.OneKeyPassing);
			break;
		case 66:
			device=resources.getString(R.string.Controler);
			break;
		case 67:
			device=resources.getString(R.string.RainScenery);
			break;
		case 68:
			device=resources.getString(R.string.TwoScenePassing);
			break;
		case 69:
			device=resources.getString(R.string.FoureScenePassing);
			break;
		case 70:
			device=resources.getString(R.string.EightScenePassing);
			break;
		// The hex codes 0x71 to 0x77 (113 to 119) fall between 70 and 128 in value, so none of
		// them collides with a decimal case label; Java would reject a duplicate label at compile
		// time.
		case 0x71:
			device = resources.getString(R.string.socket);
			break;
		case 0x72:
			device = resources.getString(R.string.oneDriver);
			break;
		case 0x73:
			device = resources.getString(R.string.oneShader);
			break;
		case 0x74:
			device = resources.getString(R.string.oneReceiver);
			break;
		case 0x75:
			device = resources.getString(R.string.bothDriver);
			break;
		case 0x76:
			device = resources.getString(R.string.bothReceiver);
			break;
		case 0x77:
			device = resources.getString(R.string.pushDriver);
			break;
		// 128 to 153 form one continuous run of codes; 151 to 153 have no twin in the 160 run
		// below.
		case 128:
			device = resources.getString(R.string.motorized_curtain);
			break;
		case 129:
			device = resources.getString(R.string.motorized_roller_blinds);
			break;
		case 130:
			device = resources.getString(R.string.motorized_aluminium_verteian_blinds);
			break;
		case 131:
			device = resources.getString(R.string.motorized_wooden_venetian_blinds);
			break;
		case 132:
			device = resources.getString(R.string.motorized_hollow_aluminium_venetian_blinds);
			break;
		case 133:
			device = resources.getString(R.string.motorized_pleated_blinds);
			break;
		case 134:
			device = resources.getString(R.string.motorized_honeycomb_blinds);
			break;
		case 135:
			device = resources.getString(R.string.motorized_day_night_blinds);
			break;
		case 136:
			device = resources.getString(R.string.motorized_shangri_la_blind_blinds);
			break;
		case 137:
			device = resources.getString(R.string.motorized_muslin_blinds);
			break;
		case 138:
			device = resources.getString(R.string.motorized_roman_blinds);
			break;
		case 139:
			device = resources.getString(R.string.motorized_vertical_blinds);
			break;
		case 140:
			device = resources.getString(R.string.motorized_ceiling_curtain);
			break;
		case 141:
			device = resources.getString(R.string.motorized_roller_shutter);
			break;
		case 142:
			device = resources.getString(R.string.motorized_roller_door);
			break;
		case 143:
			device = resources.getString(R.string.outdoor_motorized_roller_aluminium_venetian_blinds);
			break;
		case 144:
			device = resources.getString(R.string.motorized_awning);
			break;
		case 145:
			device = resources.getString(R.string.outdoor_motorized_roller_blinds);
			break;
		case 146:
			device = resources.getString(R.string.outdoor_motorized_ceiling_curtain);
			break;
		case 147:
			device = resources.getString(R.string.motorized_window_opener);
			break;
		case 148:
			device = resources.getString(R.string.motorized_louver);
			break;
		case 149:
			device = resources.getString(R.string.motorized_projection_screen);
			break;
		case 150:
			device = resources.getString(R.string.motorized_clothes_rack);
			break;
		case 151:
			device = resources.getString(R.string.motorized_screen_window);
			break;
		case 152:
			device = resources.getString(R.string.motorized_vertical_screen_window);
			break;
		case 153:
			device = resources.getString(R.string.motorized_air_curtain);
			break;
		// From 160 on, each code is its twin in the 128 run plus 32; the run stops at 182, which
		// is 150 plus 32, so 151 to 153 have no counterpart here.
		case 160:
			device = resources.getString(R.string.motorized_curtain);
			break;
		case 161:
			device = resources.getString(R.string.motorized_roller_blinds);
			break;
		case 162:
			device = resources.getString(R.string.motorized_aluminium_verteian_blinds);
			break;
		case 163:
			device = resources.getString(R.string.motorized_wooden_venetian_blinds);
			break;
		case 164:
			device = resources.getString(R.string.motorized_hollow_aluminium_venetian_blinds);
			break;
		case 165:
			device = resources.getString(R.string.motorized_pleated_blinds);
			break;
		case 166:
			device = resources.getString(R.string.motorized_honeycomb_blinds);
			break;
		case 167:
			device = resources.getString(R.string.motorized_day_night_blinds);
			break;
		case 168:
			device = resources.getString(R.string.motorized_shangri_la_blind_blinds);
			break;
		case 169:
			device = resources.getString(R.string.motorized_muslin_blinds);
			break;
		case 170:
			device = resources.getString(R.string.motorized_roman_blinds);
			break;
		case 171:
			device = resources.getString(R.string.motorized_vertical_blinds);
			break;
		case 172:
			device = resources.getString(R.string.motorized_ceiling_curtain);
			break;
		case 173:
			device = resources.getString(R.string.motorized_roller_shutter);
			break;
		case 174:
			device = resources.getString(R.string.motorized_roller_door);
			break;
		case 175:
			device = resources.getString(R.string.outdoor_motorized_roller_aluminium_venetian_blinds);
			break;
		case 176:
			device = resources.getString(R.string.motorized_awning);
			break;
		case 177:
			device = resources.getString(R.string.outdoor_motorized_roller_blinds);
			break;
		case 178:
			device = resources.getString(R.string.outdoor_motorized_ceiling_curtain);
			break;
		case 179:
			device = resources.getString(R.string.motorized_window_opener);
			break;
		case 180:
			device = resources.getString(R.string.motorized_louver);
			break;
		case 181:
			device = resources.getString(R.string.motorized_projection_screen);
			break;
		case 182:
			device = resources.getString(R.string.motorized_clothes_rack);
			break;
		// Catches every code without a case, including negatives and codes above 182, and returns
		// the R.string.empty text so callers always get a String back.
		default:
			device = resources.getString(R.string.empty);
		}
		return device;
	}
	
	/**
	 * Returns the small device icon for a type code. The result starts at -1, which no case
	 * assigns, so a code without a case, such as 11 to 16, 36 to 48, 154 to 159 or anything above
	 * 182, comes back as -1, and callers must check for it before using the value as a drawable
	 * id. This is the only device icon lookup with cases below 0x71, and it uses a different
	 * fallback from the two getBigResid variants.
	 */
	public static final int getResidByDeviceType(int type){
		int result=-1;
		switch(type){
		// Codes 0, 34 and 35 fall through to one shared drawable.
		case 0:
		case 34:
		case 35:
			result=com.smarthouse.aldomo.R.drawable.device_transponder;
			break;
		// Codes 1 to 6 share device_curtain_juan, the same drawable both getBigResid lookups
		// return for any code they do not list.
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			result=com.smarthouse.aldomo.R.drawable.device_curtain_juan;
			break;
		// 7 and 8 to 10 have icons here, but getStrDeviceByType has no case for them and names
		// them with R.string.empty.
		case 7:
			result=com.smarthouse.aldomo.R.drawable.device_curtain_mushutter;
			break;
		case 8:
		case 9:
		case 10:
			result=com.smarthouse.aldomo.R.drawable.device_curtain_xh_shutter;
			break;
		case 17:
			result=com.smarthouse.aldomo.R.drawable.device_curtain_xh_kaihe;
			break;
		case 18:
			result=com.smarthouse.aldomo.R.drawable.device_curtain_kaihe;
			break;
		case 33:
			result=com.smarthouse.aldomo.R.drawable.dooya_socket;
			break;
		case 49:
		case 50:
			result=com.smarthouse.aldomo.R.drawable.device_light_common;
			break;
		// 49 and 50 share the common light icon and 51 and 52 the adjustable one, while
		// getStrDeviceByType gives each of the four its own string.
		case 51:
		case 52:
			result=com.smarthouse.aldomo.R.drawable.device_light_adjust;
			break;
		case 65:
		case 66:
		case 67:
		case 68:
		case 69:
		case 70:
			result=com.smarthouse.aldomo.R.drawable.device_curtain_emitter2;
			break;
		
		// 81 to 84 have icons here, but getStrDeviceByType has no case for them, so their name is
		// the R.string.empty text.
		case 81:
			result = com.smarthouse.aldomo.R.drawable.device_tv;
			break;
		case 82:
			result = com.smarthouse.aldomo.R.drawable.device_dvd;
			break;
		case 83:
			result = com.smarthouse.aldomo.R.drawable.device_sounds;
			break;
		case 84:
			result = com.smarthouse.aldomo.R.drawable.device_airconditioner;
			break;
			
		case 0x71:
			result = com.smarthouse.aldomo.R.drawable.onewaydriver;
			break;
		case 0x72:
			result = com.smarthouse.aldomo.R.drawable.onewayshader;
			break;
		case 0x73:
			result = com.smarthouse.aldomo.R.drawable.onewayreceiver;
			break;
		case 0x74:
			result = com.smarthouse.aldomo.R.drawable.pushdriver;
			break;
		case 0x75:
			result = com.smarthouse.aldomo.R.drawable.socket;
			break;
		case 0x76:
			result = com.smarthouse.aldomo.R.drawable.bothwaydriver;
			break;
		case 0x77:
			result = com.smarthouse.aldomo.R.drawable.bothwayreceiver;
			break;
		case 128:
			result = com.smarthouse.aldomo.R.drawable.motorized_curtain;
			break;
		case 129:
			result = com.smarthouse.aldomo.R.drawable.motorized_roller_blinds;
			break;
		case 130:
			result = com.smarthouse.aldomo.R.drawable.motorized_aluminium_verteian_blinds;
			break;
		case 131:
			result = com.smarthouse.aldomo.R.drawable.motorized_wooden_venetian_blinds;
			break;
		case 132:
			result = com.smarthouse.aldomo.R.drawable.motorized_hollow_aluminium_venetian_blinds;
			break;
		case 133:
			result = com.smarthouse.aldomo.R.drawable.motorized_pleated_blinds;
			break;
		case 134:
			result = com.smarthouse.aldomo.R.drawable.motorized_honeycomb_blinds;
			break;
		case 135:
			result = com.smarthouse.aldomo.R.drawable.motorized_day_night_blinds;
			break;
		case 136:
			result = com.smarthouse.aldomo.R.drawable.motorized_shangri_la_blind_blinds;
			break;
		case 137:
			result = com.smarthouse.aldomo.R.drawable.motorized_muslin_blinds;
			break;
		case 138:
			result = com.smarthouse.aldomo.R.drawable.motorized_roman_blinds;
			break;
		case 139:
			result = com.smarthouse.aldomo.R.drawable.motorized_vertical_blinds;
			break;
		case 140:
			result = com.smarthouse.aldomo.R.drawable.motorized_ceiling_curtain;
			break;
		case 141:
			result = com.smarthouse.aldomo.R.drawable.motorized_roller_shutter;
			break;
		case 142:
			result = com.smarthouse.aldomo.R.drawable.motorized_roller_door;
			break;
		case 143:
			result = com.smarthouse.aldomo.R.drawable.outdoor_motorized_roller_aluminium_venetian_blinds;
			break;
		case 144:
			result = com.smarthouse.aldomo.R.drawable.motorized_awning;
			break;
		case 145:
			result = com.smarthouse.aldomo.R.drawable.outdoor_motorized_roller_blinds;
			break;
		case 146:
			result = com.smarthouse.aldomo.R.drawable.outdoor_motorized_ceiling_curtain;
			break;
		case 147:
			result = com.smarthouse.aldomo.R.drawable.motorized_window_opener;
			break;
		case 148:
			result = com.smarthouse.aldomo.R.drawable.motorized_louver;
			break;
		case 149:
			result = com.smarthouse.aldomo.R.drawable.motorized_projection_screen;
			break;
		case 150:
			result = com.smarthouse.aldomo.R.drawable.motorized_clothes_rack;
			break;
		// 151 and 152 share one icon by fall-through, as they also do in both getBigResid variants
		// with the ico2 and ico3 drawables.
		case 151:
		case 152:
			result=com.smarthouse.aldomo.R.drawable.blind_touqi_ico1;
			break;
		case 153:
			result = com.smarthouse.aldomo.R.drawable.roller_tq_ico1;
			break;
		// 160 to 182 pick the _both drawables; since getStrDeviceByType gives these codes the same
		// names as 128 to 150, the icon is the only thing here that separates, for example, 160
		// from 128.
		case 160:
			result = com.smarthouse.aldomo.R.drawable.motorized_curtain_both;
			break;
		case 161:
			result = com.smarthouse.aldomo.R.drawable.motorized_roller_blinds_both;
			break;
		case 162:
			result = com.smarthouse.aldomo.R.drawable.motorized_aluminium_verteian_blinds_both;
			break;
		case 163:
			result = com.smarthouse.aldomo.R.drawable.motorized_wooden_venetian_blinds_both;
			break;
		case 164:
			result = com.smarthouse.aldomo.R.drawable.motorized_hollow_aluminium_venetian_blinds_both;
			break;
		case 165:
			result = com.smarthouse.aldomo.R.drawable.motorized_pleated_blinds_both;
			break;
		case 166:
			result = com.smarthouse.aldomo.R.drawable.motorized_honeycomb_blinds_both;
			break;
		case 167:
			result = com.smarthouse.aldomo.R.drawable.motorized_day_night_blinds_both;
			break;
		case 168:
			result = com.smarthouse.aldomo.R.drawable.motorized_shangri_la_blind_blinds_both;
			break;
		case 169:
			result = com.smarthouse.aldomo.R.drawable.motorized_muslin_blinds_both;
			break;
		case 170:
			result = com.smarthouse.aldomo.R.drawable.motorized_roman_blinds_both;
			break;
		case 171:
			result = com.smarthouse.aldomo.R.drawable.motorized_vertical_blinds_both;
			break;
		case 172:
			result = com.smarthouse.aldomo.R.drawable.motorized_ceiling_curtain_both;
			break;
		case 173:
			result = com.smarthouse.aldomo.R.drawable.motorized_roller_shutter_both;
			break;
		case 174:
			result = com.smarthouse.aldomo.R.drawable.motorized_roller_door_both;
			break;
		case 175:
			result = com.smarthouse.aldomo.R.drawable.outdoor_motorized_roller_aluminium_venetian_blinds_both;
			break;
		case 176:
			result = com.smarthouse.aldomo.R.drawable.motorized_awning_both;
			break;
		case 177:
			result = com.smarthouse.aldomo.R.drawable.outdoor_motorized_roller_blinds_both;
			break;
		case 178:
			result = com.smarthouse.aldomo.R.drawable.outdoor_motorized_ceiling_curtain_both;
			break;
		case 179:
			result = com.smarthouse.aldomo.R.drawable.motorized_window_opener_both;
			break;
		case 180:
			result = com.smarthouse.aldomo.R.drawable.motorized_louver_both;
			break;
		case 181:
			result = com.smarthouse.aldomo.R.drawable.motorized_projection_screen_both;
			break;
		case 182:
			result = com.smarthouse.aldomo.R.drawable.motorized_clothes_rack_both;
			break;
		}
		return result;
	}
	
	/**
	 * Every type not listed, including 0–70, falls back to device_curtain_juan, so this never
	 * returns -1. It covers the same codes as getBigResidByDeviceType2 and uses the drawables with
	 * suffix 2. Keep the two case lists equal when adding a type.
	 */
	public static final int getBigResidByDeviceType(int type){
		// This value stays whenever no case matches, and no case sits below 0x71, so codes 81 to
		// 84, which getResidByDeviceType maps to their own icons, also end up with
		// device_curtain_juan here.
		int result=com.smarthouse.aldomo.R.drawable.device_curtain_juan;
		switch(type){
		case 0x71:
			result = com.smarthouse.aldomo.R.drawable.onewaydriver2;
			break;
		case 0x72:
			result = com.smarthouse.aldomo.R.drawable.onewayshader2;
			break;
		case 0x73:
			result = com.smarthouse.aldomo.R.drawable.onewayreceiver2;
			break;
		case 0x74:
			result = com.smarthouse.aldomo.R.drawable.pushdriver2;
			break;
		case 0x75:
			result = com.smarthouse.aldomo.R.drawable.socket2;
			break;
		case 0x76:
			result = com.smarthouse.aldomo.R.drawable.bothwaydriver2;
			break;
		case 0x77:
			result = com.smarthouse.aldomo.R.drawable.bothwayreceiver2;
			break;
		case 128:
			result=com.smarthouse.aldomo.R.drawable.motorized_curtain2;
			break;
		case 129:
			result=com.smarthouse.aldomo.R.drawable.motorized_roller_blinds2;
			break;
		case 130:
			result=com.smarthouse.aldomo.R.drawable.motorized_aluminium_verteian_blinds2;
			break;
		case 131:
			result=com.smarthouse.aldomo.R.drawable.motorized_wooden_venetian_blinds2;
			break;
		case 132:
			result=com.smarthouse.aldomo.R.drawable.motorized_hollow_aluminium_venetian_blinds2;
			break;
		case 133:
			result=com.smarthouse.aldomo.R.drawable.motorized_pleated_blinds2;
			break;
		case 134:
			result=com.smarthouse.aldomo.R.drawable.motorized_honeycomb_blinds2;
			break;
		case 135:
			result=com.smarthouse.aldomo.R.drawable.motorized_day_night_blinds2;
			break;
		case 136:
			result=com.smarthouse.aldomo.R.drawable.motorized_shangri_la_blind_blinds2;
			break;
		case 137:
			result=com.smarthouse.aldomo.R.drawable.motorized_muslin_blinds2;
			break;
		case 138:
			result=com.smarthouse.aldomo.R.drawable.motorized_roman_blinds2;
			break;
		case 139:
			result=com.smarthouse.aldomo.R.drawable.motorized_vertical_blinds2;
			break;
		case 140:
			result=com.smarthouse.aldomo.R.drawable.motorized_ceiling_curtain2;
			break;
		case 141:
			result=com.smarthouse.aldomo.R.drawable.motorized_roller_shutter2;
			break;
		case 142:
			result=com.smarthouse.aldomo.R.drawable.motorized_roller_door2;
			break;
		case 143:
			result=com.smarthouse.aldomo.R.drawable.outdoor_motorized_roller_aluminium_venetian_blinds2;
			break;
		case 144:
			result=com.smarthouse.aldomo.R.drawable.motorized_awning2;
			break;
		case 145:
			result=com.smarthouse.aldomo.R.drawable.outdoor_motorized_roller_blinds2;
			break;
		case 146:
			result=com.smarthouse.aldomo.R.drawable.outdoor_motorized_ceiling_curtain2;
			break;
		case 147:
			result=com.smarthouse.aldomo.R.drawable.motorized_window_opener2;
			break;
		case 148:
			result=com.smarthouse.aldomo.R.drawable.motorized_louver2;
			break;
		case 149:
			result=com.smarthouse.aldomo.R.drawable.motorized_projection_screen2;
			break;
		case 150:
			result=com.smarthouse.aldomo.R.drawable.motorized_clothes_rack2;
			break; 
		// Same shared-icon pairing for 151 and 152 as in the small lookup, using the suffix-2
		// drawable.
		case 151:
		case 152:
			result=com.smarthouse.aldomo.R.drawable.blind_touqi_ico2;
			break;
		case 153:
			result = com.smarthouse.aldomo.R.drawable.roller_tq_ico2;
			break;
		// Same offset-32 pairing as the small icons: 160 pairs with 128 and takes the _both form
		// of the suffix-2 drawable.
		case 160:
			result=com.smarthouse.aldomo.R.drawable.motorized_curtain2_both;
			break;
		case 161:
			result=com.smarthouse.aldomo.R.drawable.motorized_roller_blinds2_both;
			break;
		case 162:
			result=com.smarthouse.aldomo.R.drawable.motorized_aluminium_verteian_blinds2_both;
			break;
		case 163:
			result=com.smarthouse.aldomo.R.drawable.motorized_wooden_venetian_blinds2_both;
			break;
		case 164:
			result=com.smarthouse.aldomo.R.drawable.motorized_hollow_aluminium_venetian_blinds2_both;
			break;
		case 165:
			result=com.smarthouse.aldomo.R.drawable.motorized_pleated_blinds2_both;
			break;
		case 166:
			result=com.smarthouse.aldomo.R.drawable.motorized_honeycomb_blinds2_both;
			break;
		case 167:
			result=com.smarthouse.aldomo.R.drawable.motorized_day_night_blinds2_both;
			break;
		case 168:
			result=com.smarthouse.aldomo.R.drawable.motorized_shangri_la_blind_blinds2_both;
			break;
		case 169:
			result=com.smarthouse.aldomo.R.drawable.motorized_muslin_blinds2_both;
			break;
		case 170:
			result=com.smarthouse.aldomo.R.drawable.motorized_roman_blinds2_both;
			break;
		case 171:
			result=com.smarthouse.aldomo.R.drawable.motorized_vertical_blinds2_both;
			break;
		case 172:
			result=com.smarthouse.aldomo.R.drawable.motorized_ceiling_curtain2_both;
			break;
		case 173:
			result=com.smarthouse.aldomo.R.drawable.motorized_roller_shutter2_both;
			break;
		case 174:
			result=com.smarthouse.aldomo.R.drawable.motorized_roller_door2_both;
			break;
		case 175:
			result=com.smarthouse.aldomo.R.drawable.outdoor_motorized_roller_aluminium_venetian_blinds2_both;
			break;
		case 176:
			result=com.smarthouse.aldomo.R.drawable.motorized_awning2_both;
			break;
		case 177:
			result=com.smarthouse.aldomo.R.drawable.outdoor_motorized_roller_blinds2_both;
			break;
		case 178:
			result=com.smarthouse.aldomo.R.drawable.outdoor_motorized_ceiling_curtain2_both;
			break;
		case 179:
			result=com.smarthouse.aldomo.R.drawable.motorized_window_opener2_both;
			break;
		case 180:
			result=com.smarthouse.aldomo.R.drawable.motorized_louver2_both;
			break;
		case 181:
			result=com.smarthouse.aldomo.R.drawable.motorized_projection_screen2_both;
			break;
		case 182:
			result=com.smarthouse.aldomo.R.drawable.motorized_clothes_rack2_both;
			break;
		}
		return result;
	}
	
	/**
	 * Same codes and the same device_curtain_juan fallback as getBigResidByDeviceType, but picks
	 * the drawables with suffix 3.
	 */
	public static final int getBigResidByDeviceType2(int type){
		// This lookup also has no case below 0x71, so every code getResidByDeviceType handles from
		// 0 to 84 falls back to device_curtain_juan here as well.
		int result=com.smarthouse.aldomo.R.drawable.device_curtain_juan;
		switch(type){
		case 0x71:
			result = com.smarthouse.aldomo.R.drawable.onewaydriver3;
			break;
		case 0x72:
			result = com.smarthouse.aldomo.R.drawable.onewayshader3;
			break;
		case 0x73:
			result = com.smarthouse.aldomo.R.drawable.onewayreceiver3;
			break;
		case 0x74:
			result = com.smarthouse.aldomo.R.drawable.pushdriver3;
			break;
		case 0x75:
			result = com.smarthouse.aldomo.R.drawable.socket3;
			break;
		case 0x76:
			result = com.smarthouse.aldomo.R.drawable.bothwaydriver3;
			break;
		case 0x77:
			result = com.smarthouse.aldomo.R.drawable.bothwayreceiver3;
			break;
		case 128:
			result=com.smarthouse.aldomo.R.drawable.motorized_curtain3;
			break;
		case 129:
			result=com.smarthouse.aldomo.R.drawable.motorized_roller_blinds3;
			break;
		case 130:
			result=com.smarthouse.aldomo.R.drawable.motorized_aluminium_verteian_blinds3;
			break;
		case 131:
			result=com.smarthouse.aldomo.R.drawable.motorized_wooden_venetian_blinds3;
			break;
		case 132:
			result=com.smarthouse.aldomo.R.drawable.motorized_hollow_aluminium_venetian_blinds3;
			break;
		case 133:
			result=com.smarthouse.aldomo.R.drawable.motorized_pleated_blinds3;
			break;
		case 134:
			result=com.smarthouse.aldomo.R.drawable.motorized_honeycomb_blinds3;
			break;
		case 135:
			result=com.smarthouse.aldomo.R.drawable.motorized_day_night_blinds3;
			break;
		case 136:
			result=com.smarthouse.aldomo.R.drawable.motorized_shangri_la_blind_blinds3;
			break;
		case 137:
			result=com.smarthouse.aldomo.R.drawable.motorized_muslin_blinds3;
			break;
		case 138:
			result=com.smarthouse.aldomo.R.drawable.motorized_roman_blinds3;
			break;
		case 139:
			result=com.smarthouse.aldomo.R.drawable.motorized_vertical_blinds3;
			break;
		case 140:
			result=com.smarthouse.aldomo.R.drawable.motorized_ceiling_curtain3;
			break;
		case 141:
			result=com.smarthouse.aldomo.R.drawable.motorized_roller_shutter3;
			break;
		case 142:
			result=com.smarthouse.aldomo.R.drawable.motorized_roller_door3;
			break;
		case 143:
			result=com.smarthouse.aldomo.R.drawable.outdoor_motorized_roller_aluminium_venetian_blinds3;
			break;
		case 144:
			result=com.smarthouse.aldomo.R.drawable.motorized_awning3;
			break;
		case 145:
			result=com.smarthouse.aldomo.R.drawable.outdoor_motorized_roller_blinds3;
			break;
		case 146:
			result=com.smarthouse.aldomo.R.drawable.outdoor_motorized_ceiling_curtain3;
			break;
		case 147:
			result=com.smarthouse.aldomo.R.drawable.motorized_window_opener3;
			break;
		case 148:
			result=com.smarthouse.aldomo.R.drawable.motorized_louver3;
			break;
		case 149:
			result=com.smarthouse.aldomo.R.drawable.motorized_projection_screen3;
			break;
		case 150:
			result=com.smarthouse.aldomo.R.drawable.motorized_clothes_rack3;
			break;
		case 151:
		case 152:
			result=com.smarthouse.aldomo.R.drawable.blind_touqi_ico3;
			break;
		case 153:
			result = com.smarthouse.aldomo.R.drawable.roller_tq_ico3;
			break;
		// 160 to 182 take the _both forms of the suffix-3 drawables, in the same order as the
		// suffix-2 lookup above.
		case 160:
			result=com.smarthouse.aldomo.R.drawable.motorized_curtain3_both;
			break;
		case 161:
			result=com.smarthouse.aldomo.R.drawable.motorized_roller_blinds3_both;
			break;
		case 162:
			result=com.smarthouse.aldomo.R.drawable.motorized_aluminium_verteian_blinds3_both;
			break;
		case 163:
			result=com.smarthouse.aldomo.R.drawable.motorized_wooden_venetian_blinds3_both;
			break;
		case 164:
			result=com.smarthouse.aldomo.R.drawable.motorized_hollow_aluminium_venetian_blinds3_both;
			break;
		case 165:
			result=com.smarthouse.aldomo.R.drawable.motorized_pleated_blinds3_both;
			break;
		case 166:
			result=com.smarthouse.aldomo.R.drawable.motorized_honeycomb_blinds3_both;
			break;
		case 167:
			result=com.smarthouse.aldomo.R.drawable.motorized_day_night_blinds3_both;
			break;
		case 168:
			result=com.smarthouse.aldomo.R.drawable.motorized_shangri_la_blind_blinds3_both;
			break;
		case 169:
			result=com.smarthouse.aldomo.R.drawable.motorized_muslin_blinds3_both;
			break;
		case 170:
			result=com.smarthouse.aldomo.R.drawable.motorized_roman_blinds3_both;
			break;
		case 171:
			result=com.smarthouse.aldomo.R.drawable.motorized_vertical_blinds3_both;
			break;
		case 172:
			result=com.smarthouse.aldomo.R.drawable.motorized_ceiling_curtain3_both;
			break;
		case 173:
			result=com.smarthouse.aldomo.R.drawable.motorized_roller_shutter3_both;
			break;
		case 174:
			result=com.smarthouse.aldomo.R.drawable.motorized_roller_door3_both;
			break;
		case 175:
			result=com.smarthouse.aldomo.R.drawable.outdoor_motorized_roller_aluminium_venetian_blinds3_both;
			break;
		case 176:
			result=com.smarthouse.aldomo.R.drawable.motorized_awning3_both;
			break;
		case 177:
			result=com.smarthouse.aldomo.R.drawable.outdoor_motorized_roller_blinds3_both;
			break;
		case 178:
			result=com.smarthouse.aldomo.R.drawable.outdoor_motorized_ceiling_curtain3_both;
			break;
		case 179:
			result=com.smarthouse.aldomo.R.drawable.motorized_window_opener3_both;
			break;
		case 180:
			result=com.smarthouse.aldomo.R.drawable.motorized_louver3_both;
			break;
		case 181:
			result=com.smarthouse.aldomo.R.drawable.motorized_projection_screen3_both;
			break;
		case 182:
			result=com.smarthouse.aldomo.R.drawable.motorized_clothes_rack3_both;
			break;
		}
		return result;
	} 
	/**
	 * Builds a label of the form parent name, dash, a number taken from the device's zdmac, a
	 * space, then the device's zdname; for example a parent named Hall, a zdmac whose fourth char
	 * has code 2, and a device named Lamp give "Hall-2 Lamp".
	 */
	public static String getTransChannelName(DeviceInfo floorFather, DeviceInfo currentDevice){
		StringBuilder builder=new StringBuilder();
		// A null floorFather gives the four letters null in the label instead of throwing, but
		// currentDevice gets no such guard, and a null currentDevice throws NullPointerException
		// on the next line.
		builder.append(floorFather==null ? "null":floorFather.zdname);
		// The cast appends the numeric code of the fourth char, not the digit it shows: a char
		// with code 2 adds -2, while the character '2' would add -50. zdmac must hold at least
		// four chars, or charAt throws StringIndexOutOfBoundsException.
		builder.append("-"+(int)currentDevice.zdmac.charAt(3));
		builder.append(" ");
		builder.append(currentDevice.zdname);
		return builder.toString();
	}
	/**
	 * Indexes msceneIconArr, the small-icon array, with no range check, so a sceneAttr outside 0
	 * to 8 throws ArrayIndexOutOfBoundsException instead of falling back the way
	 * getSenceIconByType does.
	 */
	public static int getSceneBigIconId1(int sceneAttr) {
		return msceneIconArr[sceneAttr];
	}
	/**
	 * Indexes msceneBigIconArr directly; valid values are 0 to 8, and any other value throws
	 * ArrayIndexOutOfBoundsException, where getSenceBigIconByType would return scene_photo.
	 */
	public static int getSceneBigIconId(int sceneAttr) {
		return msceneBigIconArr[sceneAttr];
		
	}
}
