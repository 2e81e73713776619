/*
 * Gathers three kinds of constants: integer device-type ids 1–14, key type codes for DVD, TV and
 * AV remotes, and string and char commands for TVs and curtains. Key type codes restart at 0x01 in
 * each remote group, so a code names a key only once the device type is known: 0x01 is power for
 * DVD, TV and AV alike, while 0x04 is OK on a DVD, channel+ on a TV and channel- on an AV unit.
 */
package com.obmetra.main.util;

/**
 * 设备类型及按键命令相关常量
 *
 */
public class DeviceConstant {

    /**
     * Device ids run consecutively from 1 (air conditioner) to 14 with no gaps, so no device uses
     * 0.
     */
    public static final int DEVICE_ARI = 1;//空调
    public static final int DEVICE_ORDINARY_LIGHT = 2;//普通灯
    public static final int DEVICE_ADJUST_LIGHT = 3;//调光灯
    public static final int DEVICE_CURTAIN = 4;//窗帘
    public static final int DEVICE_SHUTTER = 5;//电动遮阳帘
    public static final int DEVICE_SHUTTER_WINDOWN = 6;//电动天窗
    public static final int DEVICE_TV = 7;//电视
    public static final int DEVICE_DVD = 8;//DVD

    /**
     * Ids 9–14 carry on the same run after DVD at 8.
     */
    public static final int DEVICE_SOUND = 9;//功放
    public static final int DEVICE_REFRIGERATOR = 10;//冰箱
    public static final int DEVICE_WOOD_VENETIAN_BLINDS = 11;//百叶窗
    public static final int DEVICE_OCC = 12;//全局OCC
    public static final int DEVICE_SOFT_GAUZE = 13;//冲孔网
    public static final int DEVICE_SOFT_GAUZE_STROKE_THAN = 14;//冲孔网落差式



    // 按键对应type
    // DVD
    public static final int CMD_DVD_POWER_TYPE = 0X01; // 开/关机
    public static final int CMD_DVD_MUTE_TYPE = 0X02;  // 静音
    public static final int CMD_DVD_MODE_TYPE = 0X03;  // 模式
    public static final int CMD_DVD_OK_TYPE = 0X04;    // OK
    public static final int CMD_DVD_UP_TYPE = 0X05;    // 上
    public static final int CMD_DVD_DOWN_TYPE = 0X06;  // 下
    public static final int CMD_DVD_LEFT_TYPE = 0X07;  // 左
    public static final int CMD_DVD_RIGHT_TYPE = 0X08; // 右
    public static final int CMD_DVD_POPUP_TYPE = 0X09; // 弹出
    public static final int CMD_DVD_FORWARD_TYPE = 0X0A; // 快进
    public static final int CMD_DVD_BACKUP_TYPE = 0X0B;  // 快退
    public static final int CMD_DVD_PLAY_TYPE = 0X0C;  // 播放
    public static final int CMD_DVD_PREV_TYPE = 0X0D;  // 上一个
    public static final int CMD_DVD_NEXT_TYPE = 0X0E;  // 下一个
    public static final int CMD_DVD_PAUSE_TYPE = 0X0F; // 暂停
    public static final int CMD_DVD_STOP_TYPE = 0X10;  // 停止
    public static final int CMD_DVD_SLOW_FORWARD_TYPE = 0X11; // 慢快进
    public static final int CMD_DVD_SLOW_BACKUP_TYPE = 0X12;   // 慢快退
    /**
     * DVD codes cover 0x01–0x18 without gaps but are not listed in order: 0x13 is channel, 0x14
     * subtitle, 0x15 loop, 0x16 and 0x17 volume, 0x18 learn.
     */
    public static final int CMD_DVD_SUBTITLE_TYPE = 0X14; // 切换字幕
    public static final int CMD_DVD_LEARN_TYPE = 0X18;  // 学习模式
    public static final int CMD_DVD_LOOP_TYPE = 0X15;  // 循环
    public static final int CMD_DVD_CHANEL_TYPE = 0X13; // 切换音道
    public static final int CMD_DVD_VOLUME_ADD_TYPE  = 0X16; // 音量+
    public static final int CMD_DVD_VOLUME_DEL_TYPE  = 0X17; // 音量-

