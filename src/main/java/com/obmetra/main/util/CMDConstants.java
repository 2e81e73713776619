/*
 * Holds the command values sent to hardware for ceiling lights, curtains, TVs, air conditioners
 * and the drying rack, each a char kept within one byte (0–255). Values repeat across device
 * groups, so a value names a command only together with its device: 0x00 is both light-open and
 * curtain-up, and 0x91–0x96 appear in both the TV and air-conditioner sets.
 */
package com.obmetra.main.util;

/**
 * 定义硬件操作命令指令值 (0~255)
 *
 */
public class CMDConstants {

    // 吸顶灯
    public static final char CMD_LIGHT_OPEN = 0x00;  // 吸顶灯打开
    /**
     * Declared as char, 0xff stays 255; cast to byte it becomes -1 but keeps the same eight bits.
     * It shares its value with CMD_CURTAIN_STOP.
     */
    public static final char CMD_LIGHT_CLOSE = 0xff; // 吸顶灯关闭

    // 普通窗帘/开合帘
    public static final char CMD_CURTAIN_UP = 0x00;         // 上升
    /**
     * Down, the two small steps and the left/right rotations take the unbroken run 0x80–0x84.
     */
    public static final char CMD_CURTAIN_DOWN = 0x80;       // 下降
    public static final char CMD_CURTAIN_LITTLE_UP = 0x81;  // 微升
    public static final char CMD_CURTAIN_LITTLE_DOWN = 0x82; // 微降
    public static final char CMD_CURTAIN_ROTATE_LEFT = 0x83; // 开合帘左转
    public static final char CMD_CURTAIN_ROTATE_RIGHT = 0x84;// 开合帘右转
    public static final char CMD_CURTAIN_ROTATE_UP = 0xa2;   // 开合帘向上旋转
    public static final char CMD_CURTAIN_ROTATE_DOWN = 0xa4; // 开合帘向下旋转
    public static final char CMD_CURTAIN_STOP = 0xff;        // 停止
    /**
     * Preset angles step by 2 from 0x20: 0° is 0x20, 35° is 0x22, and so on to 180° at 0x2a; the
     * odd values in between are not assigned.
     */
    public static final char CMD_CURTAIN_TG_0 = 0x20;        // 开合帘指定角度0度
    public static final char CMD_CURTAIN_TG_35 = 0x22;       // 开合帘指定角度35度
    public static final char CMD_CURTAIN_TG_65 = 0x24;       // 开合帘指定角度65度
    public static final char CMD_CURTAIN_TG_90 = 0x26;       // 开合帘指定角度90度
    public static final char CMD_CURTAIN_TG_135 = 0x28;      // 开合帘指定角度135度
    public static final char CMD_CURTAIN_TG_180 = 0x2a;      // 开合帘指定角度180度

    // 电视
    public static final char TV_CMD_POWER = 0x91;      // 开/关机
    public static final char TV_CMD_MUTE = 0x92;       // 静音
    public static final char TV_CMD_SET = 0x93;        // 设置
    public static final char TV_CMD_DOWN = 0x94;       // 向下
    public static final char TV_CMD_UP = 0x95;         // 向上
    public static final char TV_CMD_RIGHT = 0x96;      // 向右
    public static final char TV_CMD_LEFT = 0x97;       // 向左
    public static final char TV_CMD_OK = 0x98;         // 确定

    // 空调
    public static final char AIR_CMD_POWER = 0x91;    // 开/关机
    /**
     * Air-conditioner codes reuse 0x91–0x96 from the TV set above, so AIR_TEMP_ADD and TV_CMD_UP
     * are both 0x95.
     */
    public static final char AIR_MODE_ADD = 0x92;    // 模式（+）
    public static final char AIR_MODE_DEL = 0x93;    // 模式（-）
    public static final char AIR_TEMP_ADD = 0x94;    // 温度（+）
    public static final char AIR_TEMP_DEL = 0x95;    // 温度（-）
    public static final char AIR_SPEED_ADD = 0x96;   // 风速

    // 雨衣架
    public static final char CMD_CLOTH_RUCK_WIND_ON = 0x6d;     // 开启风干功能
    public static final char CMD_CLOTH_RUCK_WIND_OFF = 0x6e;     // 关闭风干功能
    /**
     * Rack codes form the unbroken run 0x65–0x6e: lighting, sterilise on and off, five drying
     * states at 0x68–0x6c, then the wind pair.
     */
    public static final char CMD_CLOTH_RUCK_LIGHTING = 0x65;     // 打开照明
    public static final char CMD_CLOTH_RUCK_KILL_ON = 0x66;    // 打开杀菌
    public static final char CMD_CLOTH_RUCK_KILL_OFF = 0x67;    // 关闭杀菌
    public static final char CMD_CLOTH_RUCK_DRY_DEFAULT = 0x68; // 默认烘干状态
    public static final char CMD_CLOTH_RUCK_DRY_ONE = 0x69;     // 烘干状态1
    public static final char CMD_CLOTH_RUCK_DRY_TWO = 0x6a;     // 烘干状态2
    public static final char CMD_CLOTH_RUCK_DRY_THREE = 0x6b;   // 烘干状态3
    public static final char CMD_CLOTH_RUCK_DRY_FOUR = 0x6c;   // 烘干状态4

}