    // TV
    public static final int CMD_TV_POWER_TYPE = 0X01; // 开关机
    public static final int CMD_TV_SOUND_TYPE = 0X02; // 静音
    public static final int CMD_TV_MODE_TYPE = 0X03;  // 模式
    public static final int CMD_TV_CH_ADD_TYPE = 0X04; // 频道+
    public static final int CMD_TV_CH_DEL_TYPE = 0X05; // 频道-
    public static final int CMD_TV_VOL_ADD_TYPE = 0X06; // 音量+
    public static final int CMD_TV_VOL_DEL_TYPE = 0X07; // 音量-
    public static final int CMD_TV_KEY_MULTI_TYPE = 0X08; // 多画面
    /**
     * Digit keys map as 0x09 plus the digit: 0 is 0x09, 5 is 0x0E, 9 is 0x12, each one above the
     * last.
     */
    public static final int CMD_TV_KEY_ZERO_TYPE = 0X09;  // 数字0
    public static final int CMD_TV_KEY_ONE_TYPE = 0X0A;   // 数字1
    public static final int CMD_TV_KEY_TWO_TYPE = 0X0B;   // 数字2
    public static final int CMD_TV_KEY_THREE_TYPE = 0X0C; // 数字3
    public static final int CMD_TV_KEY_FOUR_TYPE = 0X0D;   // 数字4
    public static final int CMD_TV_KEY_FIVE_TYPE = 0X0E;   // 数字5
    public static final int CMD_TV_KEY_SIX_TYPE = 0X0F;    // 数字6
    public static final int CMD_TV_KEY_SEVEN_TYPE = 0X10;  // 数字7
    public static final int CMD_TV_KEY_EIGHT_TYPE = 0X11;  // 数字8
    public static final int CMD_TV_KEY_NINE_TYPE = 0X12;   // 数字9
    /**
     * Learn (0x14) is listed before OK (0x13); the TV codes still fill 0x01–0x14 with no gap.
     */
    public static final int CMD_TV_KEY_LEARN_TYPE = 0X14;  // 学习键
    public static final int CMD_TV_OK_TYPE = 0X13;         // OK

    // AV
    public static final int CMD_AV_POWER_TYPE = 0X01; // 开/关机
    /**
     * AV codes start again at 0x01 and run to 0x19 with no gaps.
     */
    public static final int CMD_AV_OK_TYPE = 0X02;  // OK
    public static final int CMD_AV_CHADD_TYPE = 0X03; // 通道+
    public static final int CMD_AV_CHDEL_TYPE = 0X04; // 通道-
    /**
     * Here volume- is 0x05 and volume+ is 0x06, whereas on a TV volume+ is 0x06 and volume- is
     * 0x07, so volume codes cannot be swapped between the two groups.
     */
    public static final int CMD_AV_VOLDEL_TYPE = 0X05;  // 音量-
    public static final int CMD_AV_VOLADD_TYPE = 0X06;  // 音量+
    public static final int CMD_AV_MENU_TYPE = 0X07;     // MENU
    public static final int CMD_AV_SOUND_TYPE = 0X08;    // 静音
    public static final int CMD_AV_INPUT_DEL_TYPE = 0X09; // INPUT-
    public static final int CMD_AV_INPUT_ADD_TYPE = 0X0A; // INPUT+
    public static final int CMD_AV_SLEEP_TYPE = 0X0B;     // 睡眠
    public static final int CMD_AV_DISPLAY_TYPE = 0X0C;   // 显示
    public static final int CMD_AV_DVD_TYPE = 0X0D;       // DVD
    public static final int CMD_AV_BD_TYPE = 0X0E;        // BD
    public static final int CMD_AV_CD_TYPE = 0X0F;        // CD
    public static final int CMD_AV_GAME_TYPE = 0X10;      // GAME
    public static final int CMD_AV_VCR_TYPE = 0X11;      // VCR
    public static final int CMD_AV_TUNER_TYPE = 0X12;    // Tuner
    public static final int CMD_AV_TUNER_DEL_TYPE = 0X13; // Tuner-
    public static final int CMD_AV_TUNER_Add_TYPE = 0X14; // Tuner+
    public static final int CMD_AV_PLAY_TYPE = 0X15; // PLAY
    public static final int CMD_AV_PAUSE_TYPE = 0X16; // PAUSE
    public static final int CMD_AV_STOP_TYPE = 0X17;  // STOP
    public static final int CMD_AV_MODE_TYPE = 0X18; // MODE
    public static final int CMD_AV_LEARN_TYPE = 0X19; // 学习模式

    // TV
    public static final String CMD_TV_POWER = "tv-power";
    public static final String CMD_TV_MODE = "tv-mode";
    public static final String CMD_TV_VOL_ADD = "tv-volume-add";  // 增加音量
    public static final String CMD_TV_VOL_DEL = "tv-volume-del";  // 减少音量
    public static final String CMD_TV_CH_ADD = "tv-channel-add";  // 切换频道+
    public static final String CMD_TV_CH_DEL = "tv-channel-del";  // 切换频道-
    /**
     * Java string equality is case-sensitive, so the upper-case "TV-on" and "TV-off" never equal a
     * lower-case "tv-" command.
     */
    public static final String CMD_TV_ON = "TV-on";
    public static final String CMD_TV_FF = "TV-off";


    // 窗帘
    public static final char CMD_CURTAIN_ON = 0x00;    // 开窗帘
    /**
     * These curtain values equal those in CMDConstants: on matches CMD_CURTAIN_UP (0x00), off
     * matches CMD_CURTAIN_DOWN (0x80) and stop matches CMD_CURTAIN_STOP (0xff).
     */
    public static final char CMD_CURTAIN_OFF = 0x80;   // 关窗帘
    public static final char CMD_CURTAIN_STOP = 0xff;  // 停止
}
